/*
 * Drives the message tab end to end under Robolectric, with an empty backend before each test.
 * Each test seeds notices by having a second account like, comment on or follow a post of the
 * logged-in account through direct backend calls, then opens MainActivity on its third tab.
 * messagesWithNotices is the shared setup, and it also fills postNo and otherToken, which the
 * reply test later uses to read the post back. Tests read the menu grid's per-entry badges, where
 * position 0 leads to likes and position 1 to comments. They then follow taps into the like, reply
 * and system notice screens and check both the rendered rows and backend state.
 */
package com.app.yeye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.app.yeye.activity.LikeDetailsActivity;
import com.app.yeye.activity.LoginActivity;
import com.app.yeye.activity.MainActivity;
import com.app.yeye.activity.ReplyDetailsActivity;
import com.app.yeye.activity.SystemNotificationActivity;
import com.app.yeye.fragment.MessageFragment;
import com.app.yeye.iml.MyParams;
import com.calvato.mylibrary.tools.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** B25-B27, B29: the message tab's badges and the like, comment and system notice lists. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    /**
     * Display name the like and reply rows are expected to show for 13800000002, the account that
     * messagesWithNotices uses to like, comment and follow.
     */
    private static final String OTHER_NAME = "用户0002";
    /**
     * Filled by messagesWithNotices, and otherToken also by the paging test; JUnit builds a new
     * instance for each test method, so these never carry over between tests.
     */
    private String postNo;
    private String otherToken;

    @Before
    public void backend() throws Exception {
        // Every test starts from an empty backend, so counts such as a badge of "1" come only from
        // what that test seeds.
        AppRunner.freshServer();
    }

    @Test
    public void messageTabAsksForLoginFirst() throws Exception {
        // No login precedes this, so the app has no session when the tab is chosen.
        Activity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        BottomNavigationView navi = main.findViewById(R.id.naviBtn);
        navi.setSelectedItemId(R.id.navi_three);
        AppRunner.settle();
        // Choosing the tab while logged out must start LoginActivity, leave navi_one selected and
        // never attach a MessageFragment.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.id.navi_one, navi.getSelectedItemId());
        assertTrue(((MainActivity) main).getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof MessageFragment));
    }

    @Test
    public void badgesCountUnreadNotices() throws Exception {
        Activity main = messagesWithNotices(true, true, true);
        RecyclerView grid = main.findViewById(R.id.rvMenuList);
        // Grid holders are bound only after the counts load, and badge returns a blank TextView
        // until then, so waiting for position 0 to read "1" keeps the loop below from reading
        // unbound rows.
        AppRunner.await(() -> "1".equals(badge(grid, 0).getText().toString()));
        // One like, one comment and one follow were seeded, so each of the first three entries
        // must count exactly one.
        for (int i = 0; i < 3; i++) {
            assertEquals("1", badge(grid, i).getText().toString());
            assertEquals(View.VISIBLE, badge(grid, i).getVisibility());
        }
        RecyclerView sys = main.findViewById(R.id.rvSysList);
        // Both system rows show an unread dot, although this test seeds nothing for that list.
        assertEquals(View.VISIBLE, AppRunner.row(sys, 0).findViewById(R.id.redView).getVisibility());
        assertEquals(View.VISIBLE, AppRunner.row(sys, 1).findViewById(R.id.redView).getVisibility());
    }

    @Test
    public void likeNoticesListWhoLikedWhichPost() throws Exception {
        Activity main = messagesWithNotices(true, false, false);
        RecyclerView grid = main.findViewById(R.id.rvMenuList);
        // Only a like was seeded, so only badge 0 is waited for before its entry is tapped.
        AppRunner.await(() -> badge(grid, 0).getVisibility() == View.VISIBLE);
        AppRunner.row(grid, 0).findViewById(R.id.llLay).performClick();
        Activity likes = AppRunner.follow(main);
        assertEquals(LikeDetailsActivity.class, likes.getClass());
        RecyclerView list = likes.findViewById(R.id.rvList);
        // Also waiting on getChildCount makes sure row 0 has a laid-out view, not just adapter
        // data, before AppRunner.row reads it.
        AppRunner.await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        View item = AppRunner.row(list, 0);
        assertEquals(OTHER_NAME, ((TextView) item.findViewById(R.id.tvName)).getText().toString());
        // The row names the liked post by the title messagesWithNotices published, "我的帖子".
        assertTrue(AppRunner.texts(item).contains("我的帖子"));
        // The unread dot is the row's last child (the layout gives it no id).
        View dot = ((android.view.ViewGroup) item).getChildAt(1);
        assertEquals(View.VISIBLE, dot.getVisibility());
    }

    @Test
    public void badgeClearsAfterItsListIsRead() throws Exception {
        Activity main = messagesWithNotices(true, true, false);
        RecyclerView grid = main.findViewById(R.id.rvMenuList);
        AppRunner.await(() -> badge(grid, 0).getVisibility() == View.VISIBLE);
        AppRunner.row(grid, 0).findViewById(R.id.llLay).performClick();
        // peek leaves the Intent queued for AppRunner.follow and keeps it at hand for
        // receiveResult below; getNextStartedActivity would consume it.
        Intent opened = shadowOf(main).peekNextStartedActivity();
        Activity likes = AppRunner.follow(main);
        RecyclerView list = likes.findViewById(R.id.rvList);
        AppRunner.await(() -> list.getAdapter().getItemCount() == 1);
        likes.finish();
        // The result is handed back to main for the very Intent it started, and RESULT_CANCELED
        // shows that the badge must refresh on any return, not only on success.
        shadowOf(main).receiveResult(opened, Activity.RESULT_CANCELED, null);
        AppRunner.await(() -> badge(grid, 0).getVisibility() == View.GONE);
        // The comment badge, whose list was never opened, still reads 1 while the like badge has
        // cleared.
        assertEquals("1", badge(grid, 1).getText().toString());
        assertEquals(View.VISIBLE, badge(grid, 1).getVisibility());
    }

    @Test
    public void commentNoticeIsRepliedToFromTheList() throws Exception {
        // Only a comment is seeded, so the comment entry at position 1 is the one with a badge.
        Activity main = messagesWithNotices(false, true, false);
        RecyclerView grid = main.findViewById(R.id.rvMenuList);
        AppRunner.await(() -> badge(grid, 1).getVisibility() == View.VISIBLE);
        AppRunner.row(grid, 1).findViewById(R.id.llLay).performClick();
        Activity replies = AppRunner.follow(main);
        assertEquals(ReplyDetailsActivity.class, replies.getClass());
        RecyclerView list = replies.findViewById(R.id.rvList);
        AppRunner.await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        View item = AppRunner.row(list, 0);
        assertEquals(OTHER_NAME, ((TextView) item.findViewById(R.id.tvName)).getText().toString());
        assertEquals("回复：写得好", ((TextView) item.findViewById(R.id.tvReplyContent)).getText().toString());
        assertEquals(View.VISIBLE, item.findViewById(R.id.redView).getVisibility());

        item.findViewById(R.id.tvToReply).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty send is refused with the "请输入回复内容" toast and must leave the dialog open.
        dialog.findViewById(R.id.tvSend).performClick();
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.etReply)).setText("谢谢");
        dialog.findViewById(R.id.tvSend).performClick();
        AppRunner.await(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful reply the row hides its reply action, so each notice can be answered
        // only once from this list.
        assertEquals(View.GONE, AppRunner.row(list, 0).findViewById(R.id.tvToReply).getVisibility());
        // The post is read back as the other user, and the reply must sit as the first node
        // comment under the first top-level comment.
        JSONObject detail = AppRunner.call("/community/post/postDetail.do", "{\"postNo\":\"" + postNo + "\"}", otherToken);
        JSONObject comment = detail.getJSONArray("postCommentDataList").getJSONObject(0).getJSONObject("postCommentData");
        assertEquals("谢谢", comment.getJSONArray("postNodeCommentDataList").getJSONObject(0).getString("content"));
    }

    @Test
    public void systemNoticesShowTheOperatorsNotice() throws Exception {
        Activity main = messagesWithNotices(false, false, false);
        RecyclerView sys = main.findViewById(R.id.rvSysList);
        // Two system rows are expected even though nothing was seeded, and row 0 must already show
        // its dot before it is tapped.
        AppRunner.await(() -> sys.getChildCount() == 2 && AppRunner.row(sys, 0).findViewById(R.id.redView).getVisibility() == View.VISIBLE);
        AppRunner.row(sys, 0).findViewById(R.id.rlLay).performClick();
        Activity notices = AppRunner.follow(main);
        assertEquals(SystemNotificationActivity.class, notices.getClass());
        RecyclerView list = notices.findViewById(R.id.rvList);
        AppRunner.await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        View item = AppRunner.row(list, 0);
        // Title and body are the notice the fresh backend already holds, since no test step
        // creates one.
        assertEquals("欢迎", ((TextView) item.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("欢迎使用社区，请遵守社区规范。", ((TextView) item.findViewById(R.id.tvContent)).getText().toString());
        assertEquals(View.VISIBLE, item.findViewById(R.id.redView).getVisibility());
    }

    /** A load-more that fails on a dropped network is asked again, for the same page, by the next one. */
    @Test
    public void likesAndRepliesPageAgainAfterAFailedLoadMore() throws Exception {
        // Eleven posts, each liked and commented on once by the other account, give eleven notices
        // per list, one more than the ten a first page holds.
        AppRunner.login("13800000001");
        String myToken = AppRunner.pref(MyParams.Companion.getAUTHORIZATION());
        otherToken = AppRunner.userToken("13800000002");
        for (int i = 0; i < 11; i++) {
            String post = AppRunner.call("/community/post/publish",
                    "{\"title\":\"帖子" + i + "\",\"sourceType\":0,\"sourceNo\":\"C1\"}", myToken).getString("postNo");
            AppRunner.call("/community/post/likes", "{\"postNo\":\"" + post + "\",\"likePost\":1}", otherToken);
            AppRunner.call("/community/post/comment", "{\"postNo\":\"" + post + "\",\"commentContent\":\"写得好\"}", otherToken);
        }
        // The same paging check runs on the like list and then on the reply list.
        for (Class<?> screen : java.util.List.of(LikeDetailsActivity.class, ReplyDetailsActivity.class)) {
            Activity activity = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), screen));
            SmartRefreshLayout refresh = activity.findViewById(R.id.refresh);
            AppRunner.await(() -> list(activity).getAdapter().getItemCount() == 10);
            // Per this test's comment, the first load-more fails and the next must ask for the
            // same page again, so the count reaches exactly 11, with page two neither skipped nor
            // doubled.
            AppRunner.loadMoreAfterAFailedOne(refresh);
            AppRunner.until(() -> list(activity).getAdapter().getItemCount() == 11);
        }
    }

    // ---- helpers ----

    /** Logs in, has a second user like / comment on the test user's post / follow them, opens the message tab. */
    private Activity messagesWithNotices(boolean like, boolean comment, boolean follow) throws Exception {
        // Later steps read the session's userNo and token from prefs, so the login has to come
        // first.
        AppRunner.login("13800000001");
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Both values default to an empty string if login stored nothing.
        String me = (String) SPUtils.Companion.getSpUtils().get(app, MyParams.Companion.getUSER_NO(), "");
        String myToken = (String) SPUtils.Companion.getSpUtils().get(app, MyParams.Companion.getAUTHORIZATION(), "");
        postNo = AppRunner.call("/community/post/publish",
                "{\"title\":\"我的帖子\",\"content\":\"内容\",\"sourceType\":0,\"sourceNo\":\"C1\"}", myToken).getString("postNo");
        otherToken = AppRunner.userToken("13800000002");
        if (like) AppRunner.call("/community/post/likes", "{\"postNo\":\"" + postNo + "\",\"likePost\":1}", otherToken);
        if (comment) AppRunner.call("/community/post/comment", "{\"postNo\":\"" + postNo + "\",\"commentContent\":\"写得好\"}", otherToken);
        // The other account follows the logged-in user; beFocusMenList names the one user to
        // follow.
        if (follow) AppRunner.call("/community/user/behavior/clickFollow",
                "{\"ifAttention\":1,\"beFocusMenList\":[{\"userNo\":\"" + me + "\"}]}", otherToken);
        Activity main = AppRunner.start(new Intent(app, MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.naviBtn)).setSelectedItemId(R.id.navi_three);
        // The grid belongs to the MessageFragment that the tab swaps in, so it exists only once
        // that fragment's view is created; callers still wait for badges themselves.
        AppRunner.await(() -> main.findViewById(R.id.rvMenuList) != null);
        return main;
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.rvList);
    }

    private static TextView badge(RecyclerView grid, int position) {
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        // When the holder at that position is not bound yet, this returns a new, detached TextView
        // with empty text and default visibility, so polling conditions read false instead of
        // throwing.
        return holder == null ? new TextView(grid.getContext()) : holder.itemView.findViewById(R.id.tvNum);
    }

}
