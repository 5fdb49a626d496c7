/*
 * Downloads a fixed set of dictionary lists in one batch request and stores each list in
 * DicCodeCacheManager. Starting the service runs onHandleIntent, which posts the request with the
 * codes in dictionCodes and hands the shared mCallBack wrapper the response. On success,
 * onSuccessCallBack checks the tag, turns the response data into a JSONObject and walks the same
 * code array, and handleDictionList parses and saves the array found under each code. A failure is
 * only logged, so the cache keeps whatever it held before.
 */
package com.norberel.manager.component.cache;

import android.app.IntentService;
import android.content.Intent;

import com.fenrobex.common.net.BaseRetrofitHttpCallBack;
import com.fenrobex.common.util.SelfDestructObserver;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.JSONUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.api.CommonApi;
import com.norberel.manager.module.common.api.request.DictionRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CacheService extends IntentService {
    
    /**
     * 父类构造函数传递一个字符的参数
     *
     * @param name 字符
     */
    public CacheService(String name) {
        super(name);
        MyUtil.showLog("com.fenrobex.user.component.cache.CacheService.CacheService.[name]");
    }
    
    /**
     * 重载一个无参构造函数
     */
    public CacheService() {
        this("CacheService");
    }
    
    /**
     * These codes are sent in the request and then looked up as keys in the response. A code added
     * here is both requested and cached; a code absent from the response is skipped.
     */
    private final Integer[] dictionCodes = {15, 14, 17, 16, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 53, 6, 62, 61, 50,
            63, 64, 76};
    
    
    @Override
    public void onCreate() {
        super.onCreate();
        MyUtil.showLog("com.norberel.manager.component.cache.CacheService.onCreate.[]");
    }
    
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        MyUtil.showLog("com.norberel.manager.component.cache.CacheService.onStart.[intent, startId]");
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MyUtil.showLog("com.norberel.manager.component.cache.CacheService.onStartCommand.[intent, flags, startId]");
        return super.onStartCommand(intent, flags, startId);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        MyUtil.showLog("com.norberel.manager.component.cache.CacheService.onDestroy.[]");
    }
    
    @Override
    protected void onHandleIntent(Intent intent) {
        DictionRequest dictionRequest = new DictionRequest();
        dictionRequest.setCodes(dictionCodes);
        // enqueue sends the call asynchronously, so this method returns before any response
        // arrives. The request's act id becomes the tag that onSuccessCallBack later matches
        // against Action.GET_DIC_CODE.
        RequestApiUtil.getRestApiV5(CommonApi.class)
                .batchGetDictionList(dictionRequest)
                .enqueue(getCallBack(String.valueOf(dictionRequest.getActId()), false));
    }
    
    private void onFailureCallBack(int code, String failureMsg, String tag) {
        MyUtil.showLog("com.norberel.manager.component.cache.CacheService.onFailureCallBack.[code, failureMsg = " + failureMsg + ", tag] ");
    }
    
    private <T> void onSuccessCallBack(T response, String tag) {
        // 12000102: batch dictionary list request
        if (tag.contains(String.valueOf(Action.GET_DIC_CODE))) {
            
            // Assumes a response with a matching tag is a BaseResponseV5; any other type here
            // throws ClassCastException.
            final Object data = ((BaseResponseV5) response).getData();
            
            if (CheckUtil.isEmpty(data)) {
                return;
            }
            
            final JSONObject jsonObject = JSONUtil.beanToJSONObject(data);
            
            // Emits each code in dictionCodes in order. Of the two subscribeOn calls, the io
            // scheduler is nearest the source, so it is the one the work runs on.
            Observable.fromArray(dictionCodes).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new SelfDestructObserver<Integer>() {
                @Override
                public void onNext(Integer dictionCode) {
                    handleDictionList(jsonObject, dictionCode);
                }
            });
        }
    }
    
    
    private void handleDictionList(JSONObject object, Integer dictionCode) {
        // Response keys are the codes as strings, e.g. code 15 is read from key "15". A missing
        // key or a non-array value gives null, and that code is left uncached.
        JSONArray array = object.optJSONArray(String.valueOf(dictionCode));
        if (array == null) {
            return;
        }
        String jsonArray = array.toString();
        
        // For the List type Gson builds an ArrayList, which is what the ArrayList variable needs
        // at runtime.
        ArrayList<DictionItemBean> beanList = new Gson().fromJson(jsonArray, new TypeToken<List<DictionItemBean>>() {
        }.getType());
        DicCodeCacheManager.getInstance().saveDictionList(dictionCode, beanList);
    }
    
    
    /**
     * Created once per service instance. getCallBack wraps it with a tag so that the success path
     * can tell which request answered.
     */
    protected BaseRetrofitHttpCallBack mCallBack = new BaseRetrofitHttpCallBack() {
        @Override
        public <T> void onSuccess(T response, String tag) {
            onSuccessCallBack(response, tag);
        }
        
        @Override
        public void onFailure(int failureCode, String failureMsg, String tag) {
            onFailureCallBack(failureCode, failureMsg, tag);
        }
    };
    
    public BaseRetrofitHttpCallBack.Callback getCallBack(String fixedTag, boolean closeProgress) {
        return mCallBack.getCallBack(fixedTag, closeProgress);
    }
}
