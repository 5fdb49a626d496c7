/*
 * Shows and edits one customer's profile through a presenter. The activity builds labelled rows
 * and attaches widgets to fields. It forwards every tap and the save to CustomerInfoPresenter,
 * which writes values back through the ICustomerInfoView show methods. setListener,
 * setAllViewsEnabled and every show method dereference fields that only initInputView,
 * initSelectView and initHobby2RemarkView assign, so initView has to run before any of them.
 * Results arrive by three routes: multi-choice and disease picks as @Subscribe events, the address
 * pick through onActivityResult, and a PickTransferRequest event, which closes the screen.
 */
package com.norberel.manager.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.view.ColorPhrase;
import com.fenrobex.commonlib.util.AbstractInputFilterTextWatcher;
import com.fenrobex.commonlib.util.TextInputFilter;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.event.Activity2ActivityBean;
import com.norberel.manager.common.constant.EventType;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.databinding.ActivityCustomerInfoBinding;
import com.norberel.manager.module.customer.api.request.PickTransferRequest;
import com.norberel.manager.module.customer.presenter.CustomerInfoPresenter;
import com.norberel.manager.module.customer.view.ICustomerInfoView;

import org.greenrobot.eventbus.Subscribe;

public class CustomerInfoActivity extends BaseSecondaryMvpActivity<CustomerInfoPresenter> implements ICustomerInfoView {
    /**
     * Each edit field below is attached in initInputView or initHobby2RemarkView, selected by the
     * row's label resource, and stays null until initView has run.
     */
    private AppCompatEditText mEtName; // 姓名
    private AppCompatEditText mEtMobile; // 手机号
    private AppCompatEditText mEtAge; // 年龄
    private AppCompatEditText mEtVip; // VIP卡号
    private AppCompatEditText mEtIdCard; // 身份证号
    private AppCompatEditText mEtWork; // 职业
    private AppCompatEditText mEtHobby; // 喜好
    private AppCompatEditText mEtMedicine; // 常用药品
    
    /**
     * Each value text view below is attached in initSelectView, selected by the row's label
     * resource, and stays null until initView has run.
     */
    private AppCompatTextView mTvSolar; // 阳历生日
    private AppCompatTextView mTvLunar; // 阴历生日
    private AppCompatTextView mTvBirthdayNotice; // 生日通知设置
    private AppCompatTextView mTvGender; // 性别
    private AppCompatTextView mTvClientChannel; // 客户渠道
    private AppCompatTextView mTvSugarAge; // 糖龄
    private AppCompatTextView mTvClientType; // 客户属性
    private AppCompatTextView mTvClientVipType; // VIP客户属性
    private AppCompatTextView mTvWillingnessCommunication; // 沟通意愿
    private AppCompatTextView mTvMarriage; // 婚况
    private AppCompatTextView mTvClientLevel; // 客户层次
    private AppCompatTextView mTvMeeting; // 见面状态
    private AppCompatTextView mTvAddress; // 收货地址
    private AppCompatTextView mTvRetire; // 是否离退休
    private AppCompatTextView mTvTransfer; // 是否转院
    private AppCompatTextView mTvHealthAwareness; // 健康自我意识
    private AppCompatTextView mTvHealthCare; // 是否关注自身生活方式
    private AppCompatTextView mTvLiving; // 与家人同住
    private AppCompatTextView mTvProductUsage; // 是否用过进口产品
    
    /**
     * The hobby and medicine select buttons are kept so hideMultiChoiceSelectedBtns can hide them
     * after setup.
     */
    private AppCompatTextView mTvHobby; // 选择喜好按钮
    private AppCompatTextView mTvMedicine; // 选择常用药按钮
    /**
     * Created in getRootLayout, and it must exist before initView reaches the disease rows, which
     * are reached only through this binding.
     */
    private ActivityCustomerInfoBinding mViewBinding;
    
    /**
     * Puts the customer id under the extra key "userid". The receiving side has to read that exact
     * key.
     */
    public static void start(Context context, int clientId) {
        Intent intent = new Intent(context, CustomerInfoActivity.class);
        intent.putExtra("userid", clientId);
        context.startActivity(intent);
    }
    
