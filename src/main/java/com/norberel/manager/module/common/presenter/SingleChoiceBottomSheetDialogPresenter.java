/*
 * Backs a bottom-sheet single-choice list. parseIntent builds the items from the dictionary cache,
 * from a list passed in the bundle, or from a built-in list chosen by the bundle's code. It can
 * put an "all" item first, then works out which row starts selected and hands both to the view.
 * onConfirm later maps the chosen row back to its item and reports it, with responseType and the
 * dictionary flag, to the listener set through setSelector. choiceList is the state shared by
 * these calls, so row positions in onConfirm refer to the list as parseIntent built it, including
 * any inserted "all" item.
 */
package com.norberel.manager.module.common.presenter;

import android.os.Bundle;

import com.fenrobex.base.presenter.BaseBottomSheetDialogFragmentPresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.ResLoader;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.component.cache.DicCodeCacheManager;
import com.norberel.manager.module.common.util.OnChoiceSelectedListener;
import com.norberel.manager.module.common.view.ISingleChoiceView;
import com.norberel.manager.module.records.util.SugarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * 单选列表模块的Presenter
 */
public class SingleChoiceBottomSheetDialogPresenter
        extends BaseBottomSheetDialogFragmentPresenter<ISingleChoiceView> {

    /**
     * 获取单选项目的类别
     */
    public final class SingleChoiceCategory {

        /**
         * The LEVEL codes, CATEGORY_WORK_INTENSITY and CATEGORY_MEMBERS have no built-in list in
         * parseIntent, so when the bundle carries no content they leave choiceList null and
         * nothing is loaded.
         */
        public static final int CATEGORY_THREE_LEVEL = 2147483641;

        public static final int CATEGORY_FIVE_LEVEL = 2147483639;

        public static final int CATEGORY_FOUR_LEVEL = 2147483640;

        public static final int CATEGORY_TWO_LEVEL = 2147483642;

        /**
         * 血糖测量时间类型
         */
        public static final int CATEGORY_SUGAR_TIMETYPE = 2147483644;

        /**
         * 单选：是否、全部
         */
        public static final int CATEGORY_YES_NO_ALL = 2147483635;

        /**
         * Gender is matched as a code in parseIntent to build its list, and as responseType in
         * onConfirm, where the key becomes dataId + 1.
         */
        public static final int CATEGORY_GENDER = 2147483646;

        /**
         * 工作强度
         */
        public static final int CATEGORY_WORK_INTENSITY = 2147483637;

        /**
         * 会员身份
         */
        public static final int CATEGORY_MEMBERS = 2147483638;

        /**
         * 是 或者 否
         */
        public static final int CATEGORY_YES_NO = 2147483636;

        /**
         * 病情
         */
        public static final int CATEGORY_CONDITION = 2147483643;

        /**
         * 生日
         * 阳历/阴历
         */
        public static final int CATEGORY_BIRTHDAY = 2147483645;
    }


    /**
     * Caller's category, read from "type"; it is set as the code of string-array items and passed
     * back to the listener.
     */
    private int responseType;

    /**
     * 是否是字典获取的
     */
    private boolean isDictionCode;

    /**
     * 获取字典的code
     */
    private int dictionCode;

    /**
     * 该条目数据集合
     */
    private List<DictionItemBean> choiceList;

    /**
     * 默认选择条目
     */
    private int mDefaultSelectionIdx;

    /**
     * With no listener set, onConfirm does nothing.
     */
    private OnChoiceSelectedListener<DictionItemBean> mSelector;

    public SingleChoiceBottomSheetDialogPresenter() {
    }

    public void setSelector(OnChoiceSelectedListener<DictionItemBean> selector) {
        mSelector = selector;
    }

    @Override
    public void parseIntent(Bundle bundle) {
        super.parseIntent(bundle);

        if (isBundleEmpty(bundle))
            return;

        // 1. 根据类别key，获取相应的列表内容
        responseType = bundle.getInt("type", 0);
        isDictionCode = bundle.getBoolean("falg", false);
        boolean withAllOption = bundle.getBoolean("falg2", false);
        dictionCode = bundle.getInt("code", 0);

        MyUtil.showLog("com.norberel.manager.module.common.presenter.SingleChoiceBottomSheetDialogPresenter.parseIntent.[bundle] " + dictionCode);

        // In dictionary mode any passed content list and all built-in lists are ignored; only the
        // cache entry for dictionCode is used.
        if (isDictionCode) {
            //获取字典CODE来取值
            choiceList = DicCodeCacheManager.getInstance().getDictionListByCode(dictionCode);
            MyUtil.showLog("com.norberel.manager.module.common.presenter.SingleChoiceBottomSheetDialogPresenter.parseIntent.[bundle] " + choiceList);

        } else {
            //从传入的内容取值
            Serializable content = bundle.getSerializable("content");
            if (content != null) {
                // The serialized value is cast unchecked to a list of DictionItemBean.
                choiceList = (List<DictionItemBean>) content;
            }

            MyUtil.showLog("com.norberel.manager.module.common.presenter.SingleChoiceBottomSheetDialogPresenter.parseIntent.[bundle] " + choiceList);


            // Built-in lists are chosen by dictionCode, not responseType, and only when no content
            // list was passed.
            if (choiceList == null) {
                switch (dictionCode) {
                    case SingleChoiceCategory.CATEGORY_YES_NO:
                        parseFromStringArray(R.array.array_yes_no);
                        break;
                    case SingleChoiceCategory.CATEGORY_YES_NO_ALL:
                        parseFromStringArray(R.array.array_yes_no_all);
                        break;
                    case SingleChoiceCategory.CATEGORY_BIRTHDAY: {
                        // category | 类别ID | 类别名称
                        //          | 1     | 阳历
                        //          | 2     | 阴历

                        String rl = getString(R.string.text_common_birthday_solar);
                        DictionItemBean dbi1 = new DictionItemBean(1, rl);
                        String nl = getString(R.string.text_common_birthday_lunar);
                        DictionItemBean dbi2 = new DictionItemBean(2, nl);

                        choiceList = new ArrayList<>(2);
                        choiceList.add(dbi1);
                        choiceList.add(dbi2);
                    }
                    break;

                    case SingleChoiceCategory.CATEGORY_SUGAR_TIMETYPE:
                        List<SugarUtil.SugarTimeType> list = SugarUtil.SugarTimeType.getAllTimeType();
                        choiceList = new ArrayList<>(list.size());
                        Stream<DictionItemBean> stream = list.stream()
                                .map(item -> {
                                    DictionItemBean bean =
                                            new DictionItemBean(item.type, item.typeName);
                                    // dataId is set to the time type so that a preselected "id"
                                    // from the bundle can match it.
                                    bean.setDataId(item.type);
                                    return bean;
                                });
                        stream.forEach(choiceList::add);
                        break;

                    case SingleChoiceCategory.CATEGORY_GENDER:
                        parseFromStringArray(R.array.array_gender);
                        break;

                    case SingleChoiceCategory.CATEGORY_CONDITION:
                        parseFromStringArray(R.array.array_condition);
                        break;

                    default:

                        break;
                }
            }
        }

        // The "all" item has id 0 and goes first, moving every other row down by one, so an
        // "index" value counts it as row 0.
        if (withAllOption) {
            if (choiceList != null) {
                choiceList.add(0, new DictionItemBean(0, "全部"));
            }
        }


        if (CheckUtil.isNotEmpty(choiceList)) {
            // 2. 列表已经选定好的选项
            int id = bundle.getInt("id", -1);
            if (id != -1) {
                // Lookup is by dataId and the first match wins. With "all" added to a string-array
                // list, id 0 selects "全部" at row 0 rather than the first array entry, whose dataId
                // is also 0. If no row matches, mDefaultSelectionIdx keeps its current value,
                // which is 0 on a new presenter.
                for (int idx = 0; idx < choiceList.size(); idx++) {
                    DictionItemBean dbi = choiceList.get(idx);
                    if (dbi.getDataId() == id) {
                        mDefaultSelectionIdx = idx;
                        break;
                    }
                }

            } else {
                // Without an id, the caller's row position is used directly, defaulting to the
                // first row.
                mDefaultSelectionIdx = bundle.getInt("index", 0);
            }

            MyUtil.showLog("com.norberel.manager.module.common.presenter.SingleChoiceBottomSheetDialogPresenter.parseIntent.[bundle] " + choiceList + " selectionId " + id + "  mDefaultSelectionIdx = " + mDefaultSelectionIdx);

            // 3. 加载列表内容
            getView().loadAdapterItems(choiceList, mDefaultSelectionIdx);
        }
    }


    /**
     * Builds choiceList from a string-array resource, replacing any earlier list. Each item's key
     * and dataId are its array position and its code is responseType; for example, the third entry
     * gets key 2 and dataId 2.
     */
    private void parseFromStringArray(int arrayRes) {
        /*
          根据类别key，获取相应的列表内容.
         */
        String[] array = ResLoader.StringArray(getContext(), arrayRes);
        choiceList = new ArrayList<>(2);
        for (int i = 0; i < array.length; i++) {
            DictionItemBean item = new DictionItemBean();
            item.setCode(responseType);

            item.setValue(array[i]);
            item.setKey(i);
            item.setDataId(i);

            choiceList.add(item);
        }

        MyUtil.showLog("com.norberel.manager.module.common.presenter.SingleChoiceBottomSheetDialogPresenter.parseFromStringArray.[arrayRes] " + choiceList);
    }

    @Override
    public void onConfirm(int currentItem) {
        MyUtil.showLog("com.norberel.manager.module.common.presenter.SingleChoiceBottomSheetDialogPresenter.onConfirm.[currentItem  = " + currentItem + " ; " + choiceList);

        if (mSelector != null && CheckUtil.isNotEmpty(choiceList)) {
            // Positions outside the list are ignored and nothing is reported.
            if (currentItem >= 0 && currentItem < choiceList.size()) {
                DictionItemBean item = choiceList.get(currentItem);
                // The key is made 1-based from dataId: the first gender entry (dataId 0) is
                // reported with key 1. Because it is recomputed and not incremented, confirming
                // the same item again gives the same key.
                if (responseType == SingleChoiceCategory.CATEGORY_GENDER) {
                    item.setKey(item.getDataId() + 1);
                }

                if (responseType == SingleChoiceCategory.CATEGORY_CONDITION) {
                    item.setKey(item.getDataId() + 1);
                }

                // The listener receives the same object held in choiceList, with any key change
                // made above.
                mSelector.onSingleChoiceSelected(responseType, item, isDictionCode);
            }
        }
    }
}
