/*
 * An exploratory run that asserts nothing. It starts the splash screen, then loops: it runs the
 * main looper, prints and draws the current screen, logs in on the login screen, and moves on to
 * whichever screen the current one starts. AppDriver supplies the backend, the login typing and
 * the next-screen lookup, and show turns each screen into a PNG file.
 */
package com.norberel.manager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.norberel.manager.module.login.activity.LoginActivity;
import com.norberel.manager.module.login.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in its host (Robolectric) the way the launcher does, follows the screens it opens, prints
 * each screen's activity and visible texts and saves a screenshot of each under target/screens/.
 * Run with: mvn test -Dtest=AppLaunch  (left out of the default test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppLaunch {

    @Test
    public void launch() throws Exception {
        // Started by hand rather than as a rule, so the server's URL can be printed; it is stopped
        // explicitly at the end.
        AppDriver driver = new AppDriver().start();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The ten-step cap ends the walk even if screens keep opening one another.
        for (int step = 0; activity != null && step < 10; step++) {
            // Runs pending main-thread work so the screen reaches its current state before it is
            // read.
            ShadowLooper.idleMainLooper();
            show(activity, step);
            if (activity instanceof LoginActivity) {
                System.out.println("  logging in as " + AppDriver.ACCOUNT + " (stand-in backend at " + driver.server().baseUrl() + ")");
                AppDriver.typeLogin(activity, AppDriver.ACCOUNT, AppDriver.PASSWORD);
            }
            // Returns null when no screen starts within 5 seconds, which ends the loop.
            activity = AppDriver.nextOrNull(activity, 5000);
        }
        driver.stop();
    }

    private static void show(Activity activity, int step) throws Exception {
        View root = activity.getWindow().getDecorView();
        String texts = AppDriver.texts(activity);
        System.out.println("SCREEN " + step + ": " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        System.out.println("  texts: " + texts);
        // A screen that was never laid out has width 0, and createBitmap rejects a zero size, so
        // it is first laid out at 1080 by 1920.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The class's NATIVE graphics mode is what lets this draw real pixels.
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The name starts with the step number, so the files sort in visiting order, for example
        // 0-SplashActivity.png.
        File png = new File(dir, step + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + png.getPath());
    }
}
