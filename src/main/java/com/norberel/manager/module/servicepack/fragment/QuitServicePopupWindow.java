/*
 * Builds a focusable popup that lets the user pick one or more quit reasons from a list of
 * dictionary items. The constructor inflates the layout, sizes the window and fills a flexbox with
 * one checkbox item per option, then wires the cancel and confirm buttons. Options are added
 * asynchronously: they are emitted on a new thread and inflated on the main thread, so items can
 * appear after the constructor returns. Confirm joins the labels of the checked items and hands
 * them to the callback in a Bundle. If nothing is checked, it shows a toast and leaves the popup
 * open.
 */
package com.norberel.manager.module.servicepack.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.fenrobex.common.util.SelfDestructObserver;
import com.fenrobex.common.utils.AppUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.commonlib.interfaces.OnClickCallBackListener;
import com.fenrobex.commonlib.util.ToastUtil;
import com.google.android.flexbox.FlexboxLayout;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.databinding.LayoutDialogQuitServiceBinding;
import com.norberel.manager.databinding.LayoutFilterMoreItemBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.StringJoiner;

import java.util.ArrayList;

/**
 * 选择退出原因弹出窗口
 */
public class QuitServicePopupWindow extends PopupWindow {

    /**
     * Binding for the whole popup; it is set in initPopup before initView reads its buttons, so
     * the constructor's call order matters.
     */
    private LayoutDialogQuitServiceBinding mViewBinding;

    /**
     * Holds the option items; confirm walks its children in order, so the joined text follows the
     * order of the data list.
     */
    FlexboxLayout mFlexbox;

    public QuitServicePopupWindow(Context context, OnClickCallBackListener listener, ArrayList<DictionItemBean> data) {
        super(context);
        // --初始化弹框
        initPopup(context, data);
        initView(listener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void initPopup(Context context, ArrayList<DictionItemBean> list) {
        LayoutInflater inflater = LayoutInflater.from(context);
        mViewBinding = LayoutDialogQuitServiceBinding.inflate(inflater);
        // Leaves a 40dp margin overall; for example, a 1080px-wide screen at density 3 gives 1080
        // - 120 = 960px.
        setWidth(AppUtil.getScreenWidth(context) - AppUtil.dip2px(context, 40.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xffffffff)); // 设置白色背景
        setFocusable(true);
        setContentView(mViewBinding.getRoot());
        // Together with the focusable flag, a touch outside the popup does not close it; only
        // cancel or a successful confirm call dismiss.
        setOutsideTouchable(false);
        mFlexbox = mViewBinding.quitServiceFlexbox;
        showFilterOptions(inflater, mFlexbox, list);
    }

    private void initView(OnClickCallBackListener listener) {
        mViewBinding.quitServiceBtnCancel.setOnClickListener(v -> {
            dismiss();
        });

        mViewBinding.quitServiceBtnConfirm.setOnClickListener(v -> {
            // Labels are joined with a full-width comma, so two checked items "A" and "B" give
            // "A，B".
            StringJoiner joiner = new StringJoiner("，");
            for (int i = 0; i < mFlexbox.getChildCount(); i++) {
                // Each child is an item root inflated in showFilterOptions, and the checkbox is
                // found inside it by id.
                AppCompatCheckBox checkBox = mFlexbox.getChildAt(i).findViewById(R.id.filter_more_item_tv);
                if (checkBox.isChecked()) {
                    joiner.add(checkBox.getText());
                }
            }
            // A length of zero means no item is checked, or every checked item has an empty label;
            // either case only toasts.
            if (joiner.length() == 0) {
                ToastUtil.showToast("请选择退出原因");
            } else {
                Bundle bundle = new Bundle();
                // The receiver reads the joined reasons under the key "content".
                bundle.putString("content", joiner.toString());
                // A null listener is allowed; the popup still closes without reporting a choice.
                if (listener != null) {
                    listener.onClickCallBack(bundle);
                }
                dismiss();
            }
        });
    }

    // 退出原因选项
    private void showFilterOptions(LayoutInflater inflater, FlexboxLayout container, ArrayList<DictionItemBean> options) {
        // Clears any existing children so the flexbox holds only the options passed in.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        // An empty list adds no items, so every confirm then shows the "choose a reason" toast.
        Observable.fromIterable(options).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SelfDestructObserver<DictionItemBean>() {
            @Override
            public void onNext(DictionItemBean dictionItemBean) {
                LayoutFilterMoreItemBinding viewBinding = LayoutFilterMoreItemBinding.inflate(inflater);

                viewBinding.filterMoreItemTv.setText(dictionItemBean.getValue());
                // The untagged slot holds the data id and the click_type slot holds the
                // description; confirm reads only the label text.
                viewBinding.filterMoreItemTv.setTag(dictionItemBean.getDataId());
                viewBinding.filterMoreItemTv.setTag(R.id.click_type, dictionItemBean.getDesc());
                viewBinding.filterMoreItemTv.setOnCheckedChangeListener(checkedChangeListener);
                container.addView(viewBinding.getRoot());
            }
        });
    }

    /**
     * Reapplies the new checked state, then reads the flexbox tag as an int and stores it back.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
        int tag = StringUtil.StrTrimInt(mFlexbox.getTag());
        buttonView.setChecked(isChecked);
        mFlexbox.setTag(tag);
    };

}
