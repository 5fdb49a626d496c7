/*
 * Form for adding or editing one blood fat record, with four numeric inputs (TC, TG, HDL, LDL), a
 * record time and a remark. The fragment only renders and collects: getRootLayout inflates the
 * binding, initView finds each input inside its included layout and applies the presenter's length
 * limit, and every click is forwarded to BloodFatFragmentPresenter. Existing values arrive through
 * the show* callbacks of IBloodFatView. The input fields are assigned in initView, so the save
 * listener relies on initView having run first.
 */
package com.norberel.manager.module.records.fragment.bloodfat;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.fenrobex.base.fragment.BaseSecondaryMvpFragment;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.view.ColorPhrase;
import com.norberel.manager.R;
import com.norberel.manager.databinding.FragmentBloodfatBinding;
import com.norberel.manager.module.records.api.bean.bloodfat.BloodFatCurBean;
import com.norberel.manager.module.records.presenter.bloodfat.BloodFatFragmentPresenter;
import com.norberel.manager.module.records.view.bloodfat.IBloodFatView;

/**
 * 血脂-添加/修改界面
 */

public class BloodFatFragment extends BaseSecondaryMvpFragment<BloodFatFragmentPresenter>
    implements IBloodFatView {
  private FragmentBloodfatBinding mViewBinding;
  /**
   * These four are found with findViewById in initInputView and are the same EditTexts the show*
   * methods reach through the binding, so what showTc writes is what save reads back.
   */
  private AppCompatEditText       tcEt;
  private AppCompatEditText       tgEt;
  private AppCompatEditText       hdlEt;
  private AppCompatEditText       ldlEt;

  public static BloodFatFragment newInstance (int userId) {
    Bundle bundle = new Bundle();
    BloodFatFragment fragment = new BloodFatFragment();
    bundle.putInt("userid", userId);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * A null bundle leaves the fragment with no arguments at all rather than an empty Bundle.
   */
  public static Fragment newInstance (Bundle bundle) {
    BloodFatFragment fragment = new BloodFatFragment();
    if (bundle != null) {
      fragment.setArguments(bundle);
    }
    return fragment;
  }
  /**
   * 构建参数
   *
   * @param bean
   * @return
   */
  public static Bundle buildArguments(BloodFatCurBean bean, int userId) {
    // Builds the user-id bundle with the one-argument overload, then adds the record as a
    // Serializable under "content".
    Bundle bundle = buildArguments(userId);
    bundle.putSerializable("content", bean);
    return bundle;
  }
  @Override
  protected View getRootLayout(final LayoutInflater inflater) {
    mViewBinding = FragmentBloodfatBinding.inflate(inflater);
    return mViewBinding.getRoot();
  }

  @Override
  public void setListener() {
    super.setListener();
    // The time row's right-side click asks the presenter to select a time;
    // showDateTimePickerResult is the callback that writes a formatted time into this same row.
    mViewBinding.recordTimeRootView.setOnRightClickListener(() -> mPresenter.selectTime());
    // Values are read when the button is pressed, not when the listener is set, so later edits are
    // included; each input is trimmed, so a blank field arrives as an empty string.
    mViewBinding.blBtnSave.setOnClickListener(v -> mPresenter.save(getEtText(tcEt), getEtText(tgEt),
        getEtText(hdlEt), getEtText(ldlEt), mViewBinding.recordTimeRootView.getRightEtText(),
        mViewBinding.commonRecordRemarkRoot.getBottomEtText()));
    mViewBinding.recordBtnDelete.setOnClickListener(v -> mPresenter.deleteRecord());
  }

  @Override
  public void initView() {
    super.initView();
    initInputView(R.id.bl_layout_tc, R.string.text_bf_tc, true);
    initInputView(R.id.bl_layout_tg, R.string.text_bf_tg, true);
    initInputView(R.id.bl_layout_hdl, R.string.text_bf_hdl, true);
    initInputView(R.id.bl_layout_ldl, R.string.text_bf_ldl, true);
  }

  /**
   * 初始化的是血脂的四个属性
   *
   * @param resId      src
   * @param textId     src
   * @param isRedStart src
   */
  private void initInputView(int resId, int textId, boolean isRedStart) {
    // Relies on getView() returning the inflated root, so this must run after the view is created.
    View v = getView().findViewById(resId);
    showTextViewText((AppCompatTextView) v.findViewById(R.id.customer_info_tv_name), textId,
                     isRedStart);
    AppCompatEditText editText = (AppCompatEditText) v.findViewById(R.id.customer_info_et_name);
    // The label's string resource decides which field the EditText becomes; a textId outside these
    // four gets its label but leaves the EditText unassigned and unconfigured.
    switch (textId) {
      case R.string.text_bf_tc:
        tcEt = editText;
        // Number input with decimals allowed, capped at the presenter's length; with a limit of 5,
        // "12.34" fits and a sixth character is blocked.
        initEditText(tcEt, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL,
                     mPresenter.getLimitLength());
        break;
      case R.string.text_bf_tg:
        tgEt = editText;
        initEditText(tgEt, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL,
                     mPresenter.getLimitLength());
        break;
      case R.string.text_bf_hdl:
        hdlEt = editText;
        initEditText(hdlEt, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL,
                     mPresenter.getLimitLength());
        break;
      case R.string.text_bf_ldl:
        ldlEt = editText;
        initEditText(ldlEt, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL,
                     mPresenter.getLimitLength());
        break;
    }
  }

  /**
   * 初始化edittext的输入类型和长度
   *
   * @param editText src
   * @param type     src
   * @param limit    src
   */
  private void initEditText(EditText editText, int type, int limit) {
    // setFilters replaces any filters already on the view, so the length filter is the only one
    // left.
    editText.setInputType(type);
    editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(limit)});
  }

  /**
   * 文本的显示
   *
   * @param tv          view
   * @param resId       src
   * @param isStarColor src
   */
  private void showTextViewText(AppCompatTextView tv, int resId, boolean isStarColor) {
    // The label is prefixed with "{*}" so ColorPhrase paints the braced asterisk with the inner
    // colour and the rest with the outer colour.
    if (isStarColor) {
      tv.setText(ColorPhrase.from("{*}" + getStringByStringRes(resId))
                            .outerColor(
                                ResLoader.Color(getContext(), R.color.color_text_gray_black_333))
                            .innerColor(
                                ResLoader.Color(getContext(), R.color.color_brown_f41337))
                            .format());
    } else {
      tv.setText(resId);
    }
  }
  /**
   * 获取字符串资源
   *
   * @param textId src
   * @return String
   */
  private String getStringByStringRes(int textId) {
    return ResLoader.String(getContext(), textId);
  }

  @Override
  public void bindView() {
    mPresenter.bindView(this);
  }
  /**
   * 显示时间选择器的值
   *
   * @param formatDateTime src
   */
  @Override
  public void showDateTimePickerResult(String formatDateTime) {
    mViewBinding.recordTimeRootView.setRightEtText(formatDateTime);
  }
  /**
   * 获取edittext的textcontent
   *
   * @param view src
   * @return String
   */
  private String getEtText(EditText view) {
    // Trims surrounding whitespace, so "  5.2 " becomes "5.2" and spaces alone become an empty
    // string.
    return view.getText().toString().trim();
  }

  @Override
  public void showRemark(String remark) {
    mViewBinding.commonRecordRemarkRoot.setBottomViewText(remark);
  }

  @Override
  public void showDeleteButton(boolean display) {
    mPresenter.hideOrShowView(mViewBinding.recordBtnDelete, display);
  }

  @Override
  public void showTc(String tc) {
    mViewBinding.blLayoutTc.customerInfoEtName.setText(tc);
  }

  @Override
  public void showTg(String tg) {
    mViewBinding.blLayoutTg.customerInfoEtName.setText(tg);
  }

  @Override
  public void showHdl(String hdl) {
    mViewBinding.blLayoutHdl.customerInfoEtName.setText(hdl);
  }

  @Override
  public void showLdl(String ldl) {
    mViewBinding.blLayoutLdl.customerInfoEtName.setText(ldl);
  }
}
