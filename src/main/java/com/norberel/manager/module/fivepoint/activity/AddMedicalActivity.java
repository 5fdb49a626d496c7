/*
 * Lets the user add or edit one medication record: a drug picked from a list, doses for three
 * fixed daily times, up to five extra time slots revealed on demand, the weekdays it repeats on,
 * and a remark. initView finds every view and then hands the launch extras to the presenter, which
 * calls back through the IAddMedicalView methods (showDel, showUnit, showNeedModifyData) and
 * fillMedicine to fill the form. On save, the rows are gathered into medicalTimes as
 * MedicalTimeBean objects: in edit mode (status 1) the loaded beans are updated in place,
 * otherwise the list is rebuilt. The beans, the remark and a comma-joined weekday string then go
 * to the presenter's saveData. The add button, the loaders and the collectors all share
 * remainingSlotCount (five minus the extra slots shown) and must agree on it, because it decides
 * which hidden slots get saved.
 */
package com.norberel.manager.module.fivepoint.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.api.bean.MedicalInfoBean;
import com.norberel.manager.module.fivepoint.api.bean.MedicalRecord;
import com.norberel.manager.module.fivepoint.api.bean.MedicalTime;
import com.norberel.manager.module.fivepoint.api.bean.MedicalTimeBean;
import com.norberel.manager.module.fivepoint.presenter.AddMedicalPresenter;
import com.norberel.manager.module.fivepoint.view.ConfirmDialog;
import com.norberel.manager.module.fivepoint.view.IAddMedicalView;
import com.norberel.manager.module.records.util.MedicineUseCategory;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 添加用药记录
 */

public class AddMedicalActivity extends BaseSecondaryMvpActivity<AddMedicalPresenter> implements IAddMedicalView {

    /**
     * Packs the patient, status, record to edit, report id and drug info under the keys "params",
     * "status", "medicalRecord", "reportId" and "medicalInfoBean". initView hands this bundle to
     * the presenter's parseIntent; a status of 1 is treated as edit mode by the save button and by
     * showDel.
     */
    public static void start(Context context, PatientBean bean, MedicalRecord medicalRecord, Integer status, Integer reportId, MedicalInfoBean medicalInfoBean) {
        Intent intent = new Intent(context, AddMedicalActivity.class);
        intent.putExtra("params", bean);
        intent.putExtra("status", status);
        intent.putExtra("medicalRecord", medicalRecord);
        intent.putExtra("reportId", reportId);
        intent.putExtra("medicalInfoBean", medicalInfoBean);
        context.startActivity(intent);
    }

    /**
     * Static handle to the live instance, set in initView; onDestroy clears it only if it still
     * points to this instance, so destroying an older screen cannot wipe a newer one's handle.
     */
    public static AddMedicalActivity self;
    /**
     * 还可显示的附加时段数
     */
    private int remainingSlotCount = 5;
    /**
     * Tapping this opens the medicine list; the chosen drug comes back through onActivityResult
     * and sets this text.
     */
    private AppCompatTextView medicineNameTv; //药名

    private TextView medicineCategoryTv; //药类别

    private ImageButton addImgBtn; //添加附加时段按钮

    private Button btnSave; //保存

    private Button btnDel;//删除

    private EditText remarkEt; //备注

    //早
    private TextView morningTv;

    private EditText morningEt;

    private TextView morningUnitTv;

    private RadioGroup morningRg;
    //中
    private TextView noonTv;

    private EditText noonEt;

    private TextView noonUnitTv;

    private RadioGroup noonRg;
    //晚
    private TextView eveningTv;

    private EditText eveningEt;

    private TextView eveningUnitTv;

    private RadioGroup eveningRg;
    //5个隐藏的布局
    private View mlh1, mlh2, mlh3, mlh4, mlh5;

    //隐藏的节点
    private EditText periodEt1, periodEt2, periodEt3, periodEt4, periodEt5; //时段
    /**
     * Each extra slot has its own period text, dose, unit label and meal-state group; index N
     * belongs to container mlhN and to slot N in every collector below.
     */
    private EditText countEt1, countEt2, countEt3, countEt4, countEt5; //剂量
    private TextView unitTv1, unitTv2, unitTv3, unitTv4, unitTv5; //单位
    private RadioGroup stateRg1, stateRg2, stateRg3, stateRg4, stateRg5; //状态

    //周日  周六  周五  周四  周三  周二   周一  每天
    private AppCompatCheckedTextView sundayTv, saturdayTv, fridayTv, thursdayTv, wednesdayTv, tuesdayTv, mondayTv, everydayTv;

