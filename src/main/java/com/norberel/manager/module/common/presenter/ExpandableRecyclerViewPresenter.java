/*
 * Shows a two-level checkbox list of disease choices and hands the checked children back to the
 * caller. parseIntent first attaches to the activity-scoped shared ViewModel, then seeds
 * mSelectedChoiceMap from a JSON list of earlier selections. loadData requests the choices, and
 * onSuccessCallBack turns each top-level choice into a MultiCheckExpandableGroup, pre-checking and
 * expanding groups whose children are already in the map. Checkbox clicks keep the map in step,
 * and a right-button click relayed through the ViewModel posts the map over EventBus and closes
 * the screen.
 */
package com.norberel.manager.module.common.presenter;

import android.app.Application;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.JSONUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.viewmodel.Activity2FragmentViewModel;
import com.fenrobex.commonlib.util.ToastUtil;
import com.fenrobex.commonlib.view.expandablerecyclerview.listeners.OnCheckChildClickListener;
import com.fenrobex.commonlib.view.expandablerecyclerview.models.CheckedExpandableGroup;
import com.fenrobex.commonlib.view.expandablerecyclerview.models.MultiCheckExpandableGroup;
import com.google.gson.reflect.TypeToken;
import com.norberel.manager.base.MyApplication;
import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.event.Activity2ActivityBean;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.api.CommonAction;
import com.norberel.manager.module.common.api.CommonApi;
import com.norberel.manager.module.common.api.bean.DiseaseChoice;
import com.norberel.manager.module.common.util.FragmentCategory;
import com.norberel.manager.module.common.view.IExpandableRecyclerViewView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.greenrobot.eventbus.EventBus;

/**
 * 两级含多选框的RecyclerView
 *
 */
public class ExpandableRecyclerViewPresenter extends AbstractBasePresenter<IExpandableRecyclerViewView> implements OnCheckChildClickListener {

	protected Activity2FragmentViewModel mViewModel;
	/**
	 * Selected children keyed by getValue(). Entries seeded from the intent are bare placeholders
	 * until the server list replaces them with full objects. A value shared by children of two
	 * groups maps to a single entry.
	 */
	private SparseArray<DiseaseChoice> mSelectedChoiceMap = new SparseArray<>(5);

	@Override
	public void parseIntent(Bundle bundle) {
		// Needs only the activity context, so it runs before seeding. A null bundle would throw on
		// the next line, since getString is called on it directly.
		initViewModel(MyApplication.getInstance());
		String content = bundle.getString("content", null);
		MyUtil.showLog("com.norberel.manager.module.common.presenter.ExpandableRecyclerViewPresenter.parseIntent.[bundle]="+bundle+";content="+content+";");
		handleAlreadySelectedOptions(content);
	}

	/**
	 * Each inner list is read as a pair of ints: element 1 becomes the first and element 0 the
	 * third DiseaseChoice constructor argument, with no labels, stored under getValue(). A
	 * malformed entry, such as a list shorter than two, throws and is caught, keeping whatever
	 * entries were added before it.
	 */
	private void handleAlreadySelectedOptions(String content) {
		if (CheckUtil.isNotEmpty(content)) {
			ArrayList<List<Integer>> list = (ArrayList<List<Integer>>) JSONUtil.jsonStringToBean(content, new TypeToken<ArrayList<List<Integer>>>() {
			}.getRawType());
			MyUtil.showLog("com.norberel.manager.module.common.presenter.ExpandableRecyclerViewPresenter.handleAlreadySelectedOptions.[content] "+ list+";"+(list.getClass()));
			try {
				list.stream()
						.map(ints -> new DiseaseChoice(StringUtil.StrTrimInt(ints.get(1)), null, StringUtil.StrTrimInt(ints.get(0)), null))
						.forEach(diseaseChoice -> mSelectedChoiceMap.put(diseaseChoice.getValue(), diseaseChoice));
				MyUtil.showLog("com.norberel.manager.module.common.presenter.ExpandableRecyclerViewPresenter.handleAlreadySelectedOptions.[content] "+ mSelectedChoiceMap);
			} catch (Exception e){
				e.printStackTrace();
			}
		}
	}


	/**
	 * The ViewModel is taken from the activity, so fragments of the same activity share it.
	 * getContext() must be an AppCompatActivity and a LifecycleOwner, or the casts fail.
	 */
	protected void initViewModel(Application application) {
		mViewModel = new ViewModelProvider((AppCompatActivity) getContext(), new ViewModelProvider.AndroidViewModelFactory(application))
				.get(Activity2FragmentViewModel.class);
		mViewModel.getRightbtnClickAction().observe((LifecycleOwner) getContext(), clickAction -> {
					// The shared click action is ignored unless it targets the disease-choice
					// fragment.
					if (clickAction == FragmentCategory.FRAGMENT_DISEASE_CHOICE) {
						//提交
						MyUtil.showLog("com.norberel.manager.module.common.presenter.ExpandableRecyclerViewPresenter.initViewModel.[application] mSelectedChoiceMap = "+ mSelectedChoiceMap);
						// An empty selection keeps the screen open with a prompt instead of
						// posting.
						if (mSelectedChoiceMap.size() == 0) {
							ToastUtil.showToast("请选择疾病情况");
							return;
						}
						Bundle bundle = new Bundle();
						bundle.putSparseParcelableArray("content", mSelectedChoiceMap);
						Activity2ActivityBean bean = new Activity2ActivityBean();
						bean.setBundle(bundle);
						// The receiver gets the map under the content key with event type 12, and
						// finish only runs after the post.
						bean.setEventType(12);
						EventBus.getDefault().post(bean);
						getView().finish();
					}
				}
		);
	}

