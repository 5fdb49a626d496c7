/*
 * Binds report entries to dated cards and sends clicks and long clicks to caller-supplied
 * listeners. A whole-row click listener and long-click listener are attached once per created
 * view, and the row's position is recovered from the view tag set during binding. Per-bind lambdas
 * on the card and on an inner view are attached only when an EveryWightOnClickListener is set. All
 * handlers read the listener fields when they fire, and long clicks report only the entry's report
 * id.
 */
package com.norberel.manager.module.fivepoint.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.common.util.DateGroupHandleUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.lihang.ShadowLayout;
import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.api.bean.FivePointInfoBean;
import com.norberel.manager.module.fivepoint.view.xRecyclerView;

import java.util.Date;
import java.util.List;

public class FivePointListAdapter
    extends xRecyclerView.xAdapter<FivePointListAdapter.FivePointHolder>
    implements View.OnClickListener, View.OnLongClickListener {

  /**
   * The caller's list is kept by reference, and positions stored in tags index into it at click
   * time.
   */
  private List<FivePointInfoBean> list;

  protected ItemLongClickListener longClickListener;

  protected ItemClickListener listener;

  private EveryWightOnClickListener everyWightOnClickListener;

  public ItemLongClickListener getLongClickListener() {
    return longClickListener;
  }

  public void setLongClickListener(ItemLongClickListener longClickListener) {
    this.longClickListener = longClickListener;
  }

  public void setListener(ItemClickListener listener) {
    this.listener = listener;
  }

  public FivePointListAdapter(List<FivePointInfoBean> list) {
    this.list = list;
  }

  public EveryWightOnClickListener getEveryWightOnClickListener() {
    return everyWightOnClickListener;
  }

  public void setEveryWightOnClickListener(
      EveryWightOnClickListener everyWightOnClickListener) {
    this.everyWightOnClickListener = everyWightOnClickListener;
  }

  @Override protected int getxItemCount() {
    return list.size();
  }

  @Override protected FivePointHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_five_point_item, null);
    // One adapter instance handles every row, and it tells rows apart only through the tag written
    // at the end of onBindxViewHolder.
    view.setOnClickListener(this);
    view.setOnLongClickListener(this);
    return new FivePointHolder(view);
  }

  @Override protected void onBindxViewHolder(FivePointHolder holder, int position) {
    FivePointInfoBean bean = list.get(position);

    // The report date is parsed as seconds since the epoch and scaled to milliseconds, so "90"
    // becomes 90000 ms.
    Date reportDate = new Date(Long.parseLong(bean.getReportDate()) * 1000L);
    holder.fivePointDate.setText(TimeUtil.getInstance().getFormateTime(reportDate, "yyyy/MM/dd"));
    // The time is first formatted with a null pattern, which leaves the format to TimeUtil, and
    // then passed to DateGroupHandleUtil.
    holder.titleTimeTv.setText(DateGroupHandleUtil.formatDateTime(TimeUtil.getInstance().getFormateTime(reportDate, null)));
    // With no EveryWightOnClickListener, the card and the click view get no handlers from this
    // bind. A recycled holder keeps whatever handlers an earlier bind attached.
    if(everyWightOnClickListener != null) {
      holder.shadowLayout.setOnClickListener(v -> everyWightOnClickListener.onShadowLayoutClick(bean));
      holder.shadowLayout.setOnLongClickListener(v -> {
        if (longClickListener != null) {
          // The lambda captures the position from bind time and looks it up in the list again when
          // the long press happens.
          longClickListener.onClick(list.get(position).getReportId());
        }
          return true;
      });
      holder.clickView.setOnClickListener(v -> everyWightOnClickListener.onViewClick(bean));
    }

    // This tag is the only link from the shared onClick and onLongClick handlers back to a list
    // entry, so it must be set on every bind.
    holder.itemView.setTag(position);
  }

  @Override public void onClick(View v) {
    if (listener != null) {
      int position = (int) v.getTag();
      listener.onClick(list.get(position));
    }
  }

  /**
   * Returning true consumes the long press even when no listener is set.
   */
  @Override public boolean onLongClick(View v) {
    if (longClickListener!=null) {
      int position = (int) v.getTag();
      longClickListener.onClick(list.get(position).getReportId());
    }
    return true;
  }

    class FivePointHolder extends RecyclerView.ViewHolder {

    TextView fivePointDate;
    TextView titleTimeTv;
    AppCompatTextView clickView;
    ShadowLayout shadowLayout;

    public FivePointHolder(@NonNull View itemView) {
      super(itemView);
      fivePointDate = itemView.findViewById(R.id.five_point_date);
      titleTimeTv = itemView.findViewById(R.id.title_time_tv);
      clickView = itemView.findViewById(R.id.five_point_click_view);
        shadowLayout = itemView.findViewById(R.id.shadow_five_point);
    }


  }

    public interface ItemClickListener {

      void onClick(FivePointInfoBean bean);
    }

    public interface ItemLongClickListener {

      /**
       * The argument is the entry's report id, not the position or the bean.
       */
      void onClick(Integer itemValue);
    }

    public interface EveryWightOnClickListener {
      void onShadowLayoutClick(FivePointInfoBean bean);
      void onViewClick(FivePointInfoBean bean);
    }


}
