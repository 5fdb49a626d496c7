/*
 * Lets the user hand a customer over to a new store and a responsible member, then submits the
 * transfer. parseIntent reads the customer id and requests up to 100 stores; onSuccessCallBack
 * converts stores and members into DictionItemBean lists off the main thread and fills the fields
 * on the main thread. showStoreSelector and showInChargeSelector open a single-choice bottom sheet
 * over those lists, or re-request when a list is still empty, and the choice comes back through
 * onSingleChoiceSelected, where picking a store resets the member and fetches that store's
 * members. doPickTransfer checks that both ids are set, sends the request, and on success posts an
 * event and closes the screen.
 */
package com.norberel.manager.module.customer.presenter;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.common.util.SelfDestructObserver;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.bean.OrganizationBean;
import com.norberel.manager.common.bean.OrganizationMemberBean;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.api.CommonApi;
import com.norberel.manager.module.common.api.request.OrdanizationMemberRequest;
import com.norberel.manager.module.common.api.response.OrganizationMemberResponse;
import com.norberel.manager.module.common.api.response.OrganizationResponse;
import com.norberel.manager.module.common.fragment.SingleChoiceBottomSheetDialogFragment;
import com.norberel.manager.module.common.util.OnChoiceSelectedListener;
import com.norberel.manager.module.customer.api.CustomerApi;
import com.norberel.manager.module.customer.api.request.PickTransferRequest;
import com.norberel.manager.module.customer.view.IPickTransferActivityView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PickTransferActivityPresenter extends AbstractBasePresenter<IPickTransferActivityView>
        implements OnChoiceSelectedListener<DictionItemBean> {

    /**
     * Store choices built from the organization response; they are filled asynchronously, so the
     * list can still be empty right after the response arrives.
     */
    private ArrayList<DictionItemBean> mOrganizationDicList;
    /**
     * Member choices for the currently selected store; cleared whenever the store changes.
     */
    private ArrayList<DictionItemBean> mOrganizationMemberList;

    /**
     * Latest member response per store id, keyed by the store the response was requested for.
     */
    private SparseArray<BaseResponseV5<OrganizationMemberResponse>> mMemberResponseArray;
    /**
     * Selected store and member ids; 0 means nothing is chosen yet, which showInChargeSelector and
     * doPickTransfer check.
     */
    private int mOrganizationId;
    private int mOrganizationMemberId;
    private int mPatientId;

    /**
     * Request codes given to the bottom sheet and returned as responseType, so
     * onSingleChoiceSelected can tell the store picker from the member picker.
     */
    private static final int CODE_STORE = 1;
    private static final int CODE_STORE_MEMBER = 2;

    @Override
    public void onDestroy() {
        if (mOrganizationMemberList != null) {
            mOrganizationMemberList.clear();
            mOrganizationMemberList = null;
        }
        if (mOrganizationDicList != null) {
            mOrganizationDicList.clear();
            mOrganizationDicList = null;
        }
        if (mMemberResponseArray != null) {
            mMemberResponseArray.clear();
            mMemberResponseArray = null;
        }
        super.onDestroy();
    }

    @Override
    public void parseIntent(Bundle bundle) {
        // Reads the customer id and starts the store request at once, so stores are usually loaded
        // before the user opens the picker; the bundle must not be null, since getInt is called on
        // it directly.
        mPatientId = bundle.getInt("userid");
        doRequestOrganization();
    }


    private void doRequestOrganization() {
        // Asks for page 1 with 100 entries, so stores beyond the first 100 are not fetched.
        PageRequest request = new PageRequest();
        request.setActId(Action.GET_ORGANIZATION);
        request.setPage(1);
        request.setPageSize(100);
        // Of the two subscribeOn calls, the one nearest the source (Schedulers.newThread()) takes
        // effect; observeOn moves delivery to the main thread, so the callbacks below may touch
        // the view.
        RequestApiUtil.getRestApiV5(CommonApi.class)
                .getOrganization(request)
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SelfDestructObserver<BaseResponseV5<OrganizationResponse>>() {
                               @Override
                               public void onNext(BaseResponseV5<OrganizationResponse> response) {
                                   MyUtil.showLog("com.norberel.manager.module.customer.presenter.PickTransferActivityPresenter.onNext.[response] " + response);
                                   // Only SUCCESS_1 counts as success; any other code goes to
                                   // onFailureCallBack with the server's code and message.
                                   if (response.getCode() == BaseResponseV5.SUCCESS_1) {
                                       onSuccessCallBack(response, String.valueOf(Action.GET_ORGANIZATION));
                                   } else {
                                       onFailureCallBack(response.getCode()
                                               , response.getErrMsg()
                                               , String.valueOf(Action.GET_ORGANIZATION));
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   super.onError(t);
                                   // Network or parsing errors report code 0 and a null message
                                   // under the same tag.
                                   onFailureCallBack(0, null, String.valueOf(Action.GET_ORGANIZATION));
                                   t.printStackTrace();
                               }

                               @Override
                               public void onComplete() {
                                   super.onComplete();
                               }
                           }
                );
    }


    private void doRequestOrganizationMember() {
        // The cache is created on first use with room for three stores and grows as needed.
        if (mMemberResponseArray == null) {
            mMemberResponseArray = new SparseArray<>(3);
        }
        OrdanizationMemberRequest request = new OrdanizationMemberRequest();
        request.setPage(1);
        request.setPageSize(100);
        request.setOrganId(mOrganizationId);
        // The store id is captured at send time so a late response can be compared with the
        // current selection.
        final int organId = mOrganizationId;
        RequestApiUtil.getRestApiV5(CommonApi.class)
                .getOrganizationMembers(request)
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SelfDestructObserver<BaseResponseV5<OrganizationMemberResponse>>() {

                               @Override
                               public void onNext(BaseResponseV5<OrganizationMemberResponse> response) {
                                   // Drops responses for a store that is no longer selected: if
                                   // the user picks store 5 and then store 8 before store 5's
                                   // members arrive, the store-5 response is ignored and cannot
                                   // overwrite store 8's list.
                                   if (organId != mOrganizationId) {
                                       return;
                                   }
                                   if (response.getCode() == BaseResponseV5.SUCCESS_1) {
                                       onSuccessCallBack(response, String.valueOf(Action.GET_ORGANIZATION_MEMBERS));
                                   } else {
                                       onFailureCallBack(response.getCode()
                                               , response.getErrMsg()
                                               , String.valueOf(Action.GET_ORGANIZATION_MEMBERS));
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   super.onError(t);
                                   onFailureCallBack(0, null, String.valueOf(Action.GET_ORGANIZATION_MEMBERS));
                                   t.printStackTrace();
                               }

                               @Override
                               public void onComplete() {
                                   super.onComplete();
                               }
                           }
                );
    }

    @Override
    public <T> void onSuccessCallBack(T t, String tag) {
        MyUtil.showLog("com.norberel.manager.module.customer.presenter.PickTransferActivityPresenter.onSuccessCallBack.[t, tag] " + t + " ; " + tag);
        if (isTagMatch(tag, Action.GET_ORGANIZATION)) {
            BaseResponseV5<OrganizationResponse> response = (BaseResponseV5<OrganizationResponse>) t;
            List<OrganizationBean> dataList = response.getData().getList();
            // Each store becomes a DictionItemBean with its tenant id parsed to int, its name as
            // the shown value, and its dataId as the id later stored in mOrganizationId; an empty
            // list leaves the existing choices untouched.
            if (CheckUtil.isNotEmpty(dataList)) {
                if (mOrganizationDicList == null) {
                    mOrganizationDicList = new ArrayList<>(dataList.size());
                }
                // Conversion runs off the main thread, and the converted items replace the list
                // contents on the main thread. The list therefore fills in after this method returns.
                add(Observable.fromIterable(dataList)
                        .subscribeOn(Schedulers.newThread())
                        .map(new Function<OrganizationBean, DictionItemBean>() {
                            @Override
                            public DictionItemBean apply(OrganizationBean organizationBean) throws Exception {
                                DictionItemBean itemBean = new DictionItemBean();
                                itemBean.setTenantId(StringUtil.StrTrimInt(organizationBean.getTenantId()));
                                itemBean.setValue(organizationBean.getName());
                                itemBean.setDataId(organizationBean.getDataId());
                                return itemBean;
                            }
                        })
                        .subscribeOn(Schedulers.computation())
                        .toList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(itemList -> {
                                    mOrganizationDicList.clear();
                                    mOrganizationDicList.addAll(itemList);
                                    MyUtil.showLog("com.norberel.manager.module.customer.presenter.PickTransferActivityPresenter.onSuccessCallBack.[t, tag] " + mOrganizationDicList);
                                },
                                throwable -> throwable.printStackTrace())
                );
            }
        } else if (isTagMatch(tag, Action.GET_ORGANIZATION_MEMBERS)) {
            BaseResponseV5<OrganizationMemberResponse> response = (BaseResponseV5<OrganizationMemberResponse>) t;
            // onNext has already checked that the response belongs to mOrganizationId, so the key
            // is the store it was fetched for.
            mMemberResponseArray.put(mOrganizationId, response);
            OrganizationMemberResponse memberResponse = response.getData();
            // Null data or an empty list leaves the member list as onSingleChoiceSelected left it,
            // so showInChargeSelector keeps re-requesting.
            if (memberResponse != null) {
                List<OrganizationMemberBean> dataList = memberResponse.getList();
                if (CheckUtil.isNotEmpty(dataList)) {
                    if (mOrganizationMemberList == null) {
                        mOrganizationMemberList = new ArrayList<>();
                    } else {
                        // The old members are cleared at once, before conversion finishes, so a
                        // previous store's members cannot be picked meanwhile; each member's
                        // memberId becomes the dataId sent in the transfer.
                        mOrganizationMemberList.clear();
                    }

                    add(Observable.fromIterable(dataList)
                        .subscribeOn(Schedulers.newThread())
                        .map(new Function<OrganizationMemberBean, DictionItemBean>() {
                            @Override
                            public DictionItemBean apply(OrganizationMemberBean memberBean) throws Exception {
                                DictionItemBean itemBean = new DictionItemBean();
                                itemBean.setValue(memberBean.getName());
                                itemBean.setDataId(memberBean.getMemberId());
                                return itemBean;
                            }
                        })
                        .subscribeOn(Schedulers.computation())
                        .toList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(itemList -> {
                                    mOrganizationMemberList.clear();
                                    mOrganizationMemberList.addAll(itemList);
                                },
                                throwable -> throwable.printStackTrace())
                    );
                }
            }
        } else if (isTagMatch(tag, Action.CUSTOMER_PICK_TRANSFER)) {
            // The transfer succeeded: a new PickTransferRequest is posted on EventBus as a signal
            // to subscribers, and then the screen closes.
            ToastUtil.showToast("领用成功");
            EventBus.getDefault().post(new PickTransferRequest());
            getView().finish();
        }
    }


    @Override
    public void onFailureCallBack(int errId, String failure, String tag) {
        MyUtil.showLog("com.norberel.manager.module.customer.presenter.PickTransferActivityPresenter.onFailureCallBack.[code, failure, tag]"
                + errId + " " + failure + " " + tag);
        // Every failure, including the code-0 network errors, is shown through handleFailureMsg; a
        // failed member load leaves the list empty, so the picker re-requests on its next use.
        handleFailureMsg(failure);
    }


    /**
     * 弹出门店选择器
     */
    public void showStoreSelector() {
        // While stores are empty (still converting, failed or not yet answered), the user is told
        // to wait and a new request is sent; otherwise the sheet opens with the current store
        // pre-selected.
        if (CheckUtil.isEmpty(mOrganizationDicList)) {
            ToastUtil.showToast("正在获取门店信息，请稍候再试");
            doRequestOrganization();
        } else {
            SingleChoiceBottomSheetDialogFragment fragment
                    = SingleChoiceBottomSheetDialogFragment.newInstance(CODE_STORE, mOrganizationId, mOrganizationDicList);
            fragment.setSelector(this);
            // getContext() must be a FragmentActivity so the sheet can get its fragment manager.
            fragment.show(((FragmentActivity) getContext()).getSupportFragmentManager()
                    , "SingleChoiceBottomSheetDialogFragment");
        }
    }

    /**
     * 显示负责人选择器
     */
    public void showInChargeSelector() {
        // Member picking needs a store first, and an empty member list triggers a fresh member
        // request for the current store.
        if (mOrganizationId == 0) {
            ToastUtil.showToast("请先选择所属门店");
        } else if (CheckUtil.isEmpty(mOrganizationMemberList)) {
            ToastUtil.showToast("正在获取新负责人信息，请稍候再试");
            doRequestOrganizationMember();
        } else {
            SingleChoiceBottomSheetDialogFragment fragment
                    = SingleChoiceBottomSheetDialogFragment.newInstance(CODE_STORE_MEMBER, mOrganizationMemberId, mOrganizationMemberList);
            fragment.setSelector(this);
            fragment.show(((FragmentActivity) getContext()).getSupportFragmentManager()
                    , "SingleChoiceBottomSheetDialogFragment");
        }
    }

    @Override
    public void onSingleChoiceSelected(int responseType, DictionItemBean dictionItemBean, boolean isDictionCode) {
        // Any responseType other than CODE_STORE is taken as a member choice.
        if (responseType == CODE_STORE) {
            MyUtil.showLog("com.norberel.manager.module.customer.presenter.PickTransferActivityPresenter.onSingleChoiceSelected.[responseType, dictionItemBean, isDictionCode]  " + dictionItemBean);
            // Acts when a different store is picked, or when the same store is picked while its
            // members are missing, e.g. after a failed load; picking the same store again with its
            // members loaded changes nothing.
            if (dictionItemBean.getDataId() != mOrganizationId
                || !CheckUtil.isNotEmpty(mOrganizationMemberList)) {
                mOrganizationId = dictionItemBean.getDataId();
                getView().showSelectedOrganization(dictionItemBean.getValue());
                // Clears the member, shown and chosen, because the new store's members have not
                // been loaded yet.
                getView().showSelectedOrganizationMember(null);
                mOrganizationMemberId = 0;
                if (CheckUtil.isNotEmpty(mOrganizationMemberList)) {
                    mOrganizationMemberList.clear();
                }
                doRequestOrganizationMember();
            }
        } else {
            // Stores the member's dataId and shows its name; doPickTransfer sends this id as
            // memberId.
            mOrganizationMemberId = dictionItemBean.getDataId();
            getView().showSelectedOrganizationMember(dictionItemBean.getValue());
        }
    }

    @Override
    public void onMultiSelected(int responseType, ArrayList<DictionItemBean> dictionItemList) {

    }

    public void doPickTransfer() {
        // Both ids must be non-zero before sending; the store is checked first, so a missing store
        // is reported even when the member is also missing.
        if (mOrganizationId == 0) {
            ToastUtil.showToast("请先选择所属门店");
        } else if (mOrganizationMemberId == 0) {
            ToastUtil.showToast("请选择新负责人");
        } else {
            PickTransferRequest request = new PickTransferRequest();
            request.setCustomerId(mPatientId);
            request.setMemberId(mOrganizationMemberId);
            request.setOrgId(mOrganizationId);
            // The callback is tagged with the request's act id, which onSuccessCallBack expects to
            // equal Action.CUSTOMER_PICK_TRANSFER before it shows success and closes the screen.
            RequestApiUtil.getRestApiV5(CustomerApi.class)
                    .doPickTransfer(request)
                    .enqueue(getCallBack(request.getActId()));
        }
    }
}
