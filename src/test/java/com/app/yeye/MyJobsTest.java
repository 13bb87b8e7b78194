/*
 * Exercises the my tab and the screens it leads to under Robolectric, with an empty backend before
 * each test. Most tests log in as ME, open MainActivity on its fourth tab through openMyTab, and
 * find MyFragment under the tag the tests expect, its class's toString. tap is the common step for
 * entries: it clicks a view and consumes the next Intent the activity started, and fails if none
 * was started. Backend state is seeded or checked with direct calls that use tokens read from
 * prefs, and clipboard reads what the copy dialogs wrote.
 */
package com.app.yeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.yeye.activity.LoginActivity;
import com.app.yeye.activity.MainActivity;
import com.app.yeye.activity.common.CustomerServiceActivity;
import com.app.yeye.activity.common.FansActivity;
import com.app.yeye.activity.common.MyAttentionActivity;
import com.app.yeye.activity.my.ModifyDataActivity;
import com.app.yeye.activity.my.PersonalPostBarActivity;
import com.app.yeye.activity.my.RealNameAuthenticationActivity;
import com.app.yeye.activity.my.SettingActivity;
import com.app.yeye.fragment.MyFragment;
import com.app.yeye.iml.AndroidInterface;
import com.app.yeye.iml.MyParams;
import com.calvato.mylibrary.tools.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {
    /**
     * Login phone of the main test account; its tab is expected to show the name "用户0011".
     */
    private static final String ME = "13800000011";

    @Before
    public void backend() throws Exception {
        // Every test starts from an empty backend, so follower and followed counts come only from
        // what that test seeds.
        AppRunner.freshServer();
    }

    @Test
    public void myTabAsksForLoginFirst() throws Exception {
        Activity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        BottomNavigationView navi = main.findViewById(R.id.naviBtn);
        navi.setSelectedItemId(R.id.navi_four);
        // With no session, choosing the tab starts LoginActivity, keeps the first tab selected and
        // never adds MyFragment.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.id.navi_one, navi.getSelectedItemId());
        assertNull(myFragment(main));
    }

    @Test
    public void myTabShowsTheUserAndCountsAndReloadsOnReturn() throws Exception {
        AppRunner.login(ME);
        String token = AppRunner.pref(MyParams.Companion.getAUTHORIZATION());
        String other = AppRunner.userToken("13800000012");
        // queryInfo with the other account's token returns that account's userNo, which serves as
        // the follow target.
        String otherNo = AppRunner.call("/community/user/queryInfo", "{}", other).getString("userNo");
        // Two accounts follow ME and ME follows one account, so the tab must show 1 followed and 2
        // fans.
        follow(other, AppRunner.pref(MyParams.Companion.getUSER_NO()));
        follow(token, otherNo);
        follow(AppRunner.userToken("13800000013"), AppRunner.pref(MyParams.Companion.getUSER_NO()));

        Activity main = openMyTab();
        View my = myFragment(main).requireView();
        TextView name = my.findViewById(R.id.tvName);
        AppRunner.until(() -> "用户0011".equals(name.getText().toString()));
        assertEquals("1", ((TextView) my.findViewById(R.id.tvFollowNum)).getText().toString());
        assertEquals("2", ((TextView) my.findViewById(R.id.tvFan)).getText().toString());

        my.findViewById(R.id.tvUpdateInfo).performClick();
        // The edit screen's Intent is kept so a result can be sent back for it; the name itself is
        // changed straight on the backend, so the tab can only show it by reloading.
        Intent edit = shadowOf(main).getNextStartedActivity();
        AppRunner.call("/community/user/edit", "{\"nickName\":\"改过的名字\"}", token);
        // RESULT_OK must make the fragment reload the user, and the new name must also land in the
        // NICK_NAME pref.
        shadowOf(main).receiveResult(edit, Activity.RESULT_OK, null);
        AppRunner.until(() -> "改过的名字".equals(name.getText().toString()));
        assertEquals("改过的名字", AppRunner.pref(MyParams.Companion.getNICK_NAME()));
    }

    @Test
    public void myTabEntriesOpenTheirScreens() throws Exception {
        AppRunner.login(ME);
        Activity main = openMyTab();
        View my = myFragment(main).requireView();
        String userNo = AppRunner.pref(MyParams.Companion.getUSER_NO());
        // Each tap consumes the Intent it checks, so no entry can pass on an Intent left over from
        // the one before.
        assertEquals(FansActivity.class.getName(), tap(main, my, R.id.tvFan).getComponent().getClassName());
        assertEquals(MyAttentionActivity.class.getName(), tap(main, my, R.id.tvFollowNum).getComponent().getClassName());
        assertEquals(ModifyDataActivity.class.getName(), tap(main, my, R.id.tvUpdateInfo).getComponent().getClassName());
        assertEquals(RealNameAuthenticationActivity.class.getName(), tap(main, my, R.id.rlRmrz).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), tap(main, my, R.id.rlSetting).getComponent().getClassName());
        Intent posts = tap(main, my, R.id.llMyPostLay);
        assertEquals(PersonalPostBarActivity.class.getName(), posts.getComponent().getClassName());
        // The -1 defaults make a missing extra fail instead of matching 0; my posts must carry
        // PARAMS 1, the user's own userNo and PARAMS_OTHER 0.
        assertEquals(1, posts.getIntExtra(MyParams.Companion.getPARAMS(), -1));
        assertEquals(userNo, posts.getStringExtra(MyParams.Companion.getPARAMS_TWO()));
        assertEquals(0, posts.getIntExtra(MyParams.Companion.getPARAMS_OTHER(), -1));
        Intent communities = tap(main, my, R.id.llCommunityLay);
        // The community entry carries PARAMS_OTHER 1 with the same userNo.
        assertEquals(1, communities.getIntExtra(MyParams.Companion.getPARAMS_OTHER(), -1));
        assertEquals(userNo, communities.getStringExtra(MyParams.Companion.getPARAMS_TWO()));
    }

    @Test
    public void helpCentreCopiesTheServiceId() throws Exception {
        AppRunner.login(ME);
        Activity main = openMyTab();
        myFragment(main).requireView().findViewById(R.id.rlHelp).performClick();
        // The help dialog's copy action must put the wx_service string on the clipboard and
        // confirm with a toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCopy).performClick();
        assertEquals(main.getString(R.string.wx_service), clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customerServiceListsMessagesAndCopiesTheServiceId() throws Exception {
        AppRunner.login(ME);
        Activity service = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), CustomerServiceActivity.class));
        RecyclerView list = service.findViewById(R.id.rvList);
        // The service screen is expected to list exactly one message from the backend, with a
        // laid-out row, before its text is read.
        AppRunner.until(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        String content = ((TextView) list.getChildAt(0).findViewById(R.id.tvContent)).getText().toString();
        // The text is passed as the failure message, so a mismatch shows what actually arrived.
        assertTrue(content, content.startsWith("您好"));
        // The bottom bar opens the same copy dialog as the help entry on the my tab.
        AppRunner.click(service, R.id.rlBottomLay);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCopy).performClick();
        assertEquals(service.getString(R.string.wx_service), clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsShowAccountAndOpenTheWebPages() throws Exception {
        AppRunner.login(ME);
        Activity setting = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        assertEquals(ME, ((TextView) setting.findViewById(R.id.tvPhone)).getText().toString());
        // A fresh account is not yet verified, so the status reads "未认证".
        assertEquals("未认证", ((TextView) setting.findViewById(R.id.tvAttestStatus)).getText().toString());

        List<String> pages = new ArrayList<>();
        // Rows are tapped in this order, and the PARAMS of each Intent must equal the MyParams
        // page constants listed below in the same order, so reordering either list breaks the
        // check.
        for (int row : new int[]{R.id.llYhxyLay, R.id.llYsxyLay, R.id.llYyLay, R.id.llMzsmLay, R.id.llZscpLay, R.id.llAboutLay}) {
            pages.add(tap(setting, setting.getWindow().getDecorView(), row).getStringExtra(MyParams.Companion.getPARAMS()));
        }
        MyParams.Companion p = MyParams.Companion;
        assertEquals(Arrays.asList(p.getYHXY(), p.getYSZC(), p.getSQGF(), p.getMZSM(), p.getZSCP(), p.getGYWM()), pages);

        // The about row is tapped once more, this time to follow into the web screen it opens.
        setting.findViewById(R.id.llAboutLay).performClick();
        Activity web = AppRunner.follow(setting);
        // The WebView is reached as child 0 of the LinearLayout with id view.
        WebView page = (WebView) ((LinearLayout) web.findViewById(R.id.view)).getChildAt(0);
        assertEquals(p.getGYWM(), shadowOf(page).getLastLoadedUrl());
        ((AndroidInterface) shadowOf(page).getJavascriptInterface("android")).jsPullUpMethod("h5ToMain", null);
        // The JavaScript bridge registered as "android" is called with h5ToMain, and idling the
        // main looper runs the work it posted, after which the web screen must be finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.isFinishing());
    }

    @Test
    public void logOutEndsTheSession() throws Exception {
        AppRunner.login(ME);
        String token = AppRunner.pref(MyParams.Companion.getAUTHORIZATION());
        Activity main = openMyTab();
        myFragment(main).requireView().findViewById(R.id.rlSetting).performClick();
        Activity setting = AppRunner.follow(main);
        AppRunner.click(setting, R.id.tvExit);
        // Tapping exit asks for confirmation first, and the right-hand button confirms.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您确定要退出登录吗？", ((TextView) confirm.findViewById(R.id.tvContent)).getText().toString());
        confirm.findViewById(R.id.tvRightBtn).performClick();
        AppRunner.await(setting::isFinishing);
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        // Logout empties the token and phone prefs and stores IS_FIRST false; the default of true
        // in the read makes a missing key fail the check.
        assertEquals("", AppRunner.pref(MyParams.Companion.getAUTHORIZATION()));
        assertEquals("", AppRunner.pref(MyParams.Companion.getPHONE()));
        assertFalse((Boolean) SPUtils.Companion.getSpUtils().get(setting, MyParams.Companion.getIS_FIRST(), true));
        // The backend answers the old token with replyCode 50001.
        assertEquals(50001, AppRunner.call("/community/user/queryInfo", "{}", token)
                .getJSONObject("transactionStatus").getIntValue("replyCode"));
        // idleFor runs main-looper work posted with delays of up to 200 ms before the tab is
        // checked to be back on the first one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(R.id.navi_one, ((BottomNavigationView) main.findViewById(R.id.naviBtn)).getSelectedItemId());
    }

    private static Activity openMyTab() throws Exception {
        Activity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.naviBtn)).setSelectedItemId(R.id.navi_four);
        // The fragment is looked up again on each poll, because it is added to the manager only
        // after the tab is chosen.
        AppRunner.until(() -> myFragment(main) != null && myFragment(main).isVisible());
        return main;
    }

    private static MyFragment myFragment(Activity main) {
        // The lookup uses the tag the app is expected to add MyFragment under, which is the
        // class's toString, not its simple name.
        return (MyFragment) ((MainActivity) main).getSupportFragmentManager()
                .findFragmentByTag(MyFragment.class.toString());
    }

    /** Taps the view and returns the screen it asked for. */
    private static Intent tap(Activity activity, View root, int id) {
        root.findViewById(id).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The failure names the tapped view's resource, so a click that started nothing is easy to
        // trace.
        if (next == null) throw new AssertionError("nothing started by " + activity.getResources().getResourceName(id));
        return next;
    }

    private static void follow(String token, String userNo) throws Exception {
        // ifAttention 1 with one userNo makes the token's account follow that user.
        AppRunner.call("/community/user/behavior/clickFollow",
                "{\"ifAttention\":1,\"beFocusMenList\":[{\"userNo\":\"" + userNo + "\"}]}", token);
    }

    private static String clipboard() {
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip is null when nothing was copied, so this throws instead of returning
        // stale text.
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

}
