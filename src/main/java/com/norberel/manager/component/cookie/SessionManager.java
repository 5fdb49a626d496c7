/*
 * Keeps the server session as a JSON object that maps cookie names to values, built from
 * Set-Cookie lines and saved through SharedUtil under "session". saveSessions(Headers) pulls the
 * Set-Cookie lines and hands them to saveSessions(List) on the io scheduler. getSessions parses
 * the stored JSON back, and clearSession drops both this entry and every cookie held by
 * PersistentCookieCacheImpl. getInstance lazily creates one shared instance.
 */
package com.norberel.manager.component.cookie;

import com.fenrobex.common.util.SelfDestructObserver;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.commonlib.data.SharedUtil;
import com.norberel.manager.common.util.MyUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionManager {

    private static final String SESSION = "session";

    private static final String SESSION_KEY = "Set-Cookie";
    private static final String SUB_DELIMETER = "=";
    private static final String DEFAULT_DELIMETER = ";";


    private volatile static SessionManager instance = null;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }

        return instance;
    }

    /**
     * 保存session
     *
     * @param list
     */
    public void saveSessions(List<String> list) {
        if (CheckUtil.isNotEmpty(list)) {
            // A new object is built on each call, so the saved JSON replaces every earlier session
            // rather than merging with it.
            JSONObject session = new JSONObject();

            for (String cookie : list) {
                // Only the part before the first ; is kept, and it is split on the first =. So
                // sid=a=b; Path=/ is stored as key sid with value a=b, and a later line with the
                // same name overwrites the earlier value.
                String sessionString = cookie.split(DEFAULT_DELIMETER)[0];
                if (CheckUtil.isNotEmpty(sessionString)) {
                    String[] split = sessionString.split(SUB_DELIMETER, 2);
                    try {
                        // a cookie without a value separator yields only the name
                        session.put(split[0], split.length > 1 ? split[1] : "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            //核心添加session
            SharedUtil.setString(SESSION, session.toString());
            MyUtil.showLog("com.norberel.manager.component.cookie.SessionManager.saveSessions.[list]");
        }
    }

    /**
     * 获取 session
     *
     * @return object
     */
    public JSONObject getSessions() {
        // Returns null when nothing is stored or the stored text is not valid JSON.
        String session = SharedUtil.getString(SESSION, null);
        if (CheckUtil.isNotEmpty(session)) {
            try {
                return new JSONObject(session);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * 清空session
     */
    public void clearSession() {
        PersistentCookieCacheImpl.getInstance().clearAllCookie();
        SharedUtil.removeData(SESSION);
    }


    public void saveSessions(Headers headers) {
        final List<String> list = headers.toMultimap().get(SESSION_KEY);

        // observeOn(Schedulers.io()) makes onNext, and with it the JSON build and write, run on an
        // io thread, while the emission starts on the main thread.
        Observable.just(1).observeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new SelfDestructObserver<Integer>() {
            @Override
            public void onNext(Integer integer) {
                SessionManager.getInstance().saveSessions(list);
            }
        });
    }
}
