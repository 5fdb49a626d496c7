package com.fenrobex.common.net;

import androidx.fragment.app.Fragment;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Receiver of request results by tag: onSuccess gets the parsed reply of a successful call,
 * onFailure the code and message of a failed one. getCallBack gives the retrofit2.Callback that
 * routes a call's result here.
 */
public abstract class BaseRetrofitHttpCallBack {

    /**
     * Code passed on when no reply came back (no connection, timeout, unreadable body).
     */
    private static final int CODE_NETWORK_ERROR = -1;

    public abstract <T> void onSuccess(T response, String tag);

    public abstract void onFailure(int code, String msg, String tag);

    /**
     * A callback that routes results here under tag. closeProgress asks to close a progress
     * indicator when the reply arrives; this receiver holds none, so nothing is closed.
     */
    public Callback getCallBack(String tag, boolean closeProgress) {
        return new Callback(this, tag);
    }

    /**
     * Decides success or failure from the reply and hands it on, with the tag, to a presenter or
     * a BaseRetrofitHttpCallBack.
     * <p>
     * A 2xx reply whose body is a BaseRespone succeeds when its code is 1 or 10000 (BaseResponseV5
     * turns its success into 1); any other code fails with the server's message. Other bodies
     * (e.g. a raw ResponseBody) succeed as they are. A non-2xx reply fails with its HTTP code and
     * the message of its error body, and a call without a reply fails with CODE_NETWORK_ERROR.
     * Results of cancelled calls, and results for a presenter whose fragment is no longer attached
     * to an activity, are dropped.
     */
    public static class Callback implements retrofit2.Callback {

        private static final int SUCCESS = 1;
        private static final int SUCCESS_V5 = 10000;

        private final AbstractBasePresenter presenter;
        private final BaseRetrofitHttpCallBack httpCallBack;
        private final String tag;

        public Callback(AbstractBasePresenter presenter, int actId) {
            this.presenter = presenter;
            this.httpCallBack = null;
            this.tag = String.valueOf(actId);
        }

        Callback(BaseRetrofitHttpCallBack httpCallBack, String tag) {
            this.presenter = null;
            this.httpCallBack = httpCallBack;
            this.tag = tag;
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (call.isCanceled() || isScreenGone()) {
                return;
            }
            if (!response.isSuccessful()) {
                failure(response.code(), readErrorMessage(response));
                return;
            }
            Object body = response.body();
            if (body instanceof BaseRespone) {
                BaseRespone reply = (BaseRespone) body;
                int code = reply.getCode();
                if (code != SUCCESS && code != SUCCESS_V5) {
                    failure(code, reply.getErrMsg());
                    return;
                }
            }
            success(body);
        }

        @Override
        public void onFailure(Call call, Throwable t) {
            if (call.isCanceled() || isScreenGone()) {
                return;
            }
            failure(CODE_NETWORK_ERROR, t.getMessage());
        }

        private boolean isScreenGone() {
            Object view = presenter == null ? null : presenter.getView();
            return view instanceof Fragment && ((Fragment) view).getActivity() == null;
        }

        /**
         * The server's message from an error body in the reply envelope, else the HTTP reason.
         */
        private static String readErrorMessage(Response response) {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                try {
                    BaseRespone reply = new Gson().fromJson(errorBody.string(), BaseRespone.class);
                    if (reply != null && reply.getErrMsg() != null) {
                        return reply.getErrMsg();
                    }
                } catch (Exception e) {
                    // Not an envelope: fall back to the HTTP reason.
                }
            }
            return response.message();
        }

        private void success(Object body) {
            if (presenter != null) {
                presenter.onSuccessCallBack(body, tag);
            } else {
                httpCallBack.onSuccess(body, tag);
            }
        }

        private void failure(int code, String msg) {
            if (presenter != null) {
                presenter.onFailureCallBack(code, msg, tag);
            } else {
                httpCallBack.onFailure(code, msg, tag);
            }
        }
    }
}