    /**
     * Beans sent to saveData. In edit mode it holds the beans built by showDetailData (carrying
     * their existing data ids), which makeMedicalTimeBean updates in place; in add mode
     * createMedicalTimeBean clears and refills it on every save.
     */
    private List<MedicalTimeBean> medicalTimes = new ArrayList<>();

    /**
     * Every view must be found before parseIntent runs, because the presenter's callbacks write
     * straight into these fields.
     */
    public void initView() {
        self=this;
        showPageTitle(ResLoader.String(AddMedicalActivity.this, R.string.text_fivepoint_record_add_medicine));
        medicineNameTv = (AppCompatTextView) this.findViewById(R.id.medicine_tv_medicine_name);
        medicineCategoryTv = (TextView) this.findViewById(R.id.medicine_tv_medicine_category);
        addImgBtn = (ImageButton) this.findViewById(R.id.medicine_imgbtn_add);
        btnSave = (Button) this.findViewById(R.id.medicine_btn_save);
        btnDel = (Button) this.findViewById(R.id.medicine_btn_del);
        remarkEt = (EditText) this.findViewById(R.id.medicine_et_remark);

        mondayTv = (AppCompatCheckedTextView) findViewById(R.id.mondayTv);
        tuesdayTv = (AppCompatCheckedTextView) findViewById(R.id.tuesdayTv);
        wednesdayTv = (AppCompatCheckedTextView) findViewById(R.id.wednesdayTv);
        thursdayTv = (AppCompatCheckedTextView) findViewById(R.id.thursdayTv);
        fridayTv = (AppCompatCheckedTextView) findViewById(R.id.fridayTv);
        saturdayTv = (AppCompatCheckedTextView) findViewById(R.id.saturdayTv);
        sundayTv = (AppCompatCheckedTextView) findViewById(R.id.sundayTv);
        everydayTv = (AppCompatCheckedTextView) findViewById(R.id.everydayTv);
        getThreeMainComponent();
        getHideComponent();
        // Called last so that showNeedModifyData, showUnit and fillMedicine find every row already
        // bound.
        mPresenter.parseIntent(this.getIntent().getExtras());
    }

    /**
     * The three fixed rows sit inside the header layout, so lookups are scoped to that container.
     */
    private void getThreeMainComponent() {
        View view = findViewById(R.id.medicine_layout_header);
        morningTv = (TextView) view.findViewById(R.id.usemedicine_info_tv_morning);
        noonTv = (TextView) view.findViewById(R.id.usemedicine_info_tv_lunch);
        eveningTv = (TextView) view.findViewById(R.id.usemedicine_info_tv_dinner);

        morningEt = (EditText) view.findViewById(R.id.usemedicine_info_et_unit_morning);
        noonEt = (EditText) view.findViewById(R.id.usemedicine_info_et_unit_lunch);
        eveningEt = (EditText) view.findViewById(R.id.usemedicine_info_et_unit_dinner);

        morningUnitTv = (TextView) view.findViewById(R.id.usemedicine_info_tv_unit_morning);
        noonUnitTv = (TextView) view.findViewById(R.id.usemedicine_info_tv_unit_lunch);
        eveningUnitTv = (TextView) view.findViewById(R.id.usemedicine_info_tv_unit_dinner);

        morningRg = (RadioGroup) view.findViewById(R.id.usemedicine_info_rg_period_morning);
        noonRg = (RadioGroup) view.findViewById(R.id.usemedicine_info_rg_period_lunch);
        eveningRg = (RadioGroup) view.findViewById(R.id.usemedicine_info_rg_period_dinner);

    }