	@Override
	public void loadData() {
		// The response comes back through onSuccessCallBack or onFailureCallBack, tagged with this
		// action.
		RequestApiUtil.getRestApiV5(CommonApi.class).getDiseaseChoice(new BaseRequest(CommonAction.QUERY_DIEASE_CHOICES))
				.enqueue(getCallBack(CommonAction.QUERY_DIEASE_CHOICES));
	}

	@Override
	public <T> void onSuccessCallBack(T t, String tag) {
		if (isTagMatch(tag, CommonAction.QUERY_DIEASE_CHOICES)) {
			List<DiseaseChoice> data = ((BaseResponseV5<List<DiseaseChoice>>) t).getData();
			// An empty or null list leaves the view uninitialised.
			if (CheckUtil.isNotEmpty(data)) {
				List<MultiCheckExpandableGroup<DiseaseChoice>> decorateDataForExpandableGroup = data.stream().map(diseaseChoice -> {
					boolean isExpand = false;
					List<DiseaseChoice> children = diseaseChoice.getChildren();
					// Stays null for a choice without children, which skips the pre-check block
					// below.
					List<Integer> selectedIndex = null;
					if (children != null) {
						// Each child records its group's value as its parent label, so a posted
						// child still identifies its group.
						children.forEach(child -> child.setParentLabel(diseaseChoice.getValue()));
						//预设置选项选中状态
						selectedIndex = IntStream.range(0, children.size()).filter(index -> mSelectedChoiceMap.get(children.get(index).getValue()) != null)
								.mapToObj(selectedSubIndex -> {
											// Replaces the intent placeholder with the server's
											// full child under the same key, so the posted map
											// carries labels. Example: the map holds value 5 and
											// the children have values [3, 5, 8], giving
											// selectedIndex [1].
											mSelectedChoiceMap.put(children.get(selectedSubIndex).getValue(), children.get(selectedSubIndex));
											return selectedSubIndex;
										}
								).collect(Collectors.toList());
						// A group opens expanded only if at least one of its children was
						// preselected.
						isExpand = selectedIndex.size() > 0;
						MyUtil.showLog("com.norberel.manager.module.common.presenter.ExpandableRecyclerViewPresenter.onSuccessCallBack.[t, tag] label="+ diseaseChoice.getLabel()+"; selectedIndex = "+ selectedIndex+";isExpand="+isExpand);
					}
					MyUtil.showLog("com.norberel.manager.module.common.presenter.ExpandableRecyclerViewPresenter.onSuccessCallBack.[t, tag] "+ selectedIndex);
					MultiCheckExpandableGroup<DiseaseChoice> multiCheckExpandableGroup = new MultiCheckExpandableGroup<>(diseaseChoice.getLabel(), children);
					multiCheckExpandableGroup.setExpand(isExpand);
					// selectedChildren is indexed like the children list; with selectedIndex [1]
					// and three children it becomes [false, true, false].
					if(CheckUtil.isNotEmpty(selectedIndex)){
						List<Integer> finalSelectedIndex = selectedIndex;
						IntStream.range(0, multiCheckExpandableGroup.selectedChildren.length).forEach(index -> {
							multiCheckExpandableGroup.selectedChildren[index] = finalSelectedIndex.contains(index);
						});
					}
					return multiCheckExpandableGroup;
				}).collect(Collectors.toList());
				getView().initRecyclerView(decorateDataForExpandableGroup);

			}
		}
	}

	@Override
	public void onFailureCallBack(int code, String message, String flag) {
		// Failures of other requests are not reported here.
		if (isTagMatch(flag, CommonAction.QUERY_DIEASE_CHOICES)) {
			handleFailureMsg(message);
		}
	}

	@Override
	public void onCheckChildCLick(View v, boolean isChecked, CheckedExpandableGroup group, int childIndex) {
		// Items are the DiseaseChoice children given to the group. Checking adds the child under
		// getValue() and unchecking deletes that key; checking the same child again just
		// overwrites it.
		DiseaseChoice diseaseChoice = (DiseaseChoice) group.getItems().get(childIndex);
		if (isChecked) {
			mSelectedChoiceMap.put(diseaseChoice.getValue(), diseaseChoice);
		} else {
			mSelectedChoiceMap.delete(diseaseChoice.getValue());
		}
		MyUtil.showLog("com.norberel.manager.module.common.presenter.ExpandableRecyclerViewPresenter.onCheckChildCLick.[v, checked=" + isChecked + ", group=" + diseaseChoice + ", childIndex = " + childIndex+";mSelectedChoiceMap="+mSelectedChoiceMap);
	}
}
