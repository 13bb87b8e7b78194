/*
 * Covers the login screen and the ways the app ends, against AppRunner's stub server. Opening
 * LoginActivity shows a policy dialog, whose buttons and links the tests drive before or instead
 * of logging in. SMS code requests are checked against the codes the stub records, and stored
 * preferences are checked for what login and "stroll around" leave behind. Exits are caught by a
 * temporary SecurityManager that turns System.exit into an exception.
 */
package com.app.yeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.app.yeye.activity.LoginActivity;
import com.app.yeye.activity.MainActivity;
import com.app.yeye.activity.common.MyWebActivity;
import com.app.yeye.iml.MyParams;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;
import java.util.Arrays;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    @Before
    public void backend() throws Exception {
        AppRunner.freshServer();
    }

    /**
     * Login stores the token, the phone and a nickname made of 用户 plus the last four digits.
     * Within 200 ms the main screen's navigation moves from the second tab back to the first.
     */
    @Test
    public void logsInWithPhoneAndSmsCode() throws Exception {
        Activity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        BottomNavigationView navi = main.findViewById(R.id.naviBtn);
        navi.setSelectedItemId(R.id.navi_two);
        AppRunner.settle();
        AppRunner.login("13800000001");
        assertFalse(AppRunner.pref(MyParams.Companion.getAUTHORIZATION()).isEmpty());
        assertEquals("13800000001", AppRunner.pref(MyParams.Companion.getPHONE()));
        assertEquals("用户0001", AppRunner.pref(MyParams.Companion.getNICK_NAME()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(R.id.navi_one, navi.getSelectedItemId());
    }

    /**
     * Agreeing closes the dialog, ticks the agreement box and requests permissions including
     * CAMERA.
     */
    @Test
    public void agreeingThePolicyTicksTheBoxAndAsksForPermissions() throws Exception {
        Activity login = openLogin();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvAgree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(((CheckBox) login.findViewById(R.id.cbXy)).isChecked());
        assertTrue(Arrays.asList(shadowOf(login).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.CAMERA));
    }

    @Test
    public void agreementLinksOpenTheirPages() throws Exception {
        Activity login = openLogin();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tvContent);
        // The dialog text carries two clickable spans, for the user agreement and then the privacy
        // policy.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        // nextPage consumes the Intent, so each link is checked on its own Intent.
        assertEquals(MyParams.Companion.getYHXY(), nextPage(login));
        links[1].onClick(content);
        assertEquals(MyParams.Companion.getYSZC(), nextPage(login));
        AppRunner.click(login, R.id.tvYsxy);
        Activity web = AppRunner.follow(login);
        assertEquals(MyWebActivity.class, web.getClass());
        // The WebView is the last child of the page container and must never load mixed content.
        android.view.ViewGroup page = web.findViewById(R.id.view);
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW,
                ((android.webkit.WebView) page.getChildAt(page.getChildCount() - 1)).getSettings().getMixedContentMode());
    }

    @Test
    public void exitInThePolicyDialogEndsTheApp() throws Exception {
        openLogin();
        assertExits(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvExit).performClick());
    }

    /**
     * The first back press only toasts and keeps the activity; the second, right after, ends the
     * app.
     */
    @Test
    public void backTwiceOnMainEndsTheApp() throws Exception {
        Activity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Five seconds of idling lets startup work finish before the back presses.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertExits(() -> main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    /**
     * Requesting a code sends it to the stub, which records it, and disables the button as a
     * countdown from 59s. After 60 seconds the original label and the enabled state return.
     */
    @Test
    public void smsCodeStartsASixtySecondCountdown() throws Exception {
        StubServer backend = AppRunner.server();
        Activity login = openLogin();
        ((EditText) login.findViewById(R.id.etPhone)).setText("13800000002");
        AppRunner.click(login, R.id.tvCode);
        TextView code = login.findViewById(R.id.tvCode);
        AppRunner.await(() -> "59s".equals(code.getText().toString()));
        assertFalse(code.isEnabled());
        assertTrue(backend.lastSmsCode("13800000002") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", code.getText().toString());
        assertTrue(code.isEnabled());
    }

    /**
     * Ten digits keep both buttons disabled. Eleven digits starting with 12 enable the code
     * button, but tapping it only toasts and sends no request.
     */
    @Test
    public void phoneMustBeElevenDigitsOfAMobileNumber() throws Exception {
        StubServer backend = AppRunner.server();
        Activity login = openLogin();
        EditText phone = login.findViewById(R.id.etPhone);
        phone.setText("1380000000");
        assertFalse(login.findViewById(R.id.tvCode).isEnabled());
        assertFalse(login.findViewById(R.id.loginBtn).isEnabled());
        phone.setText("12800000000");
        AppRunner.click(login, R.id.tvCode);
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        AppRunner.settle();
        // settle lets any request finish, so the null check shows none was made.
        assertNull(backend.lastSmsCode("12800000000"));
    }

    /**
     * Dismissing the dialog leaves the box unticked, so login is refused locally. After ticking
     * it, a code different from the real one is refused by the server and nothing is stored.
     */
    @Test
    public void loginIsRefusedWithoutAgreementOrWithAWrongCode() throws Exception {
        StubServer backend = AppRunner.server();
        Activity login = openLogin();
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) login.findViewById(R.id.etPhone)).setText("13800000003");
        ((EditText) login.findViewById(R.id.etCode)).setText("000000");
        AppRunner.click(login, R.id.loginBtn);
        assertEquals("请先同意协议！", ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.cbXy)).setChecked(true);
        AppRunner.click(login, R.id.tvCode);
        AppRunner.await(() -> backend.lastSmsCode("13800000003") != null);
        // Of two fixed codes, the one not sent is used, so the code is wrong whatever the stub
        // generated.
        String wrong = backend.lastSmsCode("13800000003").equals("000000") ? "111111" : "000000";
        ((EditText) login.findViewById(R.id.etCode)).setText(wrong);
        AppRunner.click(login, R.id.loginBtn);
        AppRunner.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", AppRunner.pref(MyParams.Companion.getAUTHORIZATION()));
    }

    /**
     * From a logged-in session, "stroll around" closes login, sends main back to its first tab and
     * clears the stored token and phone.
     */
    @Test
    public void strollAroundDropsTheSession() throws Exception {
        AppRunner.login("13800000004");
        Activity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        BottomNavigationView navi = main.findViewById(R.id.naviBtn);
        navi.setSelectedItemId(R.id.navi_two);
        AppRunner.settle();
        Activity login = openLogin();
        AppRunner.click(login, R.id.tvStrollAround);
        assertTrue(login.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(R.id.navi_one, navi.getSelectedItemId());
        assertEquals("", AppRunner.pref(MyParams.Companion.getAUTHORIZATION()));
        assertEquals("", AppRunner.pref(MyParams.Companion.getPHONE()));
    }

    private static Activity openLogin() throws Exception {
        AppRunner.server();
        return AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /**
     * Returns the page address that MyWebActivity receives as PARAMS.
     */
    private static String nextPage(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(MyWebActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra(MyParams.Companion.getPARAMS());
    }

    /** Runs the action and asserts that it asks the JVM to exit (which is refused here). */
    @SuppressWarnings("removal")
    private static void assertExits(Runnable action) {
        // Kept so the JVM's previous manager is restored whatever the action does.
        SecurityManager before = System.getSecurityManager();
        // An empty checkPermission lets every other check pass, so only exit is intercepted.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing here stops System.exit before the JVM ends and unwinds back to the
                // catch below.
                throw new ExitTrapped();
            }
        });
        try {
            action.run();
            // Reached only if the action returned without trying to exit.
            fail("the app did not exit");
        } catch (ExitTrapped expected) {
            // The app asked to exit.
        } finally {
            System.setSecurityManager(before);
        }
    }

    /**
     * A distinct subclass, so the catch matches only the trapped exit and not other
     * SecurityExceptions.
     */
    private static final class ExitTrapped extends SecurityException {
        private static final long serialVersionUID = 1L;
    }
}