    /**
     * All five extra containers reuse the same row ids, so each child must be looked up inside its
     * own container; a plain findViewById on the activity could not tell them apart.
     */
    private void getHideComponent() {
        mlh1 = findViewById(R.id.medicine_layout_header1);
        mlh2 = findViewById(R.id.medicine_layout_header2);
        mlh3 = findViewById(R.id.medicine_layout_header3);
        mlh4 = findViewById(R.id.medicine_layout_header4);
        mlh5 = findViewById(R.id.medicine_layout_header5);

        periodEt1 = (EditText) mlh1.findViewById(R.id.usemedicine_info_tv_other1);
        periodEt2 = (EditText) mlh2.findViewById(R.id.usemedicine_info_tv_other1);
        periodEt3 = (EditText) mlh3.findViewById(R.id.usemedicine_info_tv_other1);
        periodEt4 = (EditText) mlh4.findViewById(R.id.usemedicine_info_tv_other1);
        periodEt5 = (EditText) mlh5.findViewById(R.id.usemedicine_info_tv_other1);

        countEt1 = (EditText) mlh1.findViewById(R.id.usemedicine_info_et_unit_other1);
        countEt2 = (EditText) mlh2.findViewById(R.id.usemedicine_info_et_unit_other1);
        countEt3 = (EditText) mlh3.findViewById(R.id.usemedicine_info_et_unit_other1);
        countEt4 = (EditText) mlh4.findViewById(R.id.usemedicine_info_et_unit_other1);
        countEt5 = (EditText) mlh5.findViewById(R.id.usemedicine_info_et_unit_other1);

        unitTv1 = (TextView) mlh1.findViewById(R.id.usemedicine_info_tv_unit_other1);
        unitTv2 = (TextView) mlh2.findViewById(R.id.usemedicine_info_tv_unit_other1);
        unitTv3 = (TextView) mlh3.findViewById(R.id.usemedicine_info_tv_unit_other1);
        unitTv4 = (TextView) mlh4.findViewById(R.id.usemedicine_info_tv_unit_other1);
        unitTv5 = (TextView) mlh5.findViewById(R.id.usemedicine_info_tv_unit_other1);

        stateRg1 = (RadioGroup) mlh1.findViewById(R.id.usemedicine_info_rg_period_other1);
        stateRg2 = (RadioGroup) mlh2.findViewById(R.id.usemedicine_info_rg_period_other1);
        stateRg3 = (RadioGroup) mlh3.findViewById(R.id.usemedicine_info_rg_period_other1);
        stateRg4 = (RadioGroup) mlh4.findViewById(R.id.usemedicine_info_rg_period_other1);
        stateRg5 = (RadioGroup) mlh5.findViewById(R.id.usemedicine_info_rg_period_other1);
    }

    public void setListener() {

        medicineNameTv.setOnClickListener(view -> MedicineListActivity.start(AddMedicalActivity.this, null));

        // Reveals the next hidden slot: a count of 5 shows slot 1, 4 shows slot 2, and so on. At 1
        // it shows slot 5 and hides the button, so the count never drops below 0. Example: after
        // two taps the count is 3 and slots 1 and 2 are visible.
        addImgBtn.setOnClickListener(view -> {
            switch (remainingSlotCount) {
                case 5: //显示第一个附加时段
                    mlh1.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    mlh2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    mlh3.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mlh4.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    mlh5.setVisibility(View.VISIBLE);
                    addImgBtn.setVisibility(View.GONE);
                    break;
            }
            // Decrementing after each reveal keeps the count equal to five minus the number of
            // slots shown, which is what createNewMedical and makeMedicalTimeBean read.
            remainingSlotCount--;
        });
        //重复周期 开始
        mondayTv.setOnClickListener(view -> {
            // Each weekday flips itself. Unchecking any day clears "every day", but checking all
            // seven does not set it again.
            mondayTv.toggle();
            if (!mondayTv.isChecked()) everydayTv.setChecked(false);
        });

        tuesdayTv.setOnClickListener(view -> {
            tuesdayTv.toggle();
            if (!tuesdayTv.isChecked()) everydayTv.setChecked(false);
        });

        wednesdayTv.setOnClickListener(view -> {
            wednesdayTv.toggle();
            if (!wednesdayTv.isChecked()) everydayTv.setChecked(false);
        });

        thursdayTv.setOnClickListener(view -> {
            thursdayTv.toggle();
            if (!thursdayTv.isChecked()) everydayTv.setChecked(false);
        });

        fridayTv.setOnClickListener(view -> {
            fridayTv.toggle();
            if (!fridayTv.isChecked()) everydayTv.setChecked(false);
        });

        saturdayTv.setOnClickListener(view -> {
            saturdayTv.toggle();
            if (!saturdayTv.isChecked()) everydayTv.setChecked(false);
        });

        sundayTv.setOnClickListener(view -> {
            sundayTv.toggle();
            if (!sundayTv.isChecked()) everydayTv.setChecked(false);
        });

        everydayTv.setOnClickListener(view -> {
            // Toggles first, then copies the new state of the everyday box to all seven days.
            // Unchecking a single day clears the everyday box.
            everydayTv.toggle();
            mondayTv.setChecked(everydayTv.isChecked());
            tuesdayTv.setChecked(everydayTv.isChecked());
            wednesdayTv.setChecked(everydayTv.isChecked());
            thursdayTv.setChecked(everydayTv.isChecked());
            fridayTv.setChecked(everydayTv.isChecked());
            saturdayTv.setChecked(everydayTv.isChecked());
            sundayTv.setChecked(everydayTv.isChecked());
        });
        //重复周期 结束
        btnSave.setOnClickListener(view -> {
            // Edit mode updates the beans loaded from the record so their ids are kept; add mode
            // builds fresh beans from the form.
            if (mPresenter.getStatus() == 1) {//如果是1，说明用药记录是修改状态
                makeMedicalTimeBean();
            } else {//添加
                createMedicalTimeBean();
            }
            // The weekday string is built after the beans, so an empty choice stops the save with
            // a toast, and saveData never runs without a repeat period.
            String drugPeriod = getWeekPeriod();
            if (drugPeriod.length() == 0) {
                ToastUtil.showToast("请选择重复周期");
                return;
            }
            // The remark is passed as raw text, so it may be empty.
            mPresenter.saveData(medicalTimes, remarkEt.getText().toString(), drugPeriod);
        });
        // Builds a new confirm dialog on each tap and adds it under the tag "confirm".
        // commitAllowingStateLoss avoids an exception if the activity state has already been
        // saved. The record is deleted only when the dialog's listener fires.
        btnDel.setOnClickListener(view -> {
            final ConfirmDialog dialog = new ConfirmDialog();
            if (!dialog.isAdded()) {
                final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                dialog.setCancelable(true);
                transaction.add(dialog, "confirm");
                transaction.commitAllowingStateLoss();
                transaction.show(dialog);
                dialog.setListener(() -> mPresenter.deleteRecord());
            }
        });
    }

