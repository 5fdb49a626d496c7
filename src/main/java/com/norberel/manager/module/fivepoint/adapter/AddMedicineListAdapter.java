/*
 * Shows a list of medicine entries as rows with a thumbnail, the trade name and a labelled spec.
 * Each row forwards its bean to an optional click listener. The adapter keeps the caller's list
 * reference and reads it on every count and bind, so changes to that list appear on the next
 * refresh.
 */
package com.norberel.manager.module.fivepoint.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberel.manager.R;
import com.norberel.manager.component.imageloader.ImageLoaderUtil;
import com.norberel.manager.module.fivepoint.api.bean.MedicalInfoBean;
import com.norberel.manager.module.fivepoint.view.xRecyclerView;

import java.util.List;

public class AddMedicineListAdapter
    extends xRecyclerView.xAdapter<AddMedicineListAdapter.AddMedicineHolder> {

  private List<MedicalInfoBean> list;

  private ItemClickListener listener;

  public ItemClickListener getListener() {
    return listener;
  }

  public void setListener(ItemClickListener listener) {
    this.listener = listener;
  }

  public AddMedicineListAdapter(List<MedicalInfoBean> list) {
    this.list = list;
  }

  @Override protected int getxItemCount() {
    return list.size();
  }

  @Override protected AddMedicineHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
    // The application context and a null root are used, so the item layout's root layout
    // parameters are not resolved against the RecyclerView.
    Context context = parent.getContext().getApplicationContext();
    return new AddMedicineHolder(
        View.inflate(context, R.layout.layout_add_medical_item, null));
  }

  @Override protected void onBindxViewHolder(AddMedicineHolder holder, int position) {
    MedicalInfoBean info = list.get(position);
    ImageLoaderUtil.display(info.getThumb(),holder.picIv);
    holder.titleTv.setText(info.getNameTrade());
    // The spec is prefixed with a fixed label, so an entry with spec "10mg" shows as the label
    // followed by "10mg".
    holder.specsTv.setText("规格型号：" + info.getSpec());

    // The listener field is read when the click happens, not when the row is bound, so a listener
    // set after binding still receives clicks.
    holder.itemView.setOnClickListener( view -> {
      if (listener != null) {
        listener.onClick(info);
      }
    });
  }

  static class AddMedicineHolder extends RecyclerView.ViewHolder {

    ImageView picIv;
    TextView titleTv;
    TextView specsTv;

    public AddMedicineHolder(@NonNull View itemView) {
      super(itemView);
      picIv = itemView.findViewById(R.id.picIv);
      titleTv = itemView.findViewById(R.id.titleTv);
      specsTv = itemView.findViewById(R.id.specsTv);
    }
  }


  public interface ItemClickListener {

    void onClick(MedicalInfoBean bean);
  }

}
