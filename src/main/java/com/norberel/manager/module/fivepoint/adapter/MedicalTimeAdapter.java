/*
 * Builds one text row per medication record for a ListView: drug name, schedule, and the non-zero
 * doses with meal timing. Row views are cached per position in a map instead of reusing the
 * recycled view passed in, and each cached view carries its holder as a tag. A click on a row's
 * container passes that row's record to the optional listener. setData swaps the list and asks the
 * list to redraw.
 */
package com.norberel.manager.module.fivepoint.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.api.bean.MedicalRecord;
import com.norberel.manager.module.fivepoint.api.bean.MedicalTime;

import java.util.HashMap;
import java.util.List;

public class MedicalTimeAdapter extends BaseAdapter {

  protected Context context;

  protected LayoutInflater mInflater;

  protected List<MedicalRecord> recordList;

  protected ItemClickListener listener;

  /**
   * Maps a position to the row view created for it. Entries are added only and never removed in
   * this class.
   */
  protected HashMap<Integer, View> viewCache = new HashMap<>();

  public MedicalTimeAdapter(Context context,List<MedicalRecord> recordList){
    this.recordList = recordList;
    this.context=context;
    mInflater=LayoutInflater.from(context);
  }

  public void setListener(ItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public int getCount() {
    return recordList.size();
  }

  @Override
  public Object getItem(int i) {
    return recordList.get(i);
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  @Override
  public View getView(int i, View view, final ViewGroup viewGroup) {
    ViewHolder holder;
    View cacheView;
    // The convertView argument is ignored. A position inflates a view on its first request and
    // gets the same view back afterwards.
    if(viewCache.get(i) == null) {
      holder = new ViewHolder();
      cacheView = mInflater.inflate(R.layout.layout_medical_status_item, null);
      holder.medicalTv = (TextView) cacheView.findViewById(R.id.medical_tv);
      holder.containerRl = (RelativeLayout) cacheView.findViewById(R.id.container_rl);
      viewCache.put(i, cacheView);
      cacheView.setTag(holder);
    } else {
      cacheView = viewCache.get(i);
      holder = (ViewHolder) cacheView.getTag();
    }

    MedicalRecord record = recordList.get(i);
    // Example: drug "A" with period "Mon,Wed" starts as "A，Mon/Wed" followed by a newline. A
    // period containing 每天 ("every day") collapses to just 每天.
    String medicalStr = record.getRecord().getDrugName() + "，";

    if (record.getRecord().getDrugPeriod().contains("每天")) {
      medicalStr += "每天";
    } else {
      medicalStr += record.getRecord().getDrugPeriod().replace(',', '/');
    }

    medicalStr += "\n";

    if (record.getMedicalTimeList() != null && record.getMedicalTimeList().size() > 0) {
      String dosageStr = "";
      for (MedicalTime time : record.getMedicalTimeList()) {

        String drugStateStr = "";
        // String.valueOf lets the state match as text whatever its type. Any state other than 1, 2
        // or 3 leaves the meal label empty, which gives empty brackets.
        switch (String.valueOf(time.getDrugState())) {
          case "1":
            drugStateStr = "餐前";
            break;
          case "2":
            drugStateStr = "餐后";
            break;
          case "3":
            drugStateStr = "随餐";
            break;
          default:
            break;
        }

        // A dose of "0" or an empty dose is skipped. Example: time "08:00", dose "1", unit "pill",
        // state 2 gives "08:001pill（餐后），". If every dose is skipped, only two spaces follow the
        // newline.
        if (!"0".equals(time.getDosage()) && !TextUtils.isEmpty(time.getDosage())) {
          dosageStr += time.getMedicalTime() + time.getDosage() + time.getUnit() + "（" + drugStateStr
              + "），";
        }
      }

      // drop the trailing separator
      medicalStr += "  " + (dosageStr.length() > 0 ? dosageStr.substring(0, dosageStr.length() - 1) : dosageStr);
    }

    holder.medicalTv.setText(medicalStr);

    holder.containerRl.setOnClickListener(v -> {
      if (listener!=null)
        listener.onClick(record);
    });

    return cacheView;
  }

  /**
   * The view cache is kept, so existing positions reuse their cached views and are rebound with
   * the new list's records.
   */
  public void setData(List<MedicalRecord> list) {
    this.recordList = list;
    notifyDataSetChanged();
  }

  static class ViewHolder{
    RelativeLayout containerRl;
    TextView medicalTv;
  }

  public interface ItemClickListener {
    void onClick(MedicalRecord record);
  }

}
