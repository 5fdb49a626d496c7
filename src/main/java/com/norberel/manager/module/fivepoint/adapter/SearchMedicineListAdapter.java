/*
 * Shows medicine search results and colours each match of the current keyword inside the generic
 * name. The keyword is stored on the adapter and applied at bind time, so rows bound after a
 * setKeyword call use the new keyword. Each row's click hands its bean to an optional listener
 * that is read when the click happens.
 */
package com.norberel.manager.module.fivepoint.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.api.bean.MedicalInfoBean;
import com.norberel.manager.module.fivepoint.view.xRecyclerView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchMedicineListAdapter
    extends xRecyclerView.xAdapter<SearchMedicineListAdapter.AddMedicineHolder> {

  private List<MedicalInfoBean> list;

  private ItemClickListener listener;

  /**
   * This field is read during every bind and fed to the highlighter as its search pattern.
   */
  public String keyword;

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  public ItemClickListener getListener() {
    return listener;
  }

  public void setListener(ItemClickListener listener) {
    this.listener = listener;
  }

  public SearchMedicineListAdapter(List<MedicalInfoBean> list) {
    this.list = list;
  }

  @Override protected int getxItemCount() {
    return list.size();
  }

  @Override protected AddMedicineHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext().getApplicationContext();
    return new AddMedicineHolder(
        View.inflate(context, R.layout.item_medical_search_list, null));
  }

  @Override protected void onBindxViewHolder(AddMedicineHolder holder, int position) {
    MedicalInfoBean info = list.get(position);
    // Unlike AddMedicineListAdapter, this adapter titles the row with the generic name instead of
    // the trade name.
    holder.titleTv.setText(matcherSearchText(0xff4aa4fc, info.getNameGeneric(),
        keyword));
    holder.specsTv.setText(info.getSpec());

    holder.itemView.setOnClickListener( view -> {
      if (listener != null) {
        listener.onClick(info);
      }
    });
  }

  // Colors every occurrence of keyword in text.
  private static SpannableString matcherSearchText(int color, String text,
                                                   String keyword) {
    SpannableString ss = new SpannableString(text);
    // Quoting makes the keyword match literally, so characters such as "+" or "." are not treated
    // as regex syntax.
    Pattern pattern = Pattern.compile(Pattern.quote(keyword));
    Matcher matcher = pattern.matcher(ss);
    // Each non-overlapping match gets its own span. Example: text "aspirin plus" with keyword "p"
    // is coloured at [2,3) and [8,9).
    while (matcher.find()) {
      int start = matcher.start();
      int end = matcher.end();
      ss.setSpan(new ForegroundColorSpan(color), start, end,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return ss;
  }

  static class AddMedicineHolder extends RecyclerView.ViewHolder {

    TextView titleTv;
    TextView specsTv;

    public AddMedicineHolder(@NonNull View itemView) {
      super(itemView);
      titleTv = itemView.findViewById(R.id.name_tv);
      specsTv = itemView.findViewById(R.id.specs_tv);
    }
  }


  public interface ItemClickListener {

    void onClick(MedicalInfoBean bean);
  }

}