    /**
     * 获取服药周期
     */
    private String getWeekPeriod() {
        // Appends each checked day with a trailing comma in Monday-to-Sunday order, then the
        // "every day" label. Example: Monday and Friday give "周一,周五," and then "周一,周五". When
        // "every day" is checked, all seven days are also checked, because it can only be set
        // together with them and unchecking any day clears it. The result then lists all seven
        // days followed by 每天.
        String drugPeriod = "";
        if (mondayTv.isChecked()) {
            drugPeriod += "周一,";
        }
        if (tuesdayTv.isChecked()) {
            drugPeriod += "周二,";
        }
        if (wednesdayTv.isChecked()) {
            drugPeriod += "周三,";
        }
        if (thursdayTv.isChecked()) {
            drugPeriod += "周四,";
        }
        if (fridayTv.isChecked()) {
            drugPeriod += "周五,";
        }
        if (saturdayTv.isChecked()) {
            drugPeriod += "周六,";
        }
        if (sundayTv.isChecked()) {
            drugPeriod += "周日,";
        }
        if (everydayTv.isChecked()) {
            drugPeriod += "每天,";
        }
        // Trims the trailing comma; the guard keeps substring from getting a negative end when no
        // day is checked.
        if (drugPeriod.length() > 0) {
            drugPeriod = drugPeriod.substring(0, drugPeriod.length() - 1);
        }
        return drugPeriod;
    }

    /**
     * 创建MedicalTimeBean
     */
    private void createMedicalTimeBean() {
        // Clearing first means repeated saves in add mode never duplicate beans. Order is morning,
        // noon, evening, then extra slots 1 to N.
        medicalTimes.clear();
        //装载早
        MedicalTimeBean bean = new MedicalTimeBean();
        // The time stored is the text of the row's label view, not a fixed constant.
        bean.setMedicalTime(morningTv.getText().toString());
        bean.setDosage(morningEt.getText().toString());
        bean.setUnit(morningUnitTv.getText().toString());
        // Meal state codes are "1" before, "2" after and "3" with the meal. If no button is
        // checked, getCheckedRadioButtonId returns -1, none of the branches match, and the drug
        // state is left unset.
        if (morningRg.getCheckedRadioButtonId() == R.id.usemedicine_rb_before_morning) {//餐前
            bean.setDrugState("1");
        } else if (morningRg.getCheckedRadioButtonId() == R.id.usemedicine_rb_after_morning) {//餐后
            bean.setDrugState("2");
        } else if (morningRg.getCheckedRadioButtonId() == R.id.usemedicine_rb_with_morning) {//同餐
            bean.setDrugState("3");
        }
        medicalTimes.add(bean);
        //装载中
        MedicalTimeBean bean1 = new MedicalTimeBean();
        bean1.setMedicalTime(noonTv.getText().toString());
        bean1.setDosage(noonEt.getText().toString());
        bean1.setUnit(noonUnitTv.getText().toString());
        if (noonRg.getCheckedRadioButtonId() == R.id.usemedicine_rb_before_lunch) {//餐前
            bean1.setDrugState("1");
        } else if (noonRg.getCheckedRadioButtonId() == R.id.usemedicine_rb_after_lunch) {//餐后
            bean1.setDrugState("2");
        } else if (noonRg.getCheckedRadioButtonId() == R.id.usemedicine_rb_with_lunch) {//同餐
            bean1.setDrugState("3");
        }
        medicalTimes.add(bean1);
        //装载晚
        MedicalTimeBean bean2 = new MedicalTimeBean();
        bean2.setMedicalTime(eveningTv.getText().toString());
        bean2.setDosage(eveningEt.getText().toString());
        bean2.setUnit(eveningUnitTv.getText().toString());
        if (eveningRg.getCheckedRadioButtonId() == R.id.usemedicine_rb_before_dinner) {//餐前
            bean2.setDrugState("1");
        } else if (eveningRg.getCheckedRadioButtonId() == R.id.usemedicine_rb_after_dinner) {//餐后
            bean2.setDrugState("2");
        } else if (eveningRg.getCheckedRadioButtonId() == R.id.usemedicine_rb_with_dinner) {//同餐
            bean2.setDrugState("3");
        }
        medicalTimes.add(bean2);

        // Adds one bean per extra slot currently shown.
        createNewMedical();
    }

