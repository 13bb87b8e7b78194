/*
 * Drives the app under Robolectric for the tests. It owns one StubServer at a time, points
 * MyParams.REQUEST_URL at it, starts activities through ActivityController and keeps those
 * controllers so freshServer can close them. The waiting helpers run the main looper between
 * polls, so callbacks posted there by network replies get to run. Other helpers click views and
 * find rows, fragments, texts and preferences, while login, userToken and call act as a user or as
 * another client of the backend. Tests call freshServer first so each one starts with an empty
 * backend and no open screens.
 */
package com.app.yeye;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.yeye.activity.LoginActivity;
import com.app.yeye.iml.MyParams;
import com.calvato.mylibrary.tools.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Predicate;
import java.util.function.BooleanSupplier;

import backend.StubServer;

/** Runs the app as Android would under Robolectric, against the stand-in backend on 127.0.0.1. */
public final class AppRunner {
    /**
     * Shared by every helper; it is null until server() first runs and again after freshServer
     * stops it.
     */
    private static StubServer server;
    /**
     * Every activity started through start(), kept so freshServer can pause, stop and destroy them
     * before the next test.
     */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> screens =
            new java.util.ArrayList<>();

    private AppRunner() {
    }

    /** The stand-in backend of this test, started on first use and pointed at by the app. */
    public static StubServer server() throws Exception {
        // Only the first call starts a server, on port 0 so the system picks a free port; the
        // event bus hookup runs once for each new server.
        if (server == null) {
            server = StubServer.start(0);
            eventBusOnThisApplication();
        }
        // Set on every call, not just the first, so server() also undoes offline() or a test's own
        // REQUEST_URL change.
        MyParams.Companion.setREQUEST_URL(server.url());
        return server;
    }

