package com.fenrobex.appcontainer.presenter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenrobex.common.base.AbstractBaseView;
import com.fenrobex.common.net.BaseRetrofitHttpCallBack;
import com.fenrobex.commonlib.util.ToastUtil;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of every presenter. The activity or fragment that owns it creates it, binds itself as the
 * view and hands it the page parameters through parseIntent; request results come back through
 * onSuccessCallBack / onFailureCallBack with the request's act id as tag.
 *
 * @param <V> the view this presenter drives
 */
public abstract class AbstractBasePresenter<V extends AbstractBaseView> {

    /**
     * Weak, so a presenter kept alive by a pending request does not hold a closed screen.
     */
    protected Reference<V> mViewRef;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Reads the page parameters: the intent's extras of an activity or the arguments of a fragment
     * (null when there are none).
     */
    public abstract void parseIntent(Bundle bundle);

    public abstract <T> void onSuccessCallBack(T response, String tag);

    public abstract void onFailureCallBack(int code, String msg, String tag);

    public void bindView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    public V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }

    /**
     * The context of the bound view: the activity itself, or the activity a fragment is attached
     * to, or the context of a view or dialog.
     */
    public Context getContext() {
        V view = getView();
        if (view instanceof Context) {
            return (Context) view;
        }
        if (view instanceof Fragment) {
            Fragment fragment = (Fragment) view;
            return fragment.getActivity() != null ? fragment.getActivity() : fragment.getContext();
        }
        if (view instanceof View) {
            return ((View) view).getContext();
        }
        if (view instanceof Dialog) {
            return ((Dialog) view).getContext();
        }
        return null;
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }

    public void loadData() {
    }

    /**
     * Releases what the presenter still holds (cancelRequest).
     */
    public void onDestroy() {
        cancelRequest();
    }

    /**
     * Drops the work still under way: disposes the Rx subscriptions kept with add.
     */
    public void cancelRequest() {
        mDisposables.clear();
    }

    /**
     * Keeps an Rx subscription so that onDestroy can dispose it.
     */
    protected void add(Disposable disposable) {
        if (disposable != null) {
            mDisposables.add(disposable);
        }
    }

    /**
     * The retrofit callback for a request with the given act id; it answers through
     * onSuccessCallBack / onFailureCallBack with String.valueOf(actId) as tag.
     */
    public BaseRetrofitHttpCallBack.Callback getCallBack(int actId) {
        return new BaseRetrofitHttpCallBack.Callback(this, actId);
    }

    public boolean isTagMatch(String tag, int actId) {
        return TextUtils.equals(tag, String.valueOf(actId));
    }

    protected boolean isResponseSuccess(int code) {
        return code == 10000 || code == 1;
    }

    protected <T> void onFailureCallBack(String code, T response) {
    }

    /**
     * Tells the user why a request failed.
     */
    public void handleFailureMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(msg);
        }
    }

    public boolean isBundleEmpty(Bundle bundle) {
        return bundle == null || bundle.isEmpty();
    }

    public int getInt(Bundle bundle, String key, int defaultValue) {
        return bundle == null ? defaultValue : bundle.getInt(key, defaultValue);
    }

    public void hideOrShowView(View view, boolean show) {
        if (view != null) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
