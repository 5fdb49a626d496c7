package com.norberel.manager;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.utils.DoubleUtils;
import com.norberel.manager.component.cache.DicCodeCacheManager;
import com.norberel.manager.module.login.activity.SplashActivity;
import com.norberel.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as a user does, from the launcher, against the stand-in backend started in-process.
 * As a test rule it starts the backend before each test and stops it after.
 */
public final class AppDriver extends ExternalResource {

    public static final String ACCOUNT = "zhangsan";
    public static final String PASSWORD = "123456";

    private StubServer server;

    /** Starts the stand-in backend on a free loopback port and points the app at it. */
    public AppDriver start() {
        server = StubServer.start(0);
        System.setProperty("norberel.api.v4", server.baseUrl());
        System.setProperty("norberel.api.v5", server.baseUrl());
        forgetGalleryTaps();
        freshEventBus();
        return this;
    }

    /**
     * Screens of earlier tests are never destroyed, so they would stay subscribed to the default
     * event bus and answer this test's events: each test starts with a new default bus.
     */
    private static void freshEventBus() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The picture selector ignores a gallery tap within 600 ms of the last one by a static time
     * that outlives a test while the clock starts again: each test starts without it.
     */
    private static void forgetGalleryTaps() {
        try {
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    protected void before() {
        start();
    }

    @Override
    protected void after() {
        stop();
    }

    public void stop() {
        // Lets replies still on their way reach this test's screens rather than the next test's.
        poll(150, () -> false);
        if (server != null) {
            server.stop();
        }
    }

    public StubServer server() {
        return server;
    }

    /** Runs the main looper until the condition holds (network replies come on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        if (!poll(15000, condition)) {
            fail("condition not reached in time");
        }
    }

    private static boolean poll(long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /** Sends the launcher intent and returns the screen the splash hands over to (the login screen). */
    public static Activity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        return next(splash);
    }

    /** Waits for the activity to start a screen of the app and opens it. */
    public static <T extends Activity> T next(Activity from) {
        T next = nextOrNull(from, 15000);
        assertNotNull("no screen started by " + from.getClass().getSimpleName(), next);
        return next;
    }

    /** The screen of the app that the activity starts within the time, opened; null when none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T nextOrNull(Activity from, long millis) {
        Intent[] found = new Intent[1];
        if (!poll(millis, () -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                intent = shadowOf(from).getNextStartedActivity();
            }
            found[0] = intent;
            return intent != null;
        })) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(found[0].getComponent().getClassName()).asSubclass(Activity.class);
            return (T) Robolectric.buildActivity(type, found[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Types the account and password on the login screen and taps the login button. */
    public static void typeLogin(Activity login, String account, String password) {
        ((EditText) login.findViewById(R.id.login_account_et_account)).setText(account);
        ((EditText) login.findViewById(R.id.login_account_et_pwd)).setText(password);
        click(login, R.id.login_account_btn_login);
    }

    /**
     * From the launcher to the main screen: log in with the seeded account, wait out the loading
     * screen, and let the main screen's delayed start-up work (the dictionary download) finish.
     */
    public static Activity loginToMain() {
        Activity login = launch();
        typeLogin(login, ACCOUNT, PASSWORD);
        Activity loading = next(login);
        Activity main = next(loading);
        idleFor(1500);
        runStartedServices();
        waitFor(() -> DicCodeCacheManager.getInstance().getDictionListByCode(14) != null);
        return main;
    }

    /** Runs the services started so far: Robolectric records startService calls but runs nothing. */
    public static void runStartedServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<?> type = Class.forName(intent.getComponent().getClassName());
                if (IntentService.class.isAssignableFrom(type)) {
                    Robolectric.buildIntentService(type.asSubclass(IntentService.class), intent).create().handleIntent();
                } else {
                    Robolectric.buildService(type.asSubclass(Service.class), intent).create().startCommand(0, 1);
                }
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        tap(view);
    }

    /**
     * Taps the view as a finger does, which needs something to touch: fails when the view is not
     * shown, has no width or height, or is a text control showing neither text nor hint.
     */
    public static void tap(View view) {
        assertNotNull("no view to tap", view);
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        if (view instanceof TextView && !(view instanceof EditText)) {
            TextView text = (TextView) view;
            assertTrue(name + " has no text", text.length() > 0 || (text.getHint() != null && text.getHint().length() > 0));
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lets the main looper's clock run on by the time, running the delayed work due in it. */
    public static void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** The first shown text view under root whose text is exactly text; null when none. */
    public static TextView findText(View root, CharSequence text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.toString().contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible texts of the screen, each in brackets, in view order. */
    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The visible texts under the view (e.g. a dialog's decor view), each in brackets, in view order. */
    public static String texts(View root) {
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        return texts.toString();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
