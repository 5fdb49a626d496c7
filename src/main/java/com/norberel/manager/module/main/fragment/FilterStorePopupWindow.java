/*
 * Shows a store and member picker in a popup that spans the full width and two thirds of the
 * screen, and reports the choice to the caller in a callback Bundle. The constructor builds both
 * lists and at once requests up to 100 stores; the response, led by an id-0 entry, fills the store
 * list. Picking a store with a non-zero id requests that store's members, and the member list is
 * rebuilt with its own id-0 entry. Picking the id-0 store or any member fires the callback and
 * closes the popup. The selected ids and names are fields shared by the click handlers and the
 * request callbacks, and a member response is dropped when its requested store id no longer
 * matches the current one.
 */
package com.norberel.manager.module.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.fenrobex.common.util.SelfDestructObserver;
import com.fenrobex.common.utils.AppUtil;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.view.FenroBexConnectDialog;
import com.fenrobex.commonlib.interfaces.OnClickCallBackListener;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.bean.OrganizationBean;
import com.norberel.manager.common.bean.OrganizationMemberBean;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.databinding.DialogLayoutFilterStoreBinding;
import com.norberel.manager.module.common.api.CommonApi;
import com.norberel.manager.module.common.api.request.OrdanizationMemberRequest;
import com.norberel.manager.module.common.api.response.OrganizationMemberResponse;
import com.norberel.manager.module.common.api.response.OrganizationResponse;
import com.norberel.manager.module.main.adapter.FilterCategoryListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FilterStorePopupWindow extends PopupWindow {
    /**
     * Store entries for the left list; stays null until the first store response creates it, with
     * the id-0 entry placed first.
     */
    private ArrayList<DictionItemBean> mOrganizationDicList;
    /**
     * Member entries for the current store; this same list is cleared and refilled on each member
     * response.
     */
    private ArrayList<DictionItemBean> mOrganizationMemberList;
    private Context context;
    private FilterCategoryListAdapter mStoreAdapter;
    /**
     * Current selections; 0 means no store or no member was picked, which matches the id of each
     * list's leading entry.
     */
    private int mOrganizationId=0;
    private int mMemberId=0;

    private String mOrganizationName;
    private String mMemberName;
    private FilterCategoryListAdapter mMemberListAdapter;
    /**
     * Member responses keyed by store id, written on each successful member response.
     */
    private SparseArray<BaseResponseV5<OrganizationMemberResponse>> mMemberResponseArray;

    /**
     * type has no effect on the layout; it is only copied into the callback Bundle so the caller
     * can tell which filter produced the result.
     */
    public FilterStorePopupWindow(Context context, OnClickCallBackListener callBackListener, int type) {
        super(context);
        this.context=context;
        DialogLayoutFilterStoreBinding viewBinding=DialogLayoutFilterStoreBinding.inflate(LayoutInflater.from(context));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Two thirds of the screen height, so a 1920 px screen gives a 1280 px popup.
        setHeight(AppUtil.getScreenHeight(context)*2/3);
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        setFocusable(true);
        setContentView(viewBinding.getRoot());
        setOutsideTouchable(false);

       mStoreAdapter=new FilterCategoryListAdapter(context);
        viewBinding.filterStoreList.setAdapter(mStoreAdapter);
        // The selection fields are updated first. Id 0 then finishes at once, and any other id
        // fetches members. The highlight moves even when the adapter returns null for that
        // position.
        viewBinding.filterStoreList.setOnItemClickListener((parent, view, position, id) -> {
            Object item=parent.getAdapter().getItem(position);
            if (item!=null){
                DictionItemBean itemBean= (DictionItemBean) item;
                mOrganizationId=itemBean.getDataId();
                mOrganizationName=itemBean.getValue();
                MyUtil.showLog("com.norberel.manager.module.main.fragment.FilterStorePopupWindow.FilterStorePopupWindow.[context, callBackListener, type] "+item);
                // Id 0 means no particular store, so an earlier member choice is cleared;
                // otherwise the callback could report a member of another store.
                if (mOrganizationId==0){
                    mMemberName=null;
                    mMemberId=0;
                    clickCallback(callBackListener,type);
                }else{
                    doRequestOrganizationMember();
                }
            }
            mStoreAdapter.setSelected(position);
        });

        // The list is still null at this point; it is bound again once the store response arrives.
        mStoreAdapter.setData(mOrganizationDicList);

        mMemberListAdapter=new FilterCategoryListAdapter(context);
        viewBinding.filterStoreMemberList.setAdapter(mMemberListAdapter);
        // Only the member fields are overwritten, and the store fields are kept. The callback
        // always fires, even for a null item, in which case the member fields keep their earlier
        // values.
        viewBinding.filterStoreMemberList.setOnItemClickListener((parent, view, position, id) -> {
             Object item=parent.getAdapter().getItem(position);
             if (item!=null){
                 DictionItemBean itemBean= (DictionItemBean) item;
                 mMemberId=itemBean.getDataId();
                 mMemberName=itemBean.getValue();
             }
            clickCallback(callBackListener,type);
        });
        // Started last, so both adapters exist before any response can reach them.
        doRequestOrganization();
    }

    /**
     * Index 0 holds the store and index 1 the member. Picking store 12 and then member 34 gives id
     * {12, 34}. Choosing the id-0 store gives {0, 0} with a null member name. The popup is
     * dismissed whether or not a listener was given.
     */
    private void clickCallback(OnClickCallBackListener callBackListener, int type){
        if (callBackListener!=null){
            Bundle bundle=new Bundle();
            bundle.putIntArray("id",new int[]{mOrganizationId,mMemberId});
            bundle.putStringArray("content",new String[]{mOrganizationName,mMemberName});
            bundle.putInt("type",type);
            callBackListener.onClickCallBack(bundle);
        }
        dismiss();
    }
    /**
     * Requests a single page of at most 100 stores, so any further stores are never listed; the
     * result is delivered on the main thread to the shared handlers, routed by tag.
     */
    private void doRequestOrganization() {
        showLoading();
        PageRequest pageRequest=new PageRequest();
        pageRequest.setActId(Action.GET_ORGANIZATION);
        pageRequest.setPage(1);
        pageRequest.setPageSize(100);
        RequestApiUtil.getRestApiV5(CommonApi.class).getOrganization(pageRequest).subscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SelfDestructObserver<BaseResponseV5<OrganizationResponse>>() {
                    @Override
                    public void onNext(@NonNull BaseResponseV5<OrganizationResponse> response) {
                        MyUtil.showLog("com.norberel.manager.module.customer.presenter.PickTransferActivityPresenter.onNext.[response] " + response);
                        switch (response.getCode()) {
                            case BaseResponseV5.SUCCESS_1:
                                onSuccessCallBack(response, String.valueOf(Action.GET_ORGANIZATION));
                                break;
                            default:
                                onFailureCallBack(response.getCode(), response.getErrMsg(), String.valueOf(Action.GET_ORGANIZATION));
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // A transport error is reported with code 0 and no message, so it reaches
                        // the same handler as a failure code from the server.
                        onFailureCallBack(0, null, String.valueOf(Action.GET_ORGANIZATION));
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    private void doRequestOrganizationMember() {
        // Created on first use with room for three entries; it grows as more stores are added.
        if(mMemberResponseArray==null){
            mMemberResponseArray=new SparseArray<>(3);
        }

        showLoading();
        OrdanizationMemberRequest ordanizationMemberRequest=new OrdanizationMemberRequest();
        ordanizationMemberRequest.setPage(1);
        ordanizationMemberRequest.setPageSize(100);
        ordanizationMemberRequest.setOrganId(mOrganizationId);
        // Captured so the response can be checked against the store selected when it arrives. If
        // the user taps store 5 and then store 7, the answer for 5 fails the check below and is
        // ignored.
        final int requestOrganizationId=mOrganizationId;
        RequestApiUtil.getRestApiV5(CommonApi.class).getOrganizationMembers(ordanizationMemberRequest).subscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SelfDestructObserver<BaseResponseV5<OrganizationMemberResponse>>() {
                    @Override
                    public void onNext(@NonNull BaseResponseV5<OrganizationMemberResponse> response) {
                        // Returning here skips dismissLoading; the loading dialog is left for the
                        // newer request's callback to close.
                        if (requestOrganizationId!=mOrganizationId){
                            return;
                        }
                        switch (response.getCode()) {
                            case BaseResponseV5.SUCCESS_1:
                                onSuccessCallBack(response, String.valueOf(Action.GET_ORGANIZATION_MEMBERS));
                                break;
                            default:
                                onFailureCallBack(response.getCode(), response.getErrMsg(), String.valueOf(Action.GET_ORGANIZATION_MEMBERS));
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        onFailureCallBack(0, null, String.valueOf(Action.GET_ORGANIZATION_MEMBERS));
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }


    /**
     * Both request types share this method and are told apart by tag. The unchecked cast holds
     * only because each tag is always sent with its matching response type. The loading dialog is
     * closed before either branch runs.
     */
    public <T> void onSuccessCallBack(T t, String tag) {
        dismissLoading();
        if (TextUtils.equals(String.valueOf(Action.GET_ORGANIZATION),tag)){
            BaseResponseV5<OrganizationResponse> response= (BaseResponseV5<OrganizationResponse>) t;
            MyUtil.showLog("com.norberel.manager.module.main.fragment.FilterStorePopupWindow.onSuccessCallBack.[t, tag]"+response.getData());
            OrganizationResponse organizationData = response.getData();
            List<OrganizationBean> organizationList = organizationData != null ? organizationData.getList() : null;
            DictionItemBean itemBean=new DictionItemBean();
            itemBean.setDataId(0);
            itemBean.setValue("全部");
            // The store list is allocated only once, and each call appends the id-0 entry and the
            // mapped stores to it.
            if (mOrganizationDicList==null){
                mOrganizationDicList=new ArrayList<>(organizationList != null ? organizationList.size() : 0);
            }
            mOrganizationDicList.add(itemBean);
            if (CheckUtil.isNotEmpty(organizationList)) {
                // The mapping runs off the main thread, while the list additions and the adapter
                // update are delivered on the main thread after observeOn.
                io.reactivex.Observable.fromIterable(organizationList).subscribeOn(Schedulers.newThread())
                        .map(organizationBean -> {
                            DictionItemBean item=new DictionItemBean();
                            item.setTenantId(StringUtil.StrTrimInt(organizationBean.getTenantId()));
                            item.setValue(organizationBean.getName());
                            item.setDataId(organizationBean.getDataId());
                            return item;
                        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SelfDestructObserver<DictionItemBean>() {

                            @Override
                            public void onNext(@NonNull DictionItemBean dictionItemBean) {
                                mOrganizationDicList.add(dictionItemBean);
                            }

                            @Override
                            public void onComplete() {
                                // The adapter is refreshed once, after every store has been
                                // appended, not once per item.
                                mStoreAdapter.setData(mOrganizationDicList);
                                super.onComplete();
                            }
                        });



            } else {
                mStoreAdapter.setData(mOrganizationDicList);
            }
        }else if (TextUtils.equals(String.valueOf(Action.GET_ORGANIZATION_MEMBERS),tag)){
            BaseResponseV5<OrganizationMemberResponse> response= (BaseResponseV5<OrganizationMemberResponse>)t;
            // The key is mOrganizationId, which still matches the requested store because responses
            // for an earlier store are dropped.
            final int responseOrganizationId=mOrganizationId;
            mMemberResponseArray.put(mOrganizationId,response);
            OrganizationMemberResponse data=response.getData();
            // When the response has no data, the member list and its adapter are left as they
            // were.
            if (data!=null){
                List<OrganizationMemberBean> memberList = data.getList();
                if (mOrganizationMemberList==null){
                    mOrganizationMemberList=new ArrayList<>();
                }else{
                    mOrganizationMemberList.clear();
                }
                // The leading id-0 entry stands for all members of the store; selecting it reports
                // member id 0 in the callback.
                DictionItemBean itemBean=new DictionItemBean();
                itemBean.setDataId(0);
                itemBean.setValue("全部成员");
                mOrganizationMemberList.add(itemBean);
                if (CheckUtil.isNotEmpty(memberList)) {
                    io.reactivex.Observable.fromIterable(memberList).subscribeOn(Schedulers.newThread())
                            .map(memberBean -> {
                                DictionItemBean item=new DictionItemBean();
                                item.setValue(memberBean.getName());
                                item.setDataId(memberBean.getMemberId());
                                return item;
                            }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SelfDestructObserver<DictionItemBean>() {

                                @Override
                                public void onNext(@NonNull DictionItemBean dictionItemBean) {
                                    // A second check, made while the mapping is still running. If
                                    // another store was picked after this response arrived, these
                                    // items are kept out of the shared list.
                                    if (responseOrganizationId==mOrganizationId){
                                        mOrganizationMemberList.add(dictionItemBean);
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    // Runs even when every item was skipped, so the adapter is
                                    // always refreshed with whatever the shared list holds.
                                    mMemberListAdapter.setData(mOrganizationMemberList);
                                    super.onComplete();
                                }
                            });
                } else {
                    mMemberListAdapter.setData(mOrganizationMemberList);
                }
            }
        }

    }

    /**
     * Both requests use this method whatever the tag: it closes the loading dialog and shows the
     * same toast, and the code, message and tag go only to the log.
     */
    public void onFailureCallBack(int code, String failure, String tag) {
        dismissLoading();
        ToastUtil.showToast("获取成员失败，请重试");
        MyUtil.showLog("com.norberel.manager.module.main.fragment.FilterStorePopupWindow.onFailureCallBack.[code, failure, tag] " + code + " " + failure + " " + tag);
    }


    public void showLoading() {
        try {
            // context is cast to Activity; if the cast or the dialog call throws, the exception is
            // printed and the popup goes on without a dialog.
            FenroBexConnectDialog.getInstanceDialog().showDialog((Activity) context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoading() {
        try {
            // Uses the same guarded cast as showLoading; every success and failure path calls it.
            FenroBexConnectDialog.getInstanceDialog().dismissDialog((Activity) context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
