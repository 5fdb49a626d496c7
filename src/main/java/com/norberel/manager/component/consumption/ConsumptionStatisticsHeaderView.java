/*
 * Header view for a consumption statistics screen that shows the chosen store, date range and
 * products next to a keyword search box, and sends user actions to one registered listener. The
 * constructors inflate the layout, wire the search box and the clickable areas, and then apply the
 * hints from XML. The host pushes selections in through the show methods, which also keep the
 * store id and date range so that a later tap can hand them back. Store, date and product taps
 * call the matching listener method, while the search button, the keyboard search action and
 * clearing the box all reach onSearch through doSearch. Every callback is dropped while no
 * listener is set.
 */
package com.norberel.manager.component.consumption;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.view.ViewUtil;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.databinding.LayoutConsumptionStatisticsViewBinding;

import java.util.StringJoiner;

import java.util.List;

public class ConsumptionStatisticsHeaderView extends ConstraintLayout implements View.OnClickListener {
    private final static String TAG = "ConsumptionSta";

    /**
     * 门店Id
     */
    private int mStoreId;
    /**
     * 统计开始日期
     */
    private String startDate;
    /**
     * 统计结束日期
     */
    private String endDate;
    private LayoutConsumptionStatisticsViewBinding mViewBinding;
    private ConsumptionStatisticsActionListener mActionListener;

    public void setActionListener(ConsumptionStatisticsActionListener mActionListener) {
        this.mActionListener = mActionListener;
    }