    /**
     * 按已显示的附加时段数量装载对应的数据
     */
    private void createNewMedical() {
        // remainingSlotCount is 5 minus the number of extra slots shown. For example, 3 means two
        // slots are shown, so create2 runs. Each createN chains down to create1 first, so slot beans
        // are appended from slot 1 up to slot N.
        switch (remainingSlotCount) {
            // A count of 5 means no extra slot is shown, so nothing is added.
            case 5:
                break;
            case 4:
                create1();
                break;
            case 3:
                create2();
                break;
            case 2:
                create3();
                break;
            case 1:
                create4();
                break;
            case 0:
                create5();
                break;
        }
    }

    /**
     * 装载5个附加时段
     */
    private void create5() {
        // Each createN first calls the level below, so beans are appended in slot order 1, 2, …,
        // N.
        create4();
        //装载mlh5
        MedicalTimeBean bean5 = new MedicalTimeBean();
        fillMedicalTimeBean(bean5, periodEt5, countEt5, unitTv5, stateRg5);
        medicalTimes.add(bean5);
    }

    /**
     * 装载4个附加时段
     */
    private void create4() {
        create3();
        MedicalTimeBean bean4 = new MedicalTimeBean();
        fillMedicalTimeBean(bean4, periodEt4, countEt4, unitTv4, stateRg4);
        medicalTimes.add(bean4);
    }

    /**
     * 装载3个附加时段
     */
    private void create3() {
        create2();
        MedicalTimeBean bean3 = new MedicalTimeBean();
        fillMedicalTimeBean(bean3, periodEt3, countEt3, unitTv3, stateRg3);
        medicalTimes.add(bean3);
    }

    /**
     * 装载2个附加时段
     */
    private void create2() {
        create1();
        MedicalTimeBean bean2 = new MedicalTimeBean();
        fillMedicalTimeBean(bean2, periodEt2, countEt2, unitTv2, stateRg2);
        medicalTimes.add(bean2);
    }

    /**
     * 装载1个附加时段
     */
    private void create1() {
        // Base case of the chain: slot 1 only.
        MedicalTimeBean bean1 = new MedicalTimeBean();
        fillMedicalTimeBean(bean1, periodEt1, countEt1, unitTv1, stateRg1);
        medicalTimes.add(bean1);
    }

