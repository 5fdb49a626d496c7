/*
 * Shows renal-function records in a RecyclerView as one flat list that mixes title rows and record
 * rows. The constructor holds the caller's list, and updateItems later refills that same list.
 * getxItemViewType marks title entries as type 1, and onCreatexViewHolder builds the matching
 * holder. For titles, onBindxViewHolder writes the record time. For records, it formats six values
 * with units and colors each one high, low or normal against fixed bounds, with an up or down
 * arrow. It uses gender to pick the bounds for scr, acid and egfr. Tapping a record row reports
 * the bean and position to the listener set through setOnItemClickListener.
 */
package com.norberel.manager.module.records.adapter.renalfunction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.view.xRecyclerView;
import com.norberel.manager.module.records.api.bean.renalfunction.RenalFunctionChildRecordBean;
import com.norberel.manager.module.records.util.OnRecordItemClickListerner;

import java.util.List;

public class RenalFunctionListAdapter extends xRecyclerView.xAdapter<RecyclerView.ViewHolder> {


    /**
     * This is the same instance the caller passed in; updateItems empties and refills it rather
     * than replacing the reference.
     */
    private List<RenalFunctionChildRecordBean> list;
    /**
     * Compared with 1 to choose between two bound sets for scr, acid and egfr; any other value
     * uses the second set.
     */
    private Integer gender;

    /**
     * May be null; the click handler checks it before calling.
     */
    protected OnRecordItemClickListerner mOnItemClickListener;

    public void setOnItemClickListener(OnRecordItemClickListerner onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    /**
     * The three colors are resolved from resources once here, so binding only assigns ints.
     */
    public RenalFunctionListAdapter(Context context, List<RenalFunctionChildRecordBean> list, Integer gender) {
        super();
        this.list = list;
        colorNormal = ContextCompat.getColor(context, R.color.color_text_gray_black_333);
        colorLow = ContextCompat.getColor(context, R.color.color_sugar_low);
        colorHigh = ContextCompat.getColor(context, R.color.color_sugar_high);
        this.gender = gender;
    }

    /**
     * Copies the new items into the held list and redraws every row; there is no per-item change
     * notification.
     */
    public void updateItems(List<RenalFunctionChildRecordBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }



    @Override
    protected int getxItemCount() {
        return list.size();
    }

    @Override
    protected int getxItemViewType(int position) {
        // Title entries get view type 1; all others take the base adapter's type, which
        // onCreatexViewHolder treats as a record row.
        if (list.get(position).isTitle()) {
            return 1;
        }
        return super.getxItemViewType(position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 falls through to the record layout.
        switch (viewType) {
            case 1:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_record_title, parent, false);
                return new TitleViewHolder(view);
            default:
                View renalFunView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_renal_fun_record, parent, false);
                return new RenalFunctionListViewHolder(renalFunView);
        }
    }