    /**
     * Shows the search button only while the box holds non-blank text. Once the trimmed text
     * becomes empty, it hides the button and sends a null keyword, so clearing the box resets the
     * search. This runs after every edit, so each change that leaves only spaces sends another
     * null search.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().trim().length() > 0) {
                if (mViewBinding.consumptionStatisticsTvSearch.getVisibility() != View.VISIBLE) {
                    mViewBinding.consumptionStatisticsTvSearch.setVisibility(View.VISIBLE);
                }
            } else {
                if (mViewBinding.consumptionStatisticsTvSearch.getVisibility() != View.GONE) {
                    mViewBinding.consumptionStatisticsTvSearch.setVisibility(View.GONE);
                }
                doSearch(null);
            }
        }
    };

    /**
     * Without attributes nothing is parsed, so the search and date hints stay as the inflated
     * layout defines them.
     */
    public ConsumptionStatisticsHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public ConsumptionStatisticsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView must run before parseAttributes, because the hints are written into views that
        // the binding creates.
        initView(context);
        parseAttributes(context, attrs);
    }

    public ConsumptionStatisticsHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        parseAttributes(context, attrs);
    }

    private void initView(Context context) {
        mViewBinding = LayoutConsumptionStatisticsViewBinding.inflate(
                LayoutInflater.from(context), this, true);
        // Only the IME search action starts a search, using the trimmed text. Returning false in
        // every case leaves the editor's default action handling in place.
        mViewBinding.consumptionStatisticsEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(v.getText().toString().trim());
            }
            return false;
        });
        mViewBinding.consumptionStatisticsEtSearch.addTextChangedListener(textWatcher);
        mViewBinding.consumptionStatisticsTvSearch.setOnClickListener(this);
        mViewBinding.consumptionStatisticsViewStore.setOnClickListener(this);
        mViewBinding.consumptionStatisticsViewProduct.setOnClickListener(this);
        mViewBinding.consumptionStatisticsViewDate.setOnClickListener(this);
    }

    @Override
    protected void detachAllViewsFromParent() {
        super.detachAllViewsFromParent();
    }

    private void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConsumptionStatisticsHeaderView);
        if (typedArray == null) {
            return;
        }

        // An absent attribute gives null.
        final String hint = typedArray.getString(R.styleable.ConsumptionStatisticsHeaderView_csh_search_hint);
        final String dateHint = typedArray.getString(R.styleable.ConsumptionStatisticsHeaderView_csh_date_hint);

        setSearchHint(hint);
        setDateLabel(dateHint);

        // The TypedArray is recycled only after both hints are applied, because it must not be
        // read after recycle.
        typedArray.recycle();
    }

    /**
     * 显示/隐藏产品选择视图
     *
     * @param visible
     */
    public void showProductSelectView(boolean visible) {
        // GONE is used rather than INVISIBLE, so the hidden product label and area take no space
        // in the layout.
        int visibility = visible ? View.VISIBLE : View.GONE;
        mViewBinding.consumptionStatisticsTvProduct.setVisibility(visibility);
        mViewBinding.consumptionStatisticsViewProduct.setVisibility(visibility);
    }

    public void setDateLabel(String label) {
        mViewBinding.consumptionStatisticsTvDate.setHint(label);
    }

    public void setSearchHint(String hint) {
        mViewBinding.consumptionStatisticsEtSearch.setHint(ViewUtil.fromatETHint(hint, 13));
    }

    /**
     * 显示门店选择信息
     */
    public void showStoreSelection(int storeId, String storeName) {
        // The id is kept so a later tap on the store area can pass the current selection to
        // onSelectStore. Until this method is called, the field holds 0.
        mStoreId = storeId;
        mViewBinding.consumptionStatisticsTvStore.setText(storeName);
    }

    /**
     * 显示时间统计区域
     *
     * @param startTime
     * @param endTime
     * @param statisticsDate
     */
    public void showStatisticsDate(String startTime, String endTime, String statisticsDate) {
        // Start and end are stored only to be passed to onSelectDate, while the separate display
        // string is what the label shows. Before the first call, both are null.
        this.startDate = startTime;
        this.endDate = endTime;
        mViewBinding.consumptionStatisticsTvDate.setText(statisticsDate);
    }

    /**
     * 显示已选产品
     *
     * @param productSelectedList
     */

    public void showProductSelection(List<DictionItemBean> productSelectedList) {
        MyUtil.showLog("com.norberel.manager.component.consumption.ConsumptionStatisticsHeaderView.showProdcutSelection.[list] "
                + productSelectedList);
        // Values are joined with commas in list order, so items valued A and B show as A,B. An
        // empty selection clears the label.
        if (CheckUtil.isNotEmpty(productSelectedList)) {
            StringJoiner productJoiner = new StringJoiner(",");
            for (DictionItemBean dictionItemBean : productSelectedList) {
                productJoiner.add(dictionItemBean.getValue());
            }
            mViewBinding.consumptionStatisticsTvProduct.setText(productJoiner.toString());

        } else {
            mViewBinding.consumptionStatisticsTvProduct.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are dispatched by view id. The search button searches with the trimmed box text,
        // and the three selection areas hand the current store id or date range to the listener.
        int vId = v.getId();
        if (vId == R.id.consumption_statistics_tv_search) {
            doSearch(mViewBinding.consumptionStatisticsEtSearch.getText().toString().trim());
        } else if (vId == R.id.consumption_statistics_view_store) {
            if (mActionListener != null) {
                mActionListener.onSelectStore(mStoreId);
            }
        } else if (vId == R.id.consumption_statistics_view_date) {
            if (mActionListener != null) {
                mActionListener.onSelectDate(startDate, endDate);
            }
        } else if (vId == R.id.consumption_statistics_view_product) {
            if (mActionListener != null) {
                mActionListener.onSelectProduct();
            }
        }
    }

    /**
     * 启动搜索
     *
     * @param keyword
     */
    private void doSearch(String keyword) {
        if (mActionListener != null) {
            mActionListener.onSearch(keyword);
        }
    }

    /**
     * Callbacks the host implements to open the store, date and product pickers and to run a
     * keyword search. The view passes back its stored selection, and the keyword is null when the
     * box was cleared.
     */
    public interface ConsumptionStatisticsActionListener {
        /**
         * 选择门店
         */
        void onSelectStore(int currentStoreId);

        /**
         * 选择日期
         */
        void onSelectDate(String startDate, String endDate);

        /**
         * 选择产品
         */
        void onSelectProduct();

        /**
         * 搜索
         *
         * @param keyWord
         */
        void onSearch(String keyWord);
    }
}