    /**
     * 如果修改已经存在的用药记录，构造已有的MedicalTimeBean的bean
     */
    private void makeMedicalTimeBean() {
        // Fixed-time beans are found by their stored time text 早, 中 or 晚. Any other bean is
        // matched to an extra slot by its list position: index 3 maps to slot 1 and index 7 to
        // slot 5. This mapping holds when the three fixed-time beans take positions 0 to 2, as
        // they do when the record's entries come in that order.
        for (int i = 0; i < medicalTimes.size(); i++) {
            MedicalTimeBean bean = medicalTimes.get(i);
            if ("早".equals(bean.getMedicalTime())) {
                bean.setMedicalTime(morningTv.getText().toString());
                bean.setDosage(morningEt.getText().toString());
                bean.setUnit(morningUnitTv.getText().toString());
                if (morningRg.getCheckedRadioButtonId() == R.id.usemedicine_rb_before_morning) {//餐前
                    bean.setDrugState("1");
                } else if (morningRg.getCheckedRadioButtonId() == R.id.usemedicine_rb_after_morning) {//餐后
                    bean.setDrugState("2");
                } else if (morningRg.getCheckedRadioButtonId() == R.id.usemedicine_rb_with_morning) {//同餐
                    bean.setDrugState("3");
                }
            } else if ("中".equals(bean.getMedicalTime())){
                bean.setMedicalTime(noonTv.getText().toString());
                bean.setDosage(noonEt.getText().toString());
                bean.setUnit(noonUnitTv.getText().toString());
                if (noonRg.getCheckedRadioButtonId() == R.id.usemedicine_rb_before_lunch) {//餐前
                    bean.setDrugState("1");
                } else if (noonRg.getCheckedRadioButtonId() == R.id.usemedicine_rb_after_lunch) {//餐后
                    bean.setDrugState("2");
                } else if (noonRg.getCheckedRadioButtonId() == R.id.usemedicine_rb_with_lunch) {//同餐
                    bean.setDrugState("3");
                }
            } else if ("晚".equals(bean.getMedicalTime())){
                bean.setMedicalTime(eveningTv.getText().toString());
                bean.setDosage(eveningEt.getText().toString());
                bean.setUnit(eveningUnitTv.getText().toString());
                if (eveningRg.getCheckedRadioButtonId() == R.id.usemedicine_rb_before_dinner) {//餐前
                    bean.setDrugState("1");
                } else if (eveningRg.getCheckedRadioButtonId() == R.id.usemedicine_rb_after_dinner) {//餐后
                    bean.setDrugState("2");
                } else if (eveningRg.getCheckedRadioButtonId() == R.id.usemedicine_rb_with_dinner) {//同餐
                    bean.setDrugState("3");
                }
            } else if (i == 3){
                fillMedicalTimeBean(bean, periodEt1, countEt1, unitTv1, stateRg1);
            } else if (i == 4){
                fillMedicalTimeBean(bean, periodEt2, countEt2, unitTv2, stateRg2);
            } else if (i == 5){
                fillMedicalTimeBean(bean, periodEt3, countEt3, unitTv3, stateRg3);
            } else if (i == 6){
                fillMedicalTimeBean(bean, periodEt4, countEt4, unitTv4, stateRg4);
            } else if (i == 7){
                fillMedicalTimeBean(bean, periodEt5, countEt5, unitTv5, stateRg5);
            }
        }
        // createNewMedical appends every shown slot, 1 up to N; the loaded ones (first) were
        // updated above, so only the slots revealed since are kept as new beans.
        int loadedSlots = Math.max(0, Math.min(medicalTimes.size() - 3, 5 - remainingSlotCount));
        // Example: the record loaded 5 beans (3 fixed, 2 extra) and the user revealed one more
        // slot, so the count is 2 and 3 slots are shown. loadedSlots = min(5-3, 3) = 2 and start =
        // 5; createNewMedical appends slots 1, 2 and 3 at positions 5 to 7. Clearing positions 5
        // and 6 drops the duplicates of slots 1 and 2 and keeps slot 3 as a new bean.
        int start = medicalTimes.size();
        createNewMedical();
        // clear on the subList view removes those elements from medicalTimes itself.
        medicalTimes.subList(start, start + loadedSlots).clear();
    }

    /**
     * 把 EditText 数据导入到 MedicalTimeBean
     */
    private void fillMedicalTimeBean(MedicalTimeBean bean, EditText period, EditText count, TextView tvUnit, RadioGroup stateRg) {
        bean.setMedicalTime(period.getText().toString());
        bean.setDosage(count.getText().toString());
        bean.setUnit(tvUnit.getText().toString());
        if (stateRg.getCheckedRadioButtonId() == R.id.usemedicine_rb_before_other1) {//餐前
            bean.setDrugState("1");
        } else if (stateRg.getCheckedRadioButtonId() == R.id.usemedicine_rb_after_other1) {//餐后
            bean.setDrugState("2");
        } else if (stateRg.getCheckedRadioButtonId() == R.id.usemedicine_rb_with_other1) {//同餐
            bean.setDrugState("3");
        }
    }

    /**
     * The identity check keeps a newer instance's handle when an older instance is destroyed
     * later.
     */
    @Override
    protected void onDestroy() {
        if (self == this) {
            self = null;
        }
        super.onDestroy();
    }

