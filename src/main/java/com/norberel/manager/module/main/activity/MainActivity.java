/*
 * Main screen that wires a bottom navigation bar to the navigation host's NavController. After the
 * view is set up, it schedules remote fetches of permissions and dictionary codes. The back key
 * finishes the activity only when pressed twice within two seconds. Every destroy calls
 * LoginDataUtil.logout, which clears the stored token, user id and member, and clears
 * AppConfig.isLogout when it is set.
 */
package com.norberel.manager.module.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.fenrobex.common.base.activity.AbstractBaseActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norberel.manager.R;
import com.norberel.manager.base.AppConfig;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.component.cache.DicCodeCacheManager;
import com.norberel.manager.component.permission.PermissionManager;
import com.norberel.manager.databinding.ActivityMainBinding;
import com.norberel.manager.module.login.util.LoginDataUtil;
import com.norberel.manager.module.main.presenter.MainPresenter;

public class MainActivity extends AbstractBaseActivity<MainPresenter> {
    /**
     * Static, so the time of the last back press outlives a single instance of this activity.
     */
    private static long firstExitTime = 0;
    private ActivityMainBinding mViewBinding;

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected int getTitleTextRes() {
        return 0;
    }

    @Override
    protected boolean interceptMultiTouch() {
        return false;
    }

    @Override
    protected void showActivityTitle(String title) {

    }

    @Override
    protected void bindView() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        BottomNavigationView navView = findViewById(R.id.nav_view);
        // The cast assumes the fragment with id nav_host_fragment is a NavHostFragment. If that
        // fragment is not found, getNavController throws a NullPointerException.
        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        NavigationUI.setupWithNavController(navView, navController);

        // Both fetches are posted on the decor view with delays of 300 ms and 1200 ms, so the
        // permission fetch is started before the dictionary-code fetch.
        getWindow().getDecorView().postDelayed(() -> {
            PermissionManager.getInstance().fetchFromRemote();
        }, 300);

        getWindow().getDecorView().postDelayed(() -> {
            DicCodeCacheManager.getInstance().fetchFromRemote();
        }, 1200);
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = ActivityMainBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long currentTime = System.currentTimeMillis();
                // Example: a press at 10000 ms shows the toast and stores 10000. A press at 11500
                // ms gives a gap of 1500, which is at most 2000, so the activity finishes. A press
                // at 12500 ms instead gives 2500, which shows the toast again and restarts the
                // window.
                if (currentTime - firstExitTime <= 2000) {
                    finish();
                } else {
                    Toast.makeText(MainActivity.this, getString(R.string.basic_exit_app), Toast.LENGTH_SHORT).show();
                    firstExitTime = currentTime;
                }
                // Returning true consumes the back key, so the default back handling never runs.
                // Other keys return false without calling super.onKeyDown.
                return true;
            default:
                break;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Logout runs on every destroy whatever the value of isLogout, so leaving this screen
        // always drops the saved session.
        LoginDataUtil.getInstance().logout();
        MyUtil.showLog("com.norberel.manager.module.main.activity.MainActivity.onDestroy.[] " + AppConfig.isLogout);
        if (!AppConfig.isLogout) {
            try {
                MyUtil.showLog("com.norberel.manager.module.main.activity.MainActivity.onDestroy.[]");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The flag is cleared here so the next MainActivity starts with isLogout false.
            AppConfig.isLogout = false;
        }
        super.onDestroy();
    }
}