    @Override
    protected void onBindxViewHolder(final RecyclerView.ViewHolder holder, int position) {
        RenalFunctionChildRecordBean renalFunctionRecordBean = list.get(position);
        // The cast below matches because getxItemViewType made the same isTitle check for this
        // position.
        if (renalFunctionRecordBean.isTitle()) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            // Title rows show the full record time, while record rows show it only from index 11
            // on.
            titleViewHolder.hwRecordTv.setText(renalFunctionRecordBean.getRecordTime());
        } else {
            RenalFunctionListViewHolder listViewHolder = (RenalFunctionListViewHolder) holder;
            double acr = renalFunctionRecordBean.getAcr();
            double ure = renalFunctionRecordBean.getUre();
            double scr = renalFunctionRecordBean.getScr();
            double globulin = renalFunctionRecordBean.getGlobulin();
            double acid = renalFunctionRecordBean.getAcid();
            double egfr = renalFunctionRecordBean.getEgfr();

            // Each range check sets color and arrow visibility on all three branches because
            // holders are recycled and must not keep an earlier row's state. A value exactly on a
            // bound counts as normal: acr 300 or acr 30 both give colorNormal with the arrow
            // hidden. INVISIBLE hides the arrow but keeps its space in the layout.
            if (acr > 300) {
                listViewHolder.acrTv.setTextColor(colorHigh);
                listViewHolder.acrIv.setBackgroundResource(R.drawable.p_up);
                listViewHolder.acrIv.setVisibility(View.VISIBLE);
            } else if (acr < 30) {
                listViewHolder.acrTv.setTextColor(colorLow);
                listViewHolder.acrIv.setBackgroundResource(R.drawable.p_down);
                listViewHolder.acrIv.setVisibility(View.VISIBLE);
            } else {
                listViewHolder.acrTv.setTextColor(colorNormal);
                listViewHolder.acrIv.setVisibility(View.INVISIBLE);
            }
            // The double is appended in its default string form, e.g. 45.0 becomes "45.0mg/g".
            listViewHolder.acrTv.setText(renalFunctionRecordBean.getAcr() + "mg/g");

            // Same three-way pattern with bounds 3.2 and 7.1, e.g. ure 8 is high and shows the up
            // arrow.
            if (ure > 7.1) {
                listViewHolder.ureTv.setTextColor(colorHigh);
                listViewHolder.ureIv.setBackgroundResource(R.drawable.p_up);
                listViewHolder.ureIv.setVisibility(View.VISIBLE);
            } else if (ure < 3.2) {
                listViewHolder.ureTv.setTextColor(colorLow);
                listViewHolder.ureIv.setBackgroundResource(R.drawable.p_down);
                listViewHolder.ureIv.setVisibility(View.VISIBLE);
            } else {
                listViewHolder.ureTv.setTextColor(colorNormal);
                listViewHolder.ureIv.setVisibility(View.INVISIBLE);
            }
            listViewHolder.ureTv.setText(renalFunctionRecordBean.getUre() + "mmol/L");

            // gender 1 uses scr bounds 62 to 115, and any other value uses 53 to 97. So scr 100 is
            // normal for gender 1 and high otherwise.
            if (gender == 1) {
                if (scr > 115) {
                    listViewHolder.scrTv.setTextColor(colorHigh);
                    listViewHolder.scrIv.setBackgroundResource(R.drawable.p_up);
                    listViewHolder.scrIv.setVisibility(View.VISIBLE);
                } else if (scr < 62) {
                    listViewHolder.scrTv.setTextColor(colorLow);
                    listViewHolder.scrIv.setBackgroundResource(R.drawable.p_down);
                    listViewHolder.scrIv.setVisibility(View.VISIBLE);
                } else {
                    listViewHolder.scrTv.setTextColor(colorNormal);
                    listViewHolder.scrIv.setVisibility(View.INVISIBLE);
                }
                listViewHolder.scrTv.setText(renalFunctionRecordBean.getScr() + "μmol/L");
            } else {
                if (scr > 97) {
                    listViewHolder.scrTv.setTextColor(colorHigh);
                    listViewHolder.scrIv.setBackgroundResource(R.drawable.p_up);
                    listViewHolder.scrIv.setVisibility(View.VISIBLE);
                } else if (scr < 53) {
                    listViewHolder.scrTv.setTextColor(colorLow);
                    listViewHolder.scrIv.setBackgroundResource(R.drawable.p_down);
                    listViewHolder.scrIv.setVisibility(View.VISIBLE);
                } else {
                    listViewHolder.scrTv.setTextColor(colorNormal);
                    listViewHolder.scrIv.setVisibility(View.INVISIBLE);
                }
                listViewHolder.scrTv.setText(renalFunctionRecordBean.getScr() + "μmol/L");
            }

            // The globulin bounds of 2.14 and 4.06 do not depend on gender.
            if (globulin > 4.06) {
                listViewHolder.globulinTv.setTextColor(colorHigh);
                listViewHolder.globulinIv.setBackgroundResource(R.drawable.p_up);
                listViewHolder.globulinIv.setVisibility(View.VISIBLE);
            } else if (globulin < 2.14) {
                listViewHolder.globulinTv.setTextColor(colorLow);
                listViewHolder.globulinIv.setBackgroundResource(R.drawable.p_down);
                listViewHolder.globulinIv.setVisibility(View.VISIBLE);
            } else {
                listViewHolder.globulinTv.setTextColor(colorNormal);
                listViewHolder.globulinIv.setVisibility(View.INVISIBLE);
            }
            listViewHolder.globulinTv.setText(renalFunctionRecordBean.getGlobulin() + "mg/L");

            // acid bounds are 150 to 440 for gender 1 and 95 to 360 otherwise, e.g. acid 400 is
            // normal for gender 1 and high otherwise.
            if (gender == 1) {
                if (acid > 440) {
                    listViewHolder.acidTv.setTextColor(colorHigh);
                    listViewHolder.acidIv.setBackgroundResource(R.drawable.p_up);
                    listViewHolder.acidIv.setVisibility(View.VISIBLE);
                } else if (acid < 150) {
                    listViewHolder.acidTv.setTextColor(colorLow);
                    listViewHolder.acidIv.setBackgroundResource(R.drawable.p_down);
                    listViewHolder.acidIv.setVisibility(View.VISIBLE);
                } else {
                    listViewHolder.acidTv.setTextColor(colorNormal);
                    listViewHolder.acidIv.setVisibility(View.INVISIBLE);
                }
                listViewHolder.acidTv.setText(renalFunctionRecordBean.getAcid() + "μmol/L");
            } else {
                if (acid > 360) {
                    listViewHolder.acidTv.setTextColor(colorHigh);
                    listViewHolder.acidIv.setBackgroundResource(R.drawable.p_up);
                    listViewHolder.acidIv.setVisibility(View.VISIBLE);
                } else if (acid < 95) {
                    listViewHolder.acidTv.setTextColor(colorLow);
                    listViewHolder.acidIv.setBackgroundResource(R.drawable.p_down);
                    listViewHolder.acidIv.setVisibility(View.VISIBLE);
                } else {
                    listViewHolder.acidTv.setTextColor(colorNormal);
                    listViewHolder.acidIv.setVisibility(View.INVISIBLE);
                }
                listViewHolder.acidTv.setText(renalFunctionRecordBean.getAcid() + "μmol/L");
            }

            // egfr bounds are 110 to 140 for gender 1 and 99 to 126 otherwise, e.g. egfr 105 is
            // low for gender 1 and normal otherwise.
            if (gender == 1) {
                if (egfr > 140) {
                    listViewHolder.egfrTv.setTextColor(colorHigh);
                    listViewHolder.egfrIv.setBackgroundResource(R.drawable.p_up);
                    listViewHolder.egfrIv.setVisibility(View.VISIBLE);
                } else if (egfr < 110) {
                    listViewHolder.egfrTv.setTextColor(colorLow);
                    listViewHolder.egfrIv.setBackgroundResource(R.drawable.p_down);
                    listViewHolder.egfrIv.setVisibility(View.VISIBLE);
                } else {
                    listViewHolder.egfrTv.setTextColor(colorNormal);
                    listViewHolder.egfrIv.setVisibility(View.INVISIBLE);
                }
                listViewHolder.egfrTv.setText(renalFunctionRecordBean.getEgfr() + "mL/min/1.73m^2");
            } else {
                if (egfr > 126) {
                    listViewHolder.egfrTv.setTextColor(colorHigh);
                    listViewHolder.egfrIv.setBackgroundResource(R.drawable.p_up);
                    listViewHolder.egfrIv.setVisibility(View.VISIBLE);
                } else if (egfr < 99) {
                    listViewHolder.egfrTv.setTextColor(colorLow);
                    listViewHolder.egfrIv.setBackgroundResource(R.drawable.p_down);
                    listViewHolder.egfrIv.setVisibility(View.VISIBLE);
                } else {
                    listViewHolder.egfrTv.setTextColor(colorNormal);
                    listViewHolder.egfrIv.setVisibility(View.INVISIBLE);
                }
                listViewHolder.egfrTv.setText(renalFunctionRecordBean.getEgfr() + "mL/min/1.73m^2");
            }
            // Drops the first 11 characters, so a time formatted as yyyy-MM-dd HH:mm:ss is shown
            // as HH:mm:ss; a string shorter than 11 characters throws.
            listViewHolder.timeTv.setText(renalFunctionRecordBean.getRecordTime().substring(11));

            // A zero value is shown as "--" with no arrow. This runs after the range checks, so it
            // overrides their text and arrow but keeps the color they chose: acr 0 falls below 30
            // and stays colorLow.
            if (renalFunctionRecordBean.getAcr() == 0.0) {
                listViewHolder.acrTv.setText("--");
                listViewHolder.acrIv.setVisibility(View.INVISIBLE);
            }
            if (renalFunctionRecordBean.getUre() == 0.0) {
                listViewHolder.ureTv.setText("--");
                listViewHolder.ureIv.setVisibility(View.INVISIBLE);
            }
            if (renalFunctionRecordBean.getScr() == 0.0) {
                listViewHolder.scrTv.setText("--");
                listViewHolder.scrIv.setVisibility(View.INVISIBLE);
            }
            if (renalFunctionRecordBean.getAcid() == 0.0) {
                listViewHolder.acidTv.setText("--");
                listViewHolder.acidIv.setVisibility(View.INVISIBLE);
            }
            if (renalFunctionRecordBean.getEgfr() == 0.0) {
                listViewHolder.egfrTv.setText("--");
                listViewHolder.egfrIv.setVisibility(View.INVISIBLE);
            }
            if (renalFunctionRecordBean.getGlobulin() == 0.0) {
                listViewHolder.globulinTv.setText("--");
                listViewHolder.globulinIv.setVisibility(View.INVISIBLE);
            }

            // A new listener is set on every bind, so a recycled row reports the bean and position
            // from its latest bind.
            listViewHolder.root.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(renalFunctionRecordBean, position);

                }
            });
        }
    }

    /**
     * Holder for title rows; only the text view with id recordTv is looked up.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView hwRecordTv;

        public TitleViewHolder(View itemView) {
            super(itemView);
            hwRecordTv = (TextView) itemView.findViewById(R.id.recordTv);
        }
    }

    /**
     * Holds one text view and one arrow image per value, plus the clickable root, all looked up
     * once when the row is created.
     */
    static class RenalFunctionListViewHolder extends RecyclerView.ViewHolder {
        private View root;
        private TextView timeTv;
        private TextView acrTv;
        private TextView ureTv;
        private TextView scrTv;
        private TextView globulinTv;
        private TextView acidTv;
        private TextView egfrTv;
        private ImageView acrIv;
        private ImageView ureIv;
        private ImageView scrIv;
        private ImageView globulinIv;
        private ImageView acidIv;
        private ImageView egfrIv;

        public RenalFunctionListViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.renalfunction_list_item_root);
            timeTv = (TextView) itemView.findViewById(R.id.timeTv);
            acrTv = (TextView) itemView.findViewById(R.id.acrTv);
            ureTv = (TextView) itemView.findViewById(R.id.ureTv);
            scrTv = (TextView) itemView.findViewById(R.id.scrTv);
            globulinTv = (TextView) itemView.findViewById(R.id.globulinTv);
            acidTv = (TextView) itemView.findViewById(R.id.acidTv);
            egfrTv = (TextView) itemView.findViewById(R.id.egfrTv);
            acrIv = (ImageView) itemView.findViewById(R.id.acrIv);
            ureIv = (ImageView) itemView.findViewById(R.id.ureIv);
            scrIv = (ImageView) itemView.findViewById(R.id.scrIv);
            globulinIv = (ImageView) itemView.findViewById(R.id.globulinIv);
            acidIv = (ImageView) itemView.findViewById(R.id.acidIv);
            egfrIv = (ImageView) itemView.findViewById(R.id.egfrIv);
        }
    }
}
