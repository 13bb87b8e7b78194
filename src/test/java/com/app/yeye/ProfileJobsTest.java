/*
 * Drives the profile-editing screens of the app in Robolectric against a fresh backend and checks
 * each change in two places: in the UI or local prefs, and in the user record read back from the
 * server through me(). Every test first logs in as ME, then opens a screen with open() or follows
 * a click to the next activity. It waits on toasts, tags or list sizes with AppRunner.until/await,
 * because requests and list layout finish asynchronously. Image uploads answer the app's content
 * picker with a PNG file through pickImage(); upload() adds a wait for the resulting URL.
 */
package com.app.yeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.app.yeye.activity.my.ModifyDataActivity;
import com.app.yeye.activity.my.ModifyNicknameActivity;
import com.app.yeye.activity.my.RealNameAuthenticationActivity;
import com.app.yeye.activity.my.SelectCommunityActivity;
import com.app.yeye.iml.MyParams;
import com.calvato.mylibrary.tools.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * Phone number that every test logs in with; its seeded nickname "用户0021" is asserted in the
     * nickname tests.
     */
    private static final String ME = "13800000021";
    /** A real 1x1 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /**
     * Each test gets a fresh server, so edits made by one test (nickname, sex, binding) are never
     * seen by another.
     */
    @Before
    public void backend() throws Exception {
        AppRunner.freshServer();
    }

    @Test
    public void changesTheAvatar() throws Exception {
        AppRunner.login(ME);
        Activity data = open(ModifyDataActivity.class);
        AppRunner.click(data, R.id.flImg);
        pickImage(data);
        // The avatar upload and profile update run asynchronously, so the success toast is the
        // signal that the pref and the backend are both updated.
        AppRunner.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String avatar = AppRunner.pref(MyParams.Companion.getAVATAR_URL());
        // The stored avatar must be a file URL served by the test server, which proves the picked
        // PNG was actually uploaded.
        assertTrue(avatar, avatar.startsWith(AppRunner.server().url() + "/files/"));
        assertEquals(avatar, me().getString("avatarUrl"));
    }

    @Test
    public void changesTheSex() throws Exception {
        AppRunner.login(ME);
        Activity data = open(ModifyDataActivity.class);
        AppRunner.click(data, R.id.llSexLay);
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView rows = menu.findViewById(R.id.rvList);
        // The sex menu fills its RecyclerView after layout, so the two rows are awaited before the
        // first one ("男") is read and clicked.
        AppRunner.until(() -> rows.getChildCount() == 2);
        assertEquals("男", ((TextView) rows.getChildAt(0).findViewById(R.id.tvMenu)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.tvMenu).performClick();
        AppRunner.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("男", ((TextView) data.findViewById(R.id.tvSex)).getText().toString());
        // Choosing "男" is checked as the value 1, both in the SEX pref (with -1 as the default if
        // unset) and in the backend's sex field.
        assertEquals(1, SPUtils.Companion.getSpUtils().get(data, MyParams.Companion.getSEX(), -1));
        assertEquals(1, me().getIntValue("sex"));
    }

    @Test
    public void copiesTheUserId() throws Exception {
        AppRunner.login(ME);
        Activity data = open(ModifyDataActivity.class);
        // The ID shown on screen must equal the USER_NO pref, and the copy button must put that
        // same value on the clipboard.
        assertEquals(AppRunner.pref(MyParams.Companion.getUSER_NO()), ((TextView) data.findViewById(R.id.tvId)).getText().toString());
        AppRunner.click(data, R.id.tvCopy);
        ClipboardManager clip = (ClipboardManager) data.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(AppRunner.pref(MyParams.Companion.getUSER_NO()), clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changesTheNickname() throws Exception {
        AppRunner.login(ME);
        // A controller is kept instead of open() so the screen can later be paused and resumed,
        // which is when it is expected to show the new nickname.
        ActivityController<ModifyDataActivity> screen = Robolectric.buildActivity(ModifyDataActivity.class).setup();
        Activity data = screen.get();
        AppRunner.click(data, R.id.llNameLay);
        Activity name = AppRunner.follow(data);
        assertEquals("用户0021", ((EditText) name.findViewById(R.id.etName)).getText().toString());
        ((EditText) name.findViewById(R.id.etName)).setText("新昵称");
        AppRunner.click(name, R.id.tvRight);
        // Saving finishes the nickname screen only after the request succeeds, so waiting for
        // isFinishing orders the toast and backend checks after it.
        AppRunner.await(name::isFinishing);
        assertEquals("修改昵称成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新昵称", me().getString("nickName"));
        // Resuming the data screen is what refreshes tvNickName; without this cycle the old name
        // would still be on screen.
        screen.pause().resume();
        assertEquals("新昵称", ((TextView) data.findViewById(R.id.tvNickName)).getText().toString());
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        AppRunner.login(ME);
        Activity name = open(ModifyNicknameActivity.class);
        ((EditText) name.findViewById(R.id.etName)).setText("   ");
        AppRunner.click(name, R.id.tvRight);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // Pending work is allowed to run before checking that the screen stayed open and that the
        // backend nickname is unchanged.
        AppRunner.settle();
        assertFalse(name.isFinishing());
        assertEquals("用户0021", me().getString("nickName"));
    }

    @Test
    public void bindsDepartmentAndGroup() throws Exception {
        AppRunner.login(ME);
        ActivityController<ModifyDataActivity> screen = Robolectric.buildActivity(ModifyDataActivity.class).setup();
        Activity data = screen.get();
        AppRunner.click(data, R.id.llCommunityLay);
        Activity select = AppRunner.follow(data);
        RecyclerView list = select.findViewById(R.id.rvList);
        // Two department rows are expected; tapping the first one's name expands it, and its
        // groups appear in a nested list only after layout, hence the wait on groupRow.
        AppRunner.until(() -> list.getChildCount() == 2);
        communityRow(list, 0).performClick();
        AppRunner.until(() -> groupRow(list, 0, 0) != null);
        groupRow(list, 0, 0).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Picking group 0 of department 0 opens a confirm dialog titled "department-group";
        // confirming binds both, after which the entry on the data screen is disabled.
        assertEquals("第一系-第一组", ((TextView) confirm.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("加入后不可修改", ((TextView) confirm.findViewById(R.id.tvContent)).getText().toString());
        confirm.findViewById(R.id.tvRightBtn).performClick();
        AppRunner.await(select::isFinishing);
        JSONObject me = me();
        assertEquals("D1", me.getString("departmentNo"));
        assertEquals("G11", me.getString("groupNo"));
        screen.pause().resume();
        assertEquals("第一系-第一组", ((TextView) data.findViewById(R.id.tvCommunityName)).getText().toString());
        assertFalse(data.findViewById(R.id.llCommunityLay).isEnabled());
    }

    @Test
    public void departmentBindingRefusesWrongChoices() throws Exception {
        AppRunner.login(ME);
        Activity select = open(SelectCommunityActivity.class);
        RecyclerView list = select.findViewById(R.id.rvList);
        // Both departments and the first group of the second one must be laid out before the
        // refusal checks start.
        AppRunner.until(() -> list.getChildCount() == 2 && groupRow(list, 1, 0) != null);
        groupRow(list, 1, 0).performClick();
        // With nothing stored in COMMUNITY_NAME, tapping a group before its department is refused.
        assertEquals("请先选择社区", ShadowToast.getTextOfLatestToast());
        AppRunner.click(select, R.id.tvSearch);
        // Search with an empty query is refused before any request is made.
        assertEquals("请输入社区或小组名称", ShadowToast.getTextOfLatestToast());

        // Writing COMMUNITY_NAME directly makes the screen behave as if the user were already
        // bound to "第一系", without any backend change.
        SPUtils.Companion.getSpUtils().put(select, MyParams.Companion.getCOMMUNITY_NAME(), "第一系");
        communityRow(list, 1).performClick();
        // With a stored department, tapping another department row is refused and names the stored
        // one; a group under that other row is refused as well.
        assertEquals("您已绑定了 第一系 ", ShadowToast.getTextOfLatestToast());
        groupRow(list, 1, 0).performClick();
        assertEquals("您只能选择 第一系 下的小组", ShadowToast.getTextOfLatestToast());
        // None of the refused taps may reach the backend, so departmentNo is still empty.
        assertEquals("", me().getString("departmentNo"));
    }

    @Test
    public void reopenedBindingTakesTheGroupUnderTheStoredDepartment() throws Exception {
        AppRunner.login(ME);
        // The stored department "第二系" is set before the screen opens, so that group 1 of row 1 can
        // be picked without tapping its department row first.
        SPUtils.Companion.getSpUtils().put(RuntimeEnvironment.getApplication(), MyParams.Companion.getCOMMUNITY_NAME(), "第二系");
        Activity select = open(SelectCommunityActivity.class);
        RecyclerView list = select.findViewById(R.id.rvList);
        AppRunner.until(() -> list.getChildCount() == 2 && groupRow(list, 1, 1) != null);
        groupRow(list, 1, 1).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("第二系-第二组", ((TextView) confirm.findViewById(R.id.tvTitle)).getText().toString());
        confirm.findViewById(R.id.tvRightBtn).performClick();
        AppRunner.await(select::isFinishing);
        // Only groupNo is checked here; "G22" belongs to the second group of the second
        // department.
        assertEquals("G22", me().getString("groupNo"));
    }

    @Test
    public void sendsRealNameAuthentication() throws Exception {
        AppRunner.login(ME);
        Activity real = open(RealNameAuthenticationActivity.class);
        ((EditText) real.findViewById(R.id.etName)).setText("张三");
        ((EditText) real.findViewById(R.id.etCard)).setText("110101199001011234");
        // Front and back are uploaded one after another; each returns the URL that the app stored
        // on the card's ImageView tag.
        String front = upload(real, R.id.ivCardZheng);
        String back = upload(real, R.id.ivCardFan);
        AppRunner.click(real, R.id.tvSure);
        AppRunner.await(real::isFinishing);
        assertEquals("实名认证资料上传成功", ShadowToast.getTextOfLatestToast());
        JSONObject me = me();
        // After a successful submission attestStatus becomes 3, and each image URL is checked
        // against the backend field the app stores it under.
        assertEquals(3, me.getIntValue("attestStatus"));
        assertEquals("110101199001011234", me.getString("idCardNo"));
        assertEquals("张三", me.getString("idCardName"));
        assertEquals(front, me.getString("idCardNegativeUrl"));
        assertEquals(back, me.getString("idCardFrontUrl"));
    }

    @Test
    public void realNameChecksItsFields() throws Exception {
        AppRunner.login(ME);
        Activity real = open(RealNameAuthenticationActivity.class);
        EditText name = real.findViewById(R.id.etName);
        EditText card = real.findViewById(R.id.etCard);
        // Each refusal is checked in the order the screen validates: name, card number, card
        // format, front image, back image; fixing one field exposes the next message.
        assertRefused(real, "请输入您的姓名");
        name.setText("张三");
        assertRefused(real, "请输入您的身份证号");
        // A 17-character card number is refused as malformed; the 18-character one below passes
        // the format check.
        card.setText("11010119900101123");
        assertRefused(real, "请输入正确的身份证号");
        card.setText("110101199001011234");
        assertRefused(real, "请上传身份证正面");
        upload(real, R.id.ivCardZheng);
        assertRefused(real, "请上传身份证反面");
        // After all refusals, pending work is allowed to run so that a stray submission would show
        // up as a non-zero attestStatus.
        AppRunner.settle();
        assertEquals(0, me().getIntValue("attestStatus"));
    }

    /**
     * Taps submit, expects the given toast, and requires the screen to stay open, meaning the
     * validation stopped the request.
     */
    private static void assertRefused(Activity real, String toast) {
        AppRunner.click(real, R.id.tvSure);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(real.isFinishing());
    }

    /** Taps a card image, picks the PNG and waits until its upload URL is kept on the view. */
    private static String upload(Activity real, int card) throws Exception {
        View view = real.findViewById(card);
        // The tag is cleared first so the wait below cannot pass on a URL left from an earlier
        // upload to the same view.
        view.setTag(null);
        AppRunner.click(real, card);
        pickImage(real);
        AppRunner.until(() -> view.getTag() != null);
        return view.getTag().toString();
    }

    /** Answers the system picker the app opened with a file Uri of a real PNG. */
    private static void pickImage(Activity activity) throws Exception {
        // The click must already have started an ACTION_GET_CONTENT intent; if it started nothing,
        // this line fails.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The PNG bytes are written to the activity's cache dir each time, overwriting the same
        // file, and returned through a file Uri as a RESULT_OK reply.
        File png = new File(activity.getCacheDir(), "photo.png");
        Files.write(png.toPath(), PNG);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    /**
     * Assumes the row is laid out; unlike groupRow, it does not check for null.
     */
    private static View communityRow(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.tvName);
    }

    /**
     * Returns null while either the department row or its nested group list has not been laid out
     * yet, so it can be polled inside until().
     */
    private static View groupRow(RecyclerView list, int row, int group) {
        View item = list.getChildAt(row);
        if (item == null) return null;
        RecyclerView groups = item.findViewById(R.id.communityRv);
        View cell = groups.getChildAt(group);
        return cell == null ? null : cell.findViewById(R.id.tvName);
    }

    private static Activity open(Class<? extends Activity> screen) throws Exception {
        return AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The user as the backend now holds it. */
    private static JSONObject me() throws Exception {
        // Reads the current user with the token saved in the AUTHORIZATION pref at login, so it
        // always reflects what the server has stored.
        return AppRunner.call("/community/user/queryInfo", "{}", AppRunner.pref(MyParams.Companion.getAUTHORIZATION()));
    }

}