    /** Points the app at a port where nothing listens, so its requests fail as on a dropped network; server() points it back. */
    public static void offline() throws Exception {
        // The socket is bound only to learn a free loopback port and is closed by
        // try-with-resources before any request, so nothing is listening there when the app
        // connects.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            MyParams.Companion.setREQUEST_URL("http://127.0.0.1:" + closed.getLocalPort());
        }
    }

    /** Has a load-more fail on a dropped network, then has the next one reach the backend again. */
    public static void loadMoreAfterAFailedOne(com.scwang.smart.refresh.layout.SmartRefreshLayout refresh) throws Exception {
        offline();
        // Clears earlier toasts so the wait below only sees the toast from this failed load.
        org.robolectric.shadows.ShadowToast.reset();
        refresh.autoLoadMore();
        // Waits for both the error toast and the refresh layout returning to None, so the second
        // autoLoadMore is not issued while the first is still finishing; until is used because the
        // layout's state change needs the UI clock to move.
        until(() -> "服务异常".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
                && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        // Points REQUEST_URL back at the running server before the second load-more.
        server();
        refresh.autoLoadMore();
    }

    /**
     * The event bus keeps the process's Application in static fields, while Robolectric makes a new
     * Application for each test in one process: hand it this test's one, as MyApplication does.
     */
    private static void eventBusOnThisApplication() throws Exception {
        // Clearing sApplication and isRegisterReceiver lets setContext below bind the bus to this
        // test's Application instead of keeping an earlier test's.
        java.lang.reflect.Field app = com.jeremyliao.liveeventbus.utils.AppUtils.class.getDeclaredField("sApplication");
        app.setAccessible(true);
        app.set(null, null);
        java.lang.reflect.Field registered = com.jeremyliao.liveeventbus.core.LiveEventBusCore.class
                .getDeclaredField("isRegisterReceiver");
        registered.setAccessible(true);
        registered.set(com.jeremyliao.liveeventbus.core.LiveEventBusCore.get(), false);
        com.jeremyliao.liveeventbus.LiveEventBus.config().setContext(RuntimeEnvironment.getApplication());
    }

    /** A new, empty backend for the next test; the screens of the test before are closed. */
    public static StubServer freshServer() throws Exception {
        for (org.robolectric.android.controller.ActivityController<?> screen : screens) {
            try {
                // Tears each screen down in lifecycle order; a screen the test already finished or
                // destroyed throws, and it is skipped.
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed by the test itself
            }
        }
        screens.clear();
        // Nulling the field makes server() start a new backend, which also reruns the event bus
        // hookup for this test's Application.
        if (server != null) server.stop();
        server = null;
        return server();
    }

    /** Logs in through LoginActivity as the user does: agree, ask for the SMS code, type it, log in. */
    public static void login(String mobile) throws Exception {
        StubServer backend = server();
        // Remembers the code last issued for this number, so the wait below only passes once a new
        // one has been sent.
        String before = backend.lastSmsCode(mobile);
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // The agreement dialog that LoginActivity shows is accepted before the form is filled in.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAgree).performClick();
        ((EditText) login.findViewById(R.id.etPhone)).setText(mobile);
        click(login, R.id.tvCode);
        // Polls until the backend holds a code for this number that differs from the remembered
        // one.
        await(() -> backend.lastSmsCode(mobile) != null && !backend.lastSmsCode(mobile).equals(before));
        ((EditText) login.findViewById(R.id.etCode)).setText(backend.lastSmsCode(mobile));
        click(login, R.id.loginBtn);
        // Login counts as done once LoginActivity finishes itself.
        await(login::isFinishing);
    }

    /** Another user of the backend, logged in over its API; returns the token. */
    public static String userToken(String mobile) throws Exception {
        // The code is read straight from the server rather than from an SMS; the JSON is built by
        // concatenation, so mobile must not contain quotes.
        call("/community/user/sendSmsCode.do", "{\"mobile\":\"" + mobile + "\",\"msgType\":1}", "");
        JSONObject body = call("/community/user/login", "{\"mobile\":\"" + mobile + "\",\"msgType\":1,\"smsCode\":\""
                + server().lastSmsCode(mobile) + "\"}", "");
        return body.getString("token");
    }

    /** Posts JSON to the backend as the app does, with the given token; returns the whole answer. */
    public static JSONObject call(String path, String json, String token) throws Exception {
        // Going through server() also resets REQUEST_URL and starts a backend if none is running.
        HttpURLConnection http = (HttpURLConnection) new URL(server().url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        http.setRequestProperty("token", token);
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws on an HTTP error status here, so a failed call fails the test
        // instead of returning a body.
        try (InputStream in = http.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Starts the launcher activity named in the manifest, as the home screen does. */
    public static Activity launch() throws Exception {
        server();
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest's launcher entry, so the test follows whichever
        // activity the manifest names.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    public static Activity start(Intent intent) throws Exception {
        // The class is loaded from the intent's component, so only explicit intents work; an
        // implicit one has a null component and throws here.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        org.robolectric.android.controller.ActivityController<? extends Activity> screen =
                Robolectric.buildActivity(type, intent);
        // Recorded before setup, so even a screen that throws while starting is later torn down by
        // freshServer.
        screens.add(screen);
        // setup takes the activity through create, start, post-create, resume and visible before
        // returning it.
        return screen.setup().get();
    }

    /** Starts the activity that the given one asked for last, or returns null if it asked for none. */
    public static Activity follow(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so the next call gives the
        // following start, or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : start(next);
    }

    /** Runs the main looper (and the time it posts) until the condition holds; fails after 10 s. */
    public static void await(BooleanSupplier condition) throws Exception {
        // The 10 s deadline is wall-clock time, while idle only runs tasks that are already due on
        // the looper's clock.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
            // The short sleep gives the server and other threads time to answer between polls.
            Thread.sleep(20);
        }
    }

    /** Like await, but lets the UI clock run too (frames, layout, data binding). */
    public static void until(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each pass moves the paused looper's clock 20 ms forward, so delayed posts such as
            // animations and refresh timers become due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
            Thread.sleep(20);
        }
    }

    /** Lets the requests in flight answer and their callbacks run. */
    public static void settle() throws Exception {
        // A fixed 600 ms of real time with no condition; it returns even if a reply is still
        // pending.
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // The error names the id's resource, so a missing view shows which one it was.
        if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceName(id));
        view.performClick();
        // Runs whatever the click posted to the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the list at this position, scrolled to and drawn. */
    public static View row(RecyclerView list, int position) {
        // Time passes before and after the scroll, so pending adapter updates land and the target
        // row is laid out before its holder is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A row that is off screen or not yet bound has no holder.
        if (holder == null) throw new AssertionError("row " + position + " not shown");
        return holder.itemView;
    }

    /** The text of a view in the row of the list at this position. */
    public static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The first fragment of the activity, child fragments included, that matches. */
    public static Fragment fragment(Activity activity, Predicate<Fragment> which) {
        // The cast means the activity must be a FragmentActivity.
        Fragment f = find(((FragmentActivity) activity).getSupportFragmentManager(), which);
        if (f == null) throw new AssertionError("no such fragment");
        return f;
    }

    private static Fragment find(FragmentManager fm, Predicate<Fragment> which) {
        // Depth first: each fragment is tested before its children, and the first match in
        // getFragments order wins.
        for (Fragment f : fm.getFragments()) {
            if (which.test(f)) return f;
            Fragment inner = find(f.getChildFragmentManager(), which);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Every text shown in the view and below it, a line each. */
    public static String texts(View view) {
        StringBuilder all = new StringBuilder();
        // Every TextView adds a line, even an empty one; visibility is not checked, so hidden
        // views count too.
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) all.append(texts(group.getChildAt(i)));
        }
        return all.toString();
    }

    /** A string the app keeps in its preferences, "" when unset. */
    public static String pref(String key) {
        // The cast holds only for keys whose stored value is a String.
        return (String) SPUtils.Companion.getSpUtils().get(RuntimeEnvironment.getApplication(), key, "");
    }

    /** Draws the activity's window into target/screenshots/<name>.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Both sizes are at least 1 px, so a window that has not been laid out still gives a 1x1
        // image instead of an invalid bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the test's working directory, and mkdirs creates the folder when
        // it is missing.
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
