/*
 * Shows a form for adding or editing a service pack for a patient, with rows for type, start and
 * end dates, health manager, nutritionist and doctor. The static factories store an "action" of
 * "add" or "edit", together with either a user id or a ServicePatientsRel under "content".
 * initView looks up each row's views and keeps them in fields, and setListener and the show
 * methods then use those fields, so initView has to run first. Taps on the select rows go to
 * AddOrEditServicePackPresenter, which sends its results back through the show methods.
 * ServicePackRole events from EventBus pass the chosen doctor or nutritionist to the same
 * presenter.
 */
package com.norberel.manager.module.servicepack.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.view.ColorPhrase;
import com.norberel.manager.R;
import com.norberel.manager.databinding.FragmentAddoreditservicepackBinding;
import com.norberel.manager.module.servicepack.api.bean.ServicePackRole;
import com.norberel.manager.module.servicepack.api.bean.ServicePatientsRel;
import com.norberel.manager.module.servicepack.presenter.AddOrEditServicePackPresenter;
import com.norberel.manager.module.servicepack.view.IAddOrEditServicePackView;

import org.greenrobot.eventbus.Subscribe;

public class AddOrEditServicePackFragment extends BaseServicePackFragment<AddOrEditServicePackPresenter, AddOrEditServicePackFragment>
        implements IAddOrEditServicePackView {

    private FragmentAddoreditservicepackBinding mViewBinding;

    /**
     * Filled by initView from the included row layouts. These stay null until initView has run.
     */
    private AppCompatEditText mEtHealthManager;
    private AppCompatTextView mTvType;
    private AppCompatTextView mTvStart;
    private AppCompatTextView mTvEnd;
    private AppCompatTextView mTvDoctor;
    private AppCompatTextView mTvNutritionist;

    /**
     * Edit mode stores the relation as a Serializable under "content" and puts no "userid", unlike
     * buildArguments.
     */
    public static AddOrEditServicePackFragment newInstance(ServicePatientsRel servicePatientsRel) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("content", servicePatientsRel);
        arguments.putString("action", "edit");
        AddOrEditServicePackFragment fragment = new AddOrEditServicePackFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Add mode stores only the user id and the "add" action.
     */
    public static AddOrEditServicePackFragment newInstance(int userId) {
        Bundle arguments = new Bundle();
        arguments.putInt("userid", userId);
        arguments.putString("action", "add");
        AddOrEditServicePackFragment fragment = new AddOrEditServicePackFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    /**
     * Builds edit-mode arguments for use with withArguments. "content" and "action" are added to
     * the base bundle, which already holds "userid".
     */
    public static Bundle buildArguments(int userId, ServicePatientsRel servicePatientsRel) {
        Bundle arguments = BaseServicePackFragment.buildArguments(userId);
        arguments.putSerializable("content", servicePatientsRel);
        arguments.putString("action", "edit");
        return arguments;
    }

    @Override
    public AddOrEditServicePackFragment withArguments(Bundle argument) {
        appendArguments(argument);
        return this;
    }

    @Override
    public void initView() {
        // Each row is set up from its string id, which both labels the row and picks the field
        // that receives its view. The flag is true for the four required rows: type, start, end
        // and health manager.
        initSelectView(R.id.service_pack_layout_type, R.string.service_pack_type, true);
        initSelectView(R.id.service_pack_layout_start, R.string.service_pack_start, true);
        initSelectView(R.id.service_pack_layout_end, R.string.service_pack_end, true);
        initInputView(R.id.service_pack_layout_health_manager, R.string.service_pack_health_manager, true);
        initSelectView(R.id.service_pack_layout_nutritionist, R.string.service_pack_nutritionist, false);
        initSelectView(R.id.service_pack_layout_doctor, R.string.service_pack_doctor, false);
    }

    @Override
    protected boolean isRegiste() {
        return true;
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = FragmentAddoreditservicepackBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public void setListener() {
        // Dereferences the select fields assigned in initView, so it throws a NullPointerException
        // if it runs before initView.
        super.setListener();
        mTvStart.setOnClickListener(v -> mPresenter.selectStartTime());
        mTvEnd.setOnClickListener(v -> mPresenter.selectEndTime());
        mTvType.setOnClickListener(v -> mPresenter.selectServicePackCategory());
        mTvDoctor.setOnClickListener(v -> mPresenter.selectDoctorRoles());
        mTvNutritionist.setOnClickListener(v -> mPresenter.selectNutritionRoles());
    }

    @Override
    public void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void showDateTimePickerResult(String timeResult) {
    }

    private void initInputView(int layoutViewId, int layoutNameTextViewId, boolean required) {
        // Finds the row under getView(), so the fragment view must already exist. The edit text is
        // kept only when the string id is service_pack_health_manager.
        View serviceInfoLayout = getView().findViewById(layoutViewId);
        showTextViewText(serviceInfoLayout.findViewById(R.id.customer_info_tv_name), layoutNameTextViewId, required);
        AppCompatEditText etName = serviceInfoLayout.findViewById(R.id.customer_info_et_name);
        switch (layoutNameTextViewId) {
            case R.string.service_pack_health_manager:
                mEtHealthManager = etName;
                break;
            default:
                break;
        }
    }

    /**
     * Works like initInputView for rows with a selectable value, using the row's
     * customer_info_tv_gender label and customer_info_tv_gender_select text. A string id outside
     * the five cases sets no field.
     */
    private void initSelectView(int layoutViewId, int layoutNameTextViewId, boolean required) {
        View serviceInfoLayout = getView().findViewById(layoutViewId);
        showTextViewText(serviceInfoLayout.findViewById(R.id.customer_info_tv_gender), layoutNameTextViewId, required);
        AppCompatTextView tvSelect = serviceInfoLayout.findViewById(R.id.customer_info_tv_gender_select);
        switch (layoutNameTextViewId) {
            case R.string.service_pack_type:
                mTvType = tvSelect;
                break;
            case R.string.service_pack_start:
                mTvStart = tvSelect;
                break;
            case R.string.service_pack_end:
                mTvEnd = tvSelect;
                break;
            case R.string.service_pack_nutritionist:
                mTvNutritionist = tvSelect;
                break;
            case R.string.service_pack_doctor:
                mTvDoctor = tvSelect;
                break;
            default:
                break;
        }
    }

    private void showTextViewText(AppCompatTextView textView, int stringId, boolean required) {
        if (required) {
            // Required labels get a "{*}" prefix. ColorPhrase paints the braced asterisk in the
            // inner colour and the rest of the label in the outer gray.
            textView.setText(ColorPhrase.from("{*}" + getStringByStringRes(stringId))
                    .outerColor(ResLoader.Color(getContext(), R.color.color_text_gray_black_333))
                    .innerColor(ResLoader.Color(getContext(), R.color.color_brown_f41337))
                    .format());
        } else {
            // Optional labels are set straight from the resource, with no marker.
            textView.setText(stringId);
        }
    }

    /**
     * 根据StringRes资源id获取字符串
     */
    private String getStringByStringRes(int stringId) {
        return ResLoader.String(getContext(), stringId);
    }

    @Override
    public void showHealthManagerName(String healthManagerName) {
        // The binding reaches the same edit text that initInputView stored in mEtHealthManager.
        // Disabling it locks the name the presenter supplied.
        mViewBinding.servicePackLayoutHealthManager.customerInfoEtName.setText(healthManagerName);
        mViewBinding.servicePackLayoutHealthManager.customerInfoEtName.setEnabled(false);
    }

    @Override
    public void showServicePackCategory(String serviceCategory) {
        mTvType.setText(serviceCategory);
    }

    @Override
    public void showDoctorRoleName(String name) {
        mTvDoctor.setText(name);
    }

    @Override
    public void showNutritionRoleName(String name) {
        mTvNutritionist.setText(name);
    }

    @Override
    public void showStartTime(String time) {
        mTvStart.setText(time);
    }

    @Override
    public void showEndTime(String time) {
        mTvEnd.setText(time);
    }

    @Override
    public void showEditInfo(ServicePatientsRel rel) {
        // In edit mode the type, start and end rows lose their compound drawables and the health
        // manager field is locked. After that, all six fields are filled from the relation.
        mViewBinding.servicePackLayoutType.customerInfoTvGenderSelect.setCompoundDrawables(null, null, null, null);
        mViewBinding.servicePackLayoutStart.customerInfoTvGenderSelect.setCompoundDrawables(null, null, null, null);
        mViewBinding.servicePackLayoutEnd.customerInfoTvGenderSelect.setCompoundDrawables(null, null, null, null);
        mViewBinding.servicePackLayoutHealthManager.customerInfoEtName.setEnabled(false);

        mTvType.setText(rel.getServiceName());
        mTvStart.setText(rel.getStartTime());
        mTvEnd.setText(rel.getEndTime());
        mEtHealthManager.setText(rel.getHealthManagerName());
        mTvNutritionist.setText(rel.getDietitianName());
        mTvDoctor.setText(rel.getDoctorName());
    }

    @Subscribe
    public void onMessageEvent(ServicePackRole servicePackRole) {
        // Events that arrive before a presenter exists are dropped, and postType values other than
        // 1 and 3 change nothing. For example, postType 3 with dataId 42 calls
        // setNutritionRole(name, 42).
        if (mPresenter != null) {
            int postType = servicePackRole.getPostType();
            int dataId = servicePackRole.getDataId();
            String name = servicePackRole.getName();
            //医生
            if (postType == 1) {
                mPresenter.setDoctorRole(name, dataId);
            }
            //营养师
            if (postType == 3) {
                mPresenter.setNutritionRole(name, dataId);
            }
        }
    }
}
