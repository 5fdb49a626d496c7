/*
 * Hosts a web page whose parameters travel as one object under "content", and can show a course
 * record panel when the presenter asks for it. The lifecycle calls the page's audioPlay function
 * with true on resume and false on pause, and each resume asks the presenter to reload the course
 * record, which it then shows through the show* callbacks.
 */
package com.norberel.manager.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.appcontainer.bean.BaseWebViewParameters;
import com.fenrobex.base.activity.BaseSecondaryWebViewActivity;
import com.norberel.manager.R;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.module.common.presenter.CommonWebViewPresenter;
import com.norberel.manager.module.common.view.ICommonWebViewActivityView;

public class CommonWebViewActivity extends BaseSecondaryWebViewActivity<CommonWebViewPresenter> implements ICommonWebViewActivityView {
    private AppCompatTextView mTvEdit;
    private AppCompatTextView mTvRecordContent;
    /**
     * Tracks whether the last call sent to the page was audioPlay(true), so resume and pause each
     * send their call only once per switch.
     */
    private boolean isPlay = false;
    private AppCompatTextView mTvRecordTime;

    public static void start(Context context, String url, String title, boolean canGoBack) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        BaseWebViewParameters baseWebViewParameters = new BaseWebViewParameters();
        baseWebViewParameters.setCanGoback(canGoBack);
        baseWebViewParameters.setUrl(url);
        baseWebViewParameters.setTitle(title);
        intent.putExtra("content", baseWebViewParameters);
        context.startActivity(intent);
    }

    /**
     * @param courseId    课程Id
     * @param customerId  客户id
     */
    public static void startForVideoCourse(Context context, String url, String title, Integer courseId, Integer customerId) {
        // Unlike start, this always allows going back and adds "editable", the course id under
        // "id" and the customer id under "userid" for the presenter.
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        BaseWebViewParameters baseWebViewParameters = new BaseWebViewParameters();
        baseWebViewParameters.setCanGoback(true);
        baseWebViewParameters.setUrl(url);
        baseWebViewParameters.setTitle(title);
        intent.putExtra("editable", true);
        intent.putExtra("id", courseId);
        intent.putExtra("userid", customerId);
        intent.putExtra("content", baseWebViewParameters);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyUtil.showLog("com.norberel.manager.module.common.activity..onCreate.[" + "savedInstanceState" + "]");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyUtil.showLog("com.norberel.manager.module.common.activity..onResume.[" + "]" + " isPlay = " + isPlay);
        // 回到页面时恢复音频播放
        if (!isPlay) {
            mWebView.loadUrl("javascript:audioPlay(true)");
            isPlay = true;
        }
        // Runs on every resume, so the record is fetched again each time the screen comes back to
        // the foreground.
        mPresenter.getHealthCourseRecord();
    }

    @Override
    protected void onStop() {
        super.onStop();
        MyUtil.showLog("com.norberel.manager.module.common.activity..onStop.[" + "]");

    }

    @Override
    protected void onPause() {
        super.onPause();
        MyUtil.showLog("com.norberel.manager.module.common.activity..onPause.[" + "]" + " isPlay = " + isPlay);

        // 离开页面时暂停音频播放
        if (isPlay) {
            mWebView.loadUrl("javascript:audioPlay(false)");
            isPlay = false;
        }
        MyUtil.showLog("com.norberel.manager.module.common.activity.CommonWebViewActivityActivity.onPause.[" + "] mWebView = " + mWebView);
    }

    @Override
    public void showCourseRecordView() {
        // The panel's text views are looked up only here, so showEditState, showCourseRecordTime
        // and showCourseRecordContent rely on this having run first.
        findViewById(R.id.course_record_root).setVisibility(View.VISIBLE);
        mTvEdit = findViewById(R.id.course_record_tv_edit);
        // Tapping edit asks the presenter to open the record editing view.
        mTvEdit.setOnClickListener(view -> mPresenter.goHealthCourseRecordView());
        mTvRecordTime = (AppCompatTextView) findViewById(R.id.course_record_tv_time);
        mTvRecordContent = (AppCompatTextView) findViewById(R.id.course_record_tv_content);
    }

    @Override
    public void showEditState() {
        mTvEdit.setText(R.string.text_common_edit);
    }

    @Override
    public void showCourseRecordTime(String time) {
        // If the panel was never set up, mTvRecordTime is null and the failure is caught and
        // printed here instead of ending the screen.
        try {
            mTvRecordTime.setVisibility(View.VISIBLE);
            mTvRecordTime.setText(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCourseRecordContent(String content) {
        try {
            mTvRecordContent.setVisibility(View.VISIBLE);
            mTvRecordContent.setText(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