    /**
     * A null bundle still starts the screen, just with no extras.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CustomerInfoActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
    
    /**
     * The editable flag goes under the key "falg", spelled as written, so a reader must use that
     * same spelling to find it.
     */
    public static void start(Context context, int clientId, boolean editable) {
        Intent intent = new Intent(context, CustomerInfoActivity.class);
        intent.putExtra("userid", clientId);
        intent.putExtra("falg", editable);
        context.startActivity(intent);
    }
    
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_customer_info;
    }
    
    /**
     * Each row call passes a layout id, a label resource and a required flag. The label resource
     * also serves as the switch key that decides which field receives the row's widget. Required
     * rows get a coloured asterisk before the label.
     */
    @Override
    public void initView() {
        // 姓名
        initInputView(R.id.customer_info_layout_name,
                R.string.text_common_name,
                true);
        
        // 手机号
        initInputView(R.id.customer_info_layout_mobile,
                R.string.text_common_mobile,
                true);
        
        // 年龄
        initInputView(R.id.customer_info_layout_age,
                R.string.text_common_age,
                true);
        
        // 性别
        initSelectView(R.id.customer_info_layout_gender,
                R.string.text_common_gender,
                true);
        // 客户渠道
        initSelectView(R.id.customer_info_layout_client_channel,
                R.string.text_customer_channel,
                true);
        
        // VIP卡号
        initInputView(R.id.customer_info_layout_vip,
                R.string.text_customer_vip,
                false);
        // 身份证号
        initInputView(R.id.customer_info_layout_idccard,
                R.string.text_customer_idcard,
                false);
        
        // 职业
        initInputView(R.id.customer_info_layout_work,
                R.string.text_customer_work,
                false);
        
        // 生日
        initSelectView(R.id.customer_info_layout_solar,
                R.string.text_common_birthday_solar,
                false);
        
        // The lunar birthday and birthday-notice rows use the same select-row layout as the solar
        // row. Only the solar row gets a text watcher.
        initSelectView(R.id.customer_info_layout_lunar,
                R.string.text_common_birthday_lunar,
                false);
        
        initSelectView(R.id.customer_info_layout_birthday_notice,
                R.string.text_common_birthday_notice,
                false);
        // 确诊日期
        initSelectView(R.id.customer_info_layout_sugar_age,
                R.string.text_customer_diagnosis_date,
                false);
        // 客户属性
        initSelectView(R.id.customer_info_layout_client_type,
                R.string.text_common_client_type,
                false);
        // VIP客户属性
        initSelectView(R.id.customer_info_layout_client_vip_type,
                R.string.text_common_client_vip_type,
                false);
        // 沟通意愿
        initSelectView(R.id.customer_info_layout_willingness_communication,
                R.string.text_customer_willingness_communication,
                false);
        // 婚况
        initSelectView(R.id.customer_info_layout_marriage,
                R.string.text_customer_marriage,
                false);
        // 客户层次
        initSelectView(R.id.customer_info_layout_client_level,
                R.string.text_customer_level,
                false);
        // 见面状态
        initSelectView(R.id.customer_info_layout_meeting,
                R.string.text_customer_meeting,
                false);
        // 收货地址
        initSelectView(R.id.customer_info_layout_address,
                R.string.text_customer_address,
                true);
        // 是否离退休
        initSelectView(R.id.customer_info_layout_retire,
                R.string.text_customer_retire,
                false);
        // 是否转院
        initSelectView(R.id.customer_info_layout_transfer,
                R.string.text_customer_transfer,
                false);
        // 健康自我意识
        initSelectView(R.id.customer_info_layout_health_awareness,
                R.string.text_customer_health_awareness,
                false);
        // 是否关注自身生活方式
        initSelectView(R.id.customer_info_layout_health_care,
                R.string.text_customer_health_care,
                false);
        // 与家人同住
        initSelectView(R.id.customer_info_layout_living,
                R.string.text_customer_living,
                false);
        // 是否用过进口产品
        initSelectView(R.id.customer_info_layout_product_uasge,
                R.string.text_customer_product_uasge,
                false);
        
        // 喜好
        initHobby2RemarkView(R.id.customer_info_layout_hobby,
                R.string.text_customer_hobby,
                false);
        
        // 常用药品
        initHobby2RemarkView(R.id.customer_info_layout_medicine,
                R.string.text_customer_medicine,
                false);
        // 其他病症
        mViewBinding.customerInfoLayoutDiseaseExtra.setBottomViewInputType(InputType.TYPE_CLASS_TEXT);
        // 勾选的病症
        mViewBinding.customerInfoLayoutDisease.setOnRightClickListener(() -> mPresenter.selectDiseaseRecommend());
    }
    
    /**
     * Every input row reuses one layout, so the label and edit text are looked up inside the row
     * container rather than in the activity. A label that matches no case still gets its text, but
     * its edit text is never stored.
     */
    private void initInputView(@IdRes int id, @StringRes int stringRes, boolean isRequired) {
        View commonView = findViewById(id);
        
        // 左边文字
        AppCompatTextView tvName = commonView.findViewById(R.id.customer_info_tv_name);
        showTextViewText(tvName,
                stringRes,
                isRequired);
        
        AppCompatEditText editText = commonView.findViewById(R.id.customer_info_et_name);
        
        switch (stringRes) {
            case R.string.text_common_name: // 姓名
                mEtName = editText;
                // initEditText replaces the whole filter array. The next line therefore has to
                // restate the length filter next to TextInputFilter, otherwise the name would lose
                // its length limit. Swapping the two calls would instead drop TextInputFilter.
                initEditText(mEtName,
                        InputType.TYPE_CLASS_TEXT,
                        mPresenter.getNameLength());
                mEtName.setFilters(new InputFilter[] {new InputFilter.LengthFilter(mPresenter.getNameLength()), new TextInputFilter()});
                
                break;
            case R.string.text_common_mobile: // 手机号
                mEtMobile = editText;
                initEditText(mEtMobile,
                        InputType.TYPE_CLASS_PHONE,
                        mPresenter.getMobileLength());
                
                // The key listener limits typed characters to the presenter's digit set. On a
                // TextView, setting a key listener also adopts that listener's input type. The
                // length filter from initEditText is kept, because filters are separate from the
                // key listener.
                mEtMobile.setKeyListener(DigitsKeyListener.getInstance(mPresenter.getNumberDigits()));
                
                MyUtil.showLog("com.norberel.manager.module.customer.activity.CustomerInfoActivity.initInputView.[layoutResId, textRes, withStarIcon]");
                break;
            case R.string.text_common_age: // 年龄
                mEtAge = editText;
                initEditText(mEtAge,
                        InputType.TYPE_CLASS_NUMBER,
                        mPresenter.getAgeLength());
                
                // Checks the trimmed text through the presenter after every edit. On failure it
                // shows a toast and deletes the last character. Because that deletion edits the
                // Editable, this callback fires again, so the shorter text is rechecked in turn.
                // Example: if "1200" is rejected, it becomes "120" and is checked again. The
                // removed character is the one just typed only when the cursor sits at the end.
                mEtAge.addTextChangedListener(new AbstractInputFilterTextWatcher(mEtAge) {
                    @Override
                    public boolean isValueValid(String currentText) {
                        MyUtil.showLog("com.norberel.manager.module.customer.activity.CustomerInfoActivity.isValueValid.[value = "
                                + currentText);
                        return mPresenter.isAgeValid(currentText);
                    }
                    
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!isValueValid(s.toString().trim())) {
                            ToastUtil.showToast("请输入合适的数值");
                            s.delete(s.length() - 1, s.length());
                        }
                    }
                    
                    // Left empty on purpose, so whatever the base watcher does in this callback is
                    // replaced by nothing. All checking happens in afterTextChanged.
                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    
                    }
                });
                
                break;
            case R.string.text_customer_vip: // VIP卡号
                mEtVip = editText;
                initEditText(mEtVip,
                        InputType.TYPE_CLASS_TEXT,
                        mPresenter.getVipCardLength());
                
                // Allowed characters come from the presenter's letters-and-digits set, and the
                // length cap comes from initEditText.
                mEtVip.setKeyListener(DigitsKeyListener.getInstance(mPresenter.getNumberLettersDigits()));
                
                break;
            case R.string.text_customer_idcard: // 身份证号
                
                mEtIdCard = editText;
                initEditText(mEtIdCard,
                        InputType.TYPE_CLASS_TEXT,
                        mPresenter.getIdCardLength());
                // The ID card field uses its own allowed-character set from the presenter,
                // together with the length cap set just above.
                mEtIdCard.setKeyListener(DigitsKeyListener.getInstance(mPresenter.getIDCardDigits()));
                
                break;
            case R.string.text_customer_work: // 职业
                mEtWork = editText;
                initEditText(mEtWork,
                        InputType.TYPE_CLASS_TEXT,
                        mPresenter.getWorkLength());
                
                break;
        }
    }
    
    /**
     * Mirrors initInputView for tap-to-choose rows. The label resource picks which field receives
     * the right-hand value view, and an unmatched label leaves the view unstored.
     */
    private void initSelectView(@IdRes int id, @StringRes int stringRes, boolean isRequired) {
        View commonView = findViewById(id);
        
        // 左边文字
        AppCompatTextView tvName = commonView.findViewById(R.id.customer_info_tv_gender);
        showTextViewText(tvName,
                stringRes,
                isRequired);
        
        // 右边文字
        AppCompatTextView tvValue = commonView.findViewById(R.id.customer_info_tv_gender_select);
        
        switch (stringRes) {
            case R.string.text_common_gender: // 性别
                mTvGender = tvValue;
                break;
            case R.string.text_common_birthday_solar: // 阳历生日
                mTvSolar = tvValue;
                // Any change to the solar birthday text makes the presenter recalculate the age.
                // That includes text the presenter sets itself through showSolar, not only user
                // picks.
                mTvSolar.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    
                    }
                    
                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    
                    }
                    
                    @Override
                    public void afterTextChanged(Editable s) {
                        mPresenter.calculateAge();
                    }
                });
                break;
            case R.string.text_common_birthday_lunar: // 阴历生日
                mTvLunar = tvValue;
                break;
            case R.string.text_customer_address: // 收货地址
                mTvAddress = tvValue;
                // The address row shows the generic input hint until an address is set.
                mTvAddress.setHint(R.string.text_common_input_tips);
                break;
            case R.string.text_common_client_type: // 客户属性
                mTvClientType = tvValue;
                break;
            case R.string.text_customer_channel: // 客户渠道
                mTvClientChannel = tvValue;
                break;
            case R.string.text_common_birthday_notice: // 生日通知
                mTvBirthdayNotice = tvValue;
                break;
            case R.string.text_customer_diagnosis_date: // 确诊日期
                mTvSugarAge = tvValue;
                break;
            case R.string.text_customer_willingness_communication: // 沟通意愿
                mTvWillingnessCommunication = tvValue;
                break;
            case R.string.text_common_client_vip_type: // VIP客户属性
                mTvClientVipType = tvValue;
                break;
            case R.string.text_customer_marriage: // 婚况
                mTvMarriage = tvValue;
                break;
            case R.string.text_customer_meeting: // 见面状态
                mTvMeeting = tvValue;
                break;
            case R.string.text_customer_level: // 客户层次
                mTvClientLevel = tvValue;
                break;
            case R.string.text_customer_retire: // 是否离退休
                mTvRetire = tvValue;
                break;
            case R.string.text_customer_transfer: // 是否转院
                mTvTransfer = tvValue;
                break;
            case R.string.text_customer_health_awareness: // 健康自我意识
                mTvHealthAwareness = tvValue;
                break;
            case R.string.text_customer_health_care: // 是否关注自身生活方式
                mTvHealthCare = tvValue;
                break;
            case R.string.text_customer_living: // 与家人同住
                mTvLiving = tvValue;
                break;
            case R.string.text_customer_product_uasge: // 是否用过进口产品
                mTvProductUsage = tvValue;
                break;
        }
    }
    
    /**
     * Overwrites any existing filters with a single length filter. A caller that needs more
     * filters must add them after this call, as the name field does.
     */
    private void initEditText(EditText editText, int inputType, int maxLength) {
        
        editText.setInputType(inputType);
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        
    }
    
    // 设置光标位置
    private void setEditTextSelection(EditText editText, String text) {
        if (CheckUtil.isNotEmpty(text)) {
            int textLength = editText.getText()
                                     .toString()
                                     .length();
            editText.setSelection(Math.min(text.length(),
                    textLength));
        }
    }
    
    /**
     * 喜好和常用药品布局
     */
    private void initHobby2RemarkView(@IdRes int id, @StringRes int stringRes, boolean isRequired) {
        // The label is always drawn without the asterisk. Here isRequired only decides whether the
        // select button is hidden, or wired to open a picker.
        View commonView = findViewById(id);
        
        // 左边文字
        AppCompatTextView tvName = commonView.findViewById(R.id.customer_info_tv_medicine);
        showTextViewText(tvName,
                stringRes,
                false);
        
        // 选择按钮
        AppCompatTextView tvSelectBtn = commonView.findViewById(R.id.customer_info_tv_medicine_select);
        
        // 选择按钮
        if (isRequired) {
            mPresenter.hideOrShowView(tvSelectBtn,
                    false);
        } else {
            // The enable state is read at tap time, so a later lock through the presenter takes
            // effect without rewiring the listener.
            tvSelectBtn.setOnClickListener(view -> {
                if (!mPresenter.isEnable()) {
                    return;
                }
                
                switch (stringRes) {
                    case R.string.text_customer_hobby: // 喜好
                        mPresenter.selectHobby();
                        break;
                    case R.string.text_customer_medicine: // 常用药品
                        mPresenter.selectMedicineRecommend();
                        break;
                }
            });
        }
        
        // 输入文本
        AppCompatEditText etText = commonView.findViewById(R.id.customer_info_et_medicine);
        
        // Stores both the edit text and its select button, so later calls can fill the text and
        // hide the button.
        switch (stringRes) {
            case R.string.text_customer_hobby: // 喜好
                mEtHobby = etText;
                mTvHobby = tvSelectBtn;
                break;
            case R.string.text_customer_medicine: // 常用药
                mEtMedicine = etText;
                mTvMedicine = tvSelectBtn;
                break;
        }
    }
    
    private String getStringByStringRes(int stringRes) {
        return ResLoader.String(this,
                stringRes);
    }
    
    /**
     * A required label is prefixed with "{*}". ColorPhrase gives the braced asterisk the inner
     * colour and the rest of the label the outer colour. An optional label is set directly from
     * the resource.
     */
    private void showTextViewText(AppCompatTextView tvName, int stringRes, boolean isRequired) {
        
        if (isRequired) {
            CharSequence name = ColorPhrase.from("{*}" + getStringByStringRes(stringRes))
                                           .outerColor(ResLoader.Color(this,
                                                   R.color.color_text_gray_black_333))
                                           .innerColor(ResLoader.Color(this,
                                                   R.color.color_brown_f41337))
                                           .format();
            
            tvName.setText(name);
        } else {
            tvName.setText(stringRes);
        }
    }
    
    /**
     * Each select row sends its tap to a matching presenter picker. There is no enable check here:
     * setAllViewsEnabled disables these views, and a disabled view does not dispatch clicks.
     */
    @Override
    public void setListener() {
        registerEvent();
        mTvGender.setOnClickListener(view -> mPresenter.selectGender());
        mTvSolar.setOnClickListener(view -> mPresenter.selectSolarBirthday());
        mTvLunar.setOnClickListener(view -> mPresenter.selectLunarBirthday());
        mTvBirthdayNotice.setOnClickListener(view -> mPresenter.selectBirthdayNotice());
        mTvClientChannel.setOnClickListener(view -> mPresenter.selectClientChannel());
        mTvClientType.setOnClickListener(view -> mPresenter.selectClientType());
        mTvClientVipType.setOnClickListener(view -> mPresenter.selectClientVipType());
        mTvWillingnessCommunication.setOnClickListener(view -> mPresenter.selectWillingnessCommunication());
        mTvSugarAge.setOnClickListener(view -> mPresenter.selectDiagnosisDate());
        mTvMarriage.setOnClickListener(view -> mPresenter.selectMarriage());
        mTvClientLevel.setOnClickListener(view -> mPresenter.selectClientLevel());
        mTvMeeting.setOnClickListener(view -> mPresenter.selectMeeting());
        mTvAddress.setOnClickListener(view -> mPresenter.selectAddress());
        mTvRetire.setOnClickListener(view -> mPresenter.selectRetire());
        mTvTransfer.setOnClickListener(view -> mPresenter.selectTransfer());
        mTvHealthAwareness.setOnClickListener(view -> mPresenter.selectHealthAwareness());
        mTvHealthCare.setOnClickListener(view -> mPresenter.selectHealthCare());
        mTvLiving.setOnClickListener(view -> mPresenter.selectLiving());
        mTvProductUsage.setOnClickListener(view -> mPresenter.selectProductUsage());
    }
    
    @Override
    protected void onDestroy() {
        unRegisterEvent();
        super.onDestroy();
    }
    
    /**
     * Builds the view binding that the disease, remark, manager, time and bind rows are read
     * through.
     */
    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = ActivityCustomerInfoBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }
    
    @Override
    protected void bindView() {
        // Attaches this activity as the presenter's view, which is the route the show methods are
        // called back on.
        mPresenter.bindView(this);
    }
    
    /**
     * A null event is ignored. EventType.TypeRemark goes to multi-choice handling, the literal 12
     * goes to disease handling, and any other type is dropped.
     */
    @Subscribe
    public void onMessageEvent(Activity2ActivityBean bean) {
        if (bean == null) {
            return;
        }
        
        // 1：多选结果，12：病症选择结果
        if (bean.getEventType() == EventType.TypeRemark) {
            mPresenter.onMultiChoice(bean);
        } else if (bean.getEventType() == 12) {
            mPresenter.onDiseaseChoiceSelected(bean);
        }
    }
    
    /**
     * Any PickTransferRequest posted on the bus closes the screen, whatever its contents.
     */
    @Subscribe
    public void onMessageEvent(PickTransferRequest request) {
        finish();
    }
    
    /**
     * Only the right title button acts here. When editing is enabled, the trimmed field texts go
     * to the presenter in an order that must match saveCustomerInfo's parameters. The
     * disease-extra and remark texts come from the binding rows without this class's trim. When
     * editing is disabled, the same button starts the transfer flow instead.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_right) {
            if (mPresenter.isEnable()) {
                mPresenter.saveCustomerInfo(getText(mEtName),
                        getText(mEtMobile),
                        getText(mEtAge),
                        getText(mEtVip),
                        getText(mEtIdCard),
                        getText(mEtHobby),
                        getText(mEtMedicine),
                        mViewBinding.customerInfoLayoutDiseaseExtra.getBottomEtText(),
                        mViewBinding.customerInfoLayoutRemark.getBottomEtText(),
                        getText(mEtWork));
            } else {
                mPresenter.goPickTransfer();
            }
        }
    }
    
    /**
     * Trims surrounding whitespace, so an entry of only spaces is sent as an empty string.
     */
    private String getText(EditText editText) {
        return editText.getText()
                       .toString()
                       .trim();
    }
    
    @Override
    public void setRightBtnText(String text) {
        // The right button's label is chosen by the presenter, and only its colour is fixed here.
        setTitleRight(text,
                R.color.color_common_blue_4aa4fc);
    }
    
    /**
     * true enables the listed fields and false locks them.
     */
    @Override
    public void setAllViewsEnabled(boolean isEnable) {
        // The hobby and medicine select buttons and the checked-disease row are not switched here.
        // hideMultiChoiceSelectedBtns changes those instead.
        MyUtil.showLog("com.norberel.manager.module.customer.activity.CustomerInfoActivity.setAllViewsEnabled.[isEnable]");
        mEtAge.setEnabled(isEnable);
        mViewBinding.customerInfoLayoutDiseaseExtra.setBottomViewInputable(isEnable);
        mEtHobby.setEnabled(isEnable);
        mEtIdCard.setEnabled(isEnable);
        mEtMedicine.setEnabled(isEnable);
        mEtMobile.setEnabled(isEnable);
        mEtName.setEnabled(isEnable);
        mViewBinding.customerInfoLayoutRemark.setBottomViewInputable(isEnable);
        mEtVip.setEnabled(isEnable);
        mEtWork.setEnabled(isEnable);
        mTvAddress.setEnabled(isEnable);
        mTvBirthdayNotice.setEnabled(isEnable);
        mTvClientChannel.setEnabled(isEnable);
        mTvClientLevel.setEnabled(isEnable);
        mTvClientType.setEnabled(isEnable);
        mTvClientVipType.setEnabled(isEnable);
        mTvWillingnessCommunication.setEnabled(isEnable);
        mTvSugarAge.setEnabled(isEnable);
        mTvGender.setEnabled(isEnable);
        mTvHealthAwareness.setEnabled(isEnable);
        mTvHealthCare.setEnabled(isEnable);
        mTvLiving.setEnabled(isEnable);
        mTvLunar.setEnabled(isEnable);
        mTvMarriage.setEnabled(isEnable);
        mTvMeeting.setEnabled(isEnable);
        mTvProductUsage.setEnabled(isEnable);
        mTvRetire.setEnabled(isEnable);
        mTvSolar.setEnabled(isEnable);
        mTvTransfer.setEnabled(isEnable);
    }
    
    @Override
    public void showName(String name) {
        // setText runs the field's filters, so an over-long name is cut to the length cap. The
        // cursor placement below is clamped to match.
        mEtName.setText(name);
        setEditTextSelection(mEtName,
                name);
    }
    
    @Override
    public void showMobile(String mobile) {
        mEtMobile.setText(mobile);
        setEditTextSelection(mEtMobile,
                mobile);
    }
    
    @Override
    public void showGender(String gender) {
        mTvGender.setText(gender);
    }
    
    @Override
    public void showSolar(String solarBirthday) {
        mTvSolar.setText(solarBirthday);
    }
    
    @Override
    public void showLunar(String lunarBirthday) {
        mTvLunar.setText(lunarBirthday);
    }
    
    @Override
    public void showBirthdayNotice(String notice) {
        mTvBirthdayNotice.setText(notice);
    }
    
    @Override
    public void showAge(String age) {
        // A purely numeric age is shown as editable text. Any other non-empty value clears the
        // field and is shown as a hint in the normal text colour, so it looks like a value while
        // getText returns "" at save time. An empty age changes nothing and leaves the previous
        // content.
        if (StringUtil.pureNum(age)) {
            mEtAge.setText(age);
            setEditTextSelection(mEtAge,
                    age);
        } else if (CheckUtil.isNotEmpty(age)) {
            mEtAge.setText("");
            mEtAge.setHint(age);
            mEtAge.setHintTextColor(ResLoader.Color(this,
                    R.color.color_text_gray_black_333));
            
        }
    }
    
    @Override
    public void showClientChannel(String channel) {
        mTvClientChannel.setText(channel);
    }
    
    @Override
    public void showRelativeManager(String managerName) {
        // The manager, create-time, update-time and bind rows are reached only through the binding
        // and are never enabled or disabled by setAllViewsEnabled.
        mViewBinding.customerInfoLayoutManager.setRightEtText(managerName);
    }
    
    @Override
    public void showClientType(String type) {
        mTvClientType.setText(type);
    }
    
    @Override
    public void showClientVipType(String vipType) {
        mTvClientVipType.setText(vipType);
    }
    
    @Override
    public void showWillingnessCommunication(String willingness) {
        mTvWillingnessCommunication.setText(willingness);
    }
    
    @Override
    public void showMarriage(String marriage) {
        mTvMarriage.setText(marriage);
    }
    
    @Override
    public void showVip(String vip) {
        mEtVip.setText(vip);
        setEditTextSelection(mEtVip,
                vip);
    }
    
    @Override
    public void showClientLevel(String level) {
        mTvClientLevel.setText(level);
    }
    
    @Override
    public void showIdCard(String idCard) {
        mEtIdCard.setText(idCard);
        setEditTextSelection(mEtIdCard,
                idCard);
    }
    
    @Override
    public void showMeeting(String meeting) {
        mTvMeeting.setText(meeting);
    }
    
    @Override
    public void showAddress(String address) {
        mTvAddress.setText(address);
    }
    
    @Override
    public void showWork(String work) {
        mEtWork.setText(work);
        setEditTextSelection(mEtWork,
                work);
        
    }
    
    @Override
    public void showRetire(String retire) {
        mTvRetire.setText(retire);
        
    }
    
    @Override
    public void showTransfer(String transfer) {
        mTvTransfer.setText(transfer);
    }
    
    @Override
    public void showHealthAwareness(String awareness) {
        mTvHealthAwareness.setText(awareness);
    }
    
    @Override
    public void showHealthCare(String care) {
        mTvHealthCare.setText(care);
    }
    
    @Override
    public void showLiving(String living) {
        mTvLiving.setText(living);
    }
    
    @Override
    public void showProductUsage(String usage) {
        mTvProductUsage.setText(usage);
    }
    
    @Override
    public void showHobby(String hobby) {
        // Adds to the current hobby text rather than replacing it, so repeated calls pile up
        // comma-separated entries.
        handleHobbyMedicineUsageDisease(mEtHobby,
                hobby);
    }
    
    @Override
    public void showMedicineUsage(String medicine) {
        handleHobbyMedicineUsageDisease(mEtMedicine,
                medicine);
    }
    
    @Override
    public void showDisease(String disease) {
        mViewBinding.customerInfoLayoutDisease.setBottomViewText(disease,
                false);
    }
    
    @Override
    public void showDieaseExtra(String extra) {
        mViewBinding.customerInfoLayoutDiseaseExtra.setBottomViewText(extra,
                false);
    }
    
    /**
     * A field whose trimmed content is empty is overwritten. Otherwise a comma and the new text
     * are appended. Example: the field holds "reading" and text is "running", so the result is
     * "reading,running" and the cursor lands at min(7, 15) = 7, just before the comma, because the
     * clamp uses the new text's length and not the total length.
     */
    private void handleHobbyMedicineUsageDisease(EditText editText, String text) {
        
        if (CheckUtil.isNotEmpty(editText.getText()
                                         .toString()
                                         .trim())) {
            editText.append(",");
            editText.append(text);
        } else {
            editText.setText(text);
        }
        
        setEditTextSelection(editText,
                text);
    }
    
    @Override
    public void showRemark(String remark) {
        mViewBinding.customerInfoLayoutRemark.setBottomViewText(remark);
    }
    
    @Override
    public void removeAllArrows() {
        // Clears all four compound drawables on each select row listed here, removing the
        // right-side arrow for read-only display.
        mTvGender.setCompoundDrawables(null,
                null,
                null,
                null);
        mTvSolar.setCompoundDrawables(null,
                null,
                null,
                null);
        mTvLunar.setCompoundDrawables(null,
                null,
                null,
                null);
        mTvBirthdayNotice.setCompoundDrawables(null,
                null,
                null,
                null);
        mTvClientChannel.setCompoundDrawables(null,
                null,
                null,
                null);
        mTvClientType.setCompoundDrawables(null,
                null,
                null,
                null);
        mTvSugarAge.setCompoundDrawables(null,
                null,
                null,
                null);
        mTvMarriage.setCompoundDrawables(null,
                null,
                null,
                null);
        mTvClientLevel.setCompoundDrawables(null,
                null,
                null,
                null);
        mTvMeeting.setCompoundDrawables(null,
                null,
                null,
                null);
        mTvAddress.setCompoundDrawables(null,
                null,
                null,
                null);
        mTvRetire.setCompoundDrawables(null,
                null,
                null,
                null);
        mTvTransfer.setCompoundDrawables(null,
                null,
                null,
                null);
        mTvHealthCare.setCompoundDrawables(null,
                null,
                null,
                null);
        mTvHealthAwareness.setCompoundDrawables(null,
                null,
                null,
                null);
        mTvProductUsage.setCompoundDrawables(null,
                null,
                null,
                null);
        mTvLiving.setCompoundDrawables(null,
                null,
                null,
                null);
    }
    
    @Override
    public void hideMultiChoiceSelectedBtns() {
        // Hides both multi-choice buttons through the presenter and makes the checked-disease
        // row's right side not editable.
        mPresenter.hideOrShowView(mTvHobby,
                false);
        mPresenter.hideOrShowView(mTvMedicine,
                false);
        mViewBinding.customerInfoLayoutDisease.setRightEtEnable(false);
    }
    
    @Override
    public void showCreateTime(String time) {
        mViewBinding.customerInfoLayoutCreatetime.setRightEtText(time);
    }
    
    @Override
    public void showUpdateTime(String time) {
        mViewBinding.customerInfoLayoutUpdatetime.setRightEtText(time);
    }
    
    @Override
    public void showSugarAge(String sugarAge) {
        mTvSugarAge.setText(sugarAge);
    }
    
    @Override
    public void showBindSugarMachine(String sugarMachine) {
        // A null or empty device value shows the "无绑定" placeholder instead of a blank row.
        String temp = TextUtils.isEmpty(sugarMachine) ? "无绑定" : sugarMachine;
        mViewBinding.customerInfoLayoutBind.setRightEtText(temp);
    }
    
    @Override
    public void showDateTimePickerResult(String result) {
    
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result whose request code and result code are both 100 is treated as an address
        // pick. The address JSON is passed to the presenter even when it is absent. The displayed
        // address changes only when the returned display text is non-empty, so otherwise the old
        // text stays.
        super.onActivityResult(requestCode,
                resultCode,
                data);
        // 地址选择返回
        if (requestCode == 100 && resultCode == 100) {
            mPresenter.setAddressJson(data.getStringExtra("addressJson"));
            String strAddr = data.getStringExtra("showAddress");
            if (!TextUtils.isEmpty(strAddr)) {
                mTvAddress.setText(strAddr);
            }
        }
    }
}