    /**
     * Registers this screen with the presenter so that its IAddMedicalView callbacks reach these
     * views.
     */
    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_medical;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with code 100 for both request and result is handled. It is expected to
        // carry the extras "medicine", "useMode" and "useModeName".
        if (requestCode == 100 && resultCode == 100) {
            MedicalInfoBean medicalInfoBean = (MedicalInfoBean) data.getSerializableExtra("medicine");

            int useMode = data.getIntExtra("useMode", 0);
            // A non-oral use mode reveals slot 1 preset to 睡前.
            if (useMode != MedicineUseCategory.CATEGORY_ORAL.getUseMode()) { // 用药方式不为 1 时，显示附加时段 睡前
                mlh1.setVisibility(View.VISIBLE);
                periodEt1.setText("睡前");
                // Slot 1 is now visible, so the counter drops to 4 at most to keep createNewMedical
                // saving it.
                remainingSlotCount = Math.min(remainingSlotCount, 4);
            }
            // The presenter receives both the use mode and the drug, and the labels show the trade
            // name and the mode name sent back by the list.
            String useModeName = data.getStringExtra("useModeName");
            medicineNameTv.setText(medicalInfoBean.getNameTrade());
            medicineCategoryTv.setText(useModeName);
            this.mPresenter.selectUseMode(useMode);
            this.mPresenter.setMedicalInfoBean(medicalInfoBean);
        }
    }

    /**
     * Same filling as onActivityResult, but from a bean already at hand. The category label is
     * derived from the bean's use mode instead of being passed in.
     */
    public void fillMedicine(MedicalInfoBean medicalInfoBean) {
        if (medicalInfoBean.getUseMode() != MedicineUseCategory.CATEGORY_ORAL.getUseMode()) { // 用药方式不为 1 时，显示附加时段 睡前
            mlh1.setVisibility(View.VISIBLE);
            periodEt1.setText("睡前");
            // Same rule as in onActivityResult: showing slot 1 with the 睡前 preset means the
            // counter reads 4 at most.
            remainingSlotCount = Math.min(remainingSlotCount, 4);
        }
        medicineNameTv.setText(medicalInfoBean.getNameTrade());
        medicineCategoryTv.setText(MedicineUseCategory.getUseModeNameByUseMode(medicalInfoBean.getUseMode()));
        this.mPresenter.selectUseMode(medicalInfoBean.getUseMode());
        this.mPresenter.setMedicalInfoBean(medicalInfoBean);
    }

    /**
     * The delete button appears only for status 1, i.e. when an existing record is being edited.
     */
    @Override
    public void showDel(Integer status) {
        if (status == 1) {
            btnDel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUnit(String useModeCell) {
        morningUnitTv.setText(useModeCell);
        noonUnitTv.setText(useModeCell);
        eveningUnitTv.setText(useModeCell);

        unitTv1.setText(useModeCell);
        unitTv2.setText(useModeCell);
        unitTv3.setText(useModeCell);
        unitTv4.setText(useModeCell);
        unitTv5.setText(useModeCell);
    }

    @Override
    public void showNeedModifyData(MedicalRecord medicalRecord) {
        // With no record (add mode) nothing is filled and the form keeps its defaults.
        if (medicalRecord != null) {
            remarkEt.setText(medicalRecord.getRecord().getRemark());
            medicineNameTv.setText(medicalRecord.getRecord().getDrugName());
            mPresenter.setDataId(medicalRecord.getRecord().getDataId());
            medicineCategoryTv.setText(MedicineUseCategory.getUseModeNameByUseMode(medicalRecord.getRecord().getDrugMethod()));
            //显示重复周期
            String drugPeriod = medicalRecord.getRecord().getDrugPeriod();
            // "每天" checks every box; otherwise each day is checked only if its name appears in the
            // stored string, matching what getWeekPeriod writes.
            if(drugPeriod.contains("每天")){
                everydayTv.setChecked(true);
                mondayTv.setChecked(true);
                tuesdayTv.setChecked(true);
                wednesdayTv.setChecked(true);
                thursdayTv.setChecked(true);
                fridayTv.setChecked(true);
                saturdayTv.setChecked(true);
                sundayTv.setChecked(true);
            }else {
                if (drugPeriod.contains("周一")) {
                    mondayTv.setChecked(true);
                }
                if (drugPeriod.contains("周二")) {
                    tuesdayTv.setChecked(true);
                }
                if (drugPeriod.contains("周三")) {
                    wednesdayTv.setChecked(true);
                }
                if (drugPeriod.contains("周四")) {
                    thursdayTv.setChecked(true);
                }
                if (drugPeriod.contains("周五")) {
                    fridayTv.setChecked(true);
                }
                if (drugPeriod.contains("周六")) {
                    saturdayTv.setChecked(true);
                }
                if (drugPeriod.contains("周日")) {
                    sundayTv.setChecked(true);
                }
            }
            // Units come from the record's drug method and are set before the detail rows are
            // filled.
            showUnit(MedicineUseCategory.getUnitByUseMode(medicalRecord.getRecord().getDrugMethod()));

            showDetailData(medicalRecord);

        }
    }

    @Override
    public void refreshHomeActivityData() {
        // Refreshes the other screen only if an instance of it is alive.
        if (AddFivePointActivity.self != null) {
            AddFivePointActivity.self.refresh();
        }
    }

    /**
     * 显示用药记录明细
     */
    private void showDetailData(MedicalRecord medicalRecord) {
        // An empty time list leaves medicalTimes and the form untouched.
        if (medicalRecord.getMedicalTimeList().size() > 0) {
            medicalTimes.clear();
            // i counts only the extra entries, starting at 1, so the first non-fixed entry goes to
            // slot 1 wherever it sits in the list.
            int i = 1;
            for (MedicalTime medicalTime : medicalRecord.getMedicalTimeList()) {
                MedicalTimeBean bean1 = new MedicalTimeBean();
                bean1.setMedicalTime(medicalTime.getMedicalTime());
                bean1.setDosage(medicalTime.getDosage());
                bean1.setUnit(medicalTime.getUnit());
                bean1.setDrugState(medicalTime.getDrugState());
                // Keeping the existing data id on the bean lets the beans updated by
                // makeMedicalTimeBean refer to the stored entries.
                bean1.setDataId(medicalTime.getDataId());
                medicalTimes.add(bean1);
                // Fixed rows are matched by time text, and only the dose and meal state are copied
                // into the form.
                if ("早".equals(medicalTime.getMedicalTime())) {
                    morningEt.setText(medicalTime.getDosage());
                    if ("1".equals(medicalTime.getDrugState())){
                        morningRg.check(R.id.usemedicine_rb_before_morning);
                    } else if ("2".equals(medicalTime.getDrugState())){
                        morningRg.check(R.id.usemedicine_rb_after_morning);
                    } else if ("3".equals(medicalTime.getDrugState())){
                        morningRg.check(R.id.usemedicine_rb_with_morning);
                    }
                } else if ("中".equals(medicalTime.getMedicalTime())) {
                    noonEt.setText(medicalTime.getDosage());
                    if ("1".equals(medicalTime.getDrugState())){
                        noonRg.check(R.id.usemedicine_rb_before_lunch);
                    } else if ("2".equals(medicalTime.getDrugState())){
                        noonRg.check(R.id.usemedicine_rb_after_lunch);
                    } else if ("3".equals(medicalTime.getDrugState())){
                        noonRg.check(R.id.usemedicine_rb_with_lunch);
                    }
                } else if ("晚".equals(medicalTime.getMedicalTime())) {
                    eveningEt.setText(medicalTime.getDosage());
                    if ("1".equals(medicalTime.getDrugState())){
                        eveningRg.check(R.id.usemedicine_rb_before_dinner);
                    } else if ("2".equals(medicalTime.getDrugState())){
                        eveningRg.check(R.id.usemedicine_rb_after_dinner);
                    } else if ("3".equals(medicalTime.getDrugState())){
                        eveningRg.check(R.id.usemedicine_rb_with_dinner);
                    }
                } else {//其他时段的修改

                    String state = medicalTime.getDrugState();
                    // Example: entries 早, 中, 晚, 睡前 put 睡前 into slot 1, then i becomes 2 and the
                    // count becomes 4. A sixth or later extra entry stays in medicalTimes but gets
                    // no row.
                    if (i <= 5) {//这些都是附加的时段，最多为5条
                        switch (i) {
                            case 1:
                                periodEt1.setText(medicalTime.getMedicalTime());
                                countEt1.setText(medicalTime.getDosage());
                                mlh1.setVisibility(View.VISIBLE);
                                showDrugState(state, stateRg1);
                                break;
                            case 2:
                                periodEt2.setText(medicalTime.getMedicalTime());
                                countEt2.setText(medicalTime.getDosage());
                                mlh2.setVisibility(View.VISIBLE);
                                showDrugState(state, stateRg2);
                                break;
                            case 3:
                                periodEt3.setText(medicalTime.getMedicalTime());
                                countEt3.setText(medicalTime.getDosage());
                                mlh3.setVisibility(View.VISIBLE);
                                showDrugState(state, stateRg3);
                                break;
                            case 4:
                                periodEt4.setText(medicalTime.getMedicalTime());
                                countEt4.setText(medicalTime.getDosage());
                                mlh4.setVisibility(View.VISIBLE);
                                showDrugState(state, stateRg4);
                                break;
                            case 5:
                                periodEt5.setText(medicalTime.getMedicalTime());
                                countEt5.setText(medicalTime.getDosage());
                                mlh5.setVisibility(View.VISIBLE);
                                showDrugState(state, stateRg5);
                                // Filling the fifth slot hides the add button, as the add listener
                                // does.
                                addImgBtn.setVisibility(View.GONE);
                                break;
                        }
                        i++;
                        // 5 minus the slots shown, set (not decremented) as parseIntent may run twice.
                        remainingSlotCount = 6 - i;
                    }
                }
            }
        }
    }

    /**
     * 显示服药状态（餐前 / 餐后 / 同餐）
     */
    private void showDrugState(String drugState, RadioGroup stateRg) {
        // Unlike the fixed rows, any code other than "1" or "2", including null, checks the
        // with-meal button.
        if ("1".equals(drugState)) {
            stateRg.check(R.id.usemedicine_rb_before_other1);
        } else if ("2".equals(drugState)) {
            stateRg.check(R.id.usemedicine_rb_after_other1);
        } else {
            stateRg.check(R.id.usemedicine_rb_with_other1);
        }
    }

}
