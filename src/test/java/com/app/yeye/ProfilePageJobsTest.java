/*
 * Drives the user profile page in Robolectric for both the own view (type 1) and another user's
 * view (type 2), with data set up straight through backend calls. backend() logs in one user
 * through the app and fetches a second user's token and userNo, so tests can act as either side.
 * Each test seeds posts, likes, follows or joined communities through call helpers, opens the page
 * with profile(), and waits for the header or for a tab fragment's list. fragment() waits until
 * the requested tab has a view before the test reads it. The follow state and counts are verified
 * both on screen and by querying the backend.
 */
package com.app.yeye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.yeye.activity.CommunityDetailsActivity;
import com.app.yeye.activity.common.FansActivity;
import com.app.yeye.activity.common.MyAttentionActivity;
import com.app.yeye.activity.my.ModifyDataActivity;
import com.app.yeye.activity.my.PersonalPostBarActivity;
import com.app.yeye.fragment.inner.ConcernedCommunitiesFragment;
import com.app.yeye.fragment.inner.MyPostFragment;
import com.app.yeye.iml.MyParams;
import com.calvato.mylibrary.tools.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** B22-B24: a user's profile page (own or another's), its follow button, and its posts and communities tabs. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePageJobsTest {
    /**
     * me and myToken come from prefs written by the app's login; other and otherToken belong to a
     * user who is never logged into the app.
     */
    private String me, myToken, other, otherToken;

    @Before
    public void backend() throws Exception {
        AppRunner.freshServer();
        AppRunner.login("13800000001");
        Context app = RuntimeEnvironment.getApplication();
        me = (String) SPUtils.Companion.getSpUtils().get(app, MyParams.Companion.getUSER_NO(), "");
        myToken = (String) SPUtils.Companion.getSpUtils().get(app, MyParams.Companion.getAUTHORIZATION(), "");
        otherToken = AppRunner.userToken("13800000002");
        // The second user's userNo is read from the backend because that user has no local prefs.
        other = AppRunner.call("/community/user/queryInfo", "{}", otherToken).getString("userNo");
    }

    @Test
    public void ownPageShowsNameCountsAndItsEntries() throws Exception {
        // One like from the other user, one follower and one followed user make each header count
        // equal 1.
        String post = publish(myToken, "我的帖子");
        AppRunner.call("/community/post/likes", "{\"postNo\":\"" + post + "\",\"likePost\":1}", otherToken);
        follow(otherToken, me, 1);
        follow(myToken, other, 1);
        Activity page = profile(1, me);
        AppRunner.await(() -> "用户0001".equals(text(page, R.id.tvName)));
        assertTrue(AppRunner.texts(page.findViewById(R.id.rlCollLay)).contains("ID:" + me));
        // count index 0 is likes, 1 is follows, 2 is fans, as ordered in the header row.
        assertEquals("1", count(page, 0));
        assertEquals("1", count(page, 1));
        assertEquals("1", count(page, 2));
        // The own page shows the edit button and hides the follow button; the other-user test
        // checks the reverse.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvUpdateInfo).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tvFollow).getVisibility());

        AppRunner.click(page, R.id.tvUpdateInfo);
        // Each header entry is checked by the activity class it starts, not by following it.
        assertEquals(ModifyDataActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        AppRunner.click(page, R.id.llFollowLay);
        assertEquals(MyAttentionActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        AppRunner.click(page, R.id.llFanLay);
        assertEquals(FansActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherUsersPageFollowsAndUnfollows() throws Exception {
        Activity page = profile(2, other);
        AppRunner.await(() -> "用户0002".equals(text(page, R.id.tvName)));
        assertEquals(View.GONE, page.findViewById(R.id.tvUpdateInfo).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvFollow).getVisibility());
        assertEquals("+关注", text(page, R.id.tvFollow));

        AppRunner.click(page, R.id.tvFollow);
        AppRunner.await(() -> "关注成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Follow state is confirmed through the backend's beFocusStatus: 1 after the first tap, 0
        // after the second.
        assertEquals(1, (int) AppRunner.call("/community/user/behavior/otherInfo.do",
                "{\"otherUserNo\":\"" + other + "\"}", myToken).getInteger("beFocusStatus"));
        assertEquals("已关注", text(page, R.id.tvFollow));

        AppRunner.click(page, R.id.tvFollow);
        AppRunner.await(() -> "已取消关注！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, (int) AppRunner.call("/community/user/behavior/otherInfo.do",
                "{\"otherUserNo\":\"" + other + "\"}", myToken).getInteger("beFocusStatus"));
    }

    @Test
    public void postsTabListsThatUsersPosts() throws Exception {
        publish(otherToken, "第一篇");
        publish(otherToken, "第二篇");
        // A post by the logged-in user is added so the tab is shown to list only the viewed user's
        // posts, newest first.
        publish(myToken, "不是TA的");
        Activity page = profile(2, other);
        RecyclerView list = fragment(page, MyPostFragment.class).requireView().findViewById(R.id.rvList);
        AppRunner.await(() -> list.getChildCount() == 2);
        assertEquals("第二篇", ((TextView) AppRunner.row(list, 0).findViewById(R.id.tvCircleTile)).getText().toString());
        assertEquals("第一篇", ((TextView) AppRunner.row(list, 1).findViewById(R.id.tvCircleTile)).getText().toString());
    }

    @Test
    public void postsTabPagesOnAfterAFailedLoadMoreAndFromPageOneOnANewView() throws Exception {
        // Fifteen posts give a first page of 10 and a second page of the remaining 5.
        for (int i = 1; i <= 15; i++) publish(otherToken, "帖子" + i);
        Activity page = profile(2, other);
        MyPostFragment posts = fragment(page, MyPostFragment.class);
        RecyclerView list = posts.requireView().findViewById(R.id.rvList);
        AppRunner.await(() -> list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = posts.requireView().findViewById(R.id.refresh);
        // The load-more is made to fail once and then retried; the list must then reach 15,
        // meaning the retry asked for the next page and did not repeat or skip one.
        AppRunner.loadMoreAfterAFailedOne(refresh);
        AppRunner.until(() -> list.getAdapter().getItemCount() == 15);

        // Detaching and attaching recreates the fragment's view, which must restart from page one
        // and show 10 items again.
        posts.getParentFragmentManager().beginTransaction().detach(posts).commitNow();
        posts.getParentFragmentManager().beginTransaction().attach(posts).commitNow();
        // The RecyclerView is looked up again because the earlier one belongs to the destroyed
        // view.
        RecyclerView again = posts.requireView().findViewById(R.id.rvList);
        AppRunner.until(() -> again.getAdapter().getItemCount() == 10);
    }

    @Test
    public void communitiesTabListsThatUsersCommunities() throws Exception {
        join(otherToken, "C1");
        join(otherToken, "C3");
        Activity page = profile(2, other);
        ((TabLayout) page.findViewById(R.id.tabLay)).getTabAt(1).view.performClick();
        RecyclerView grid = fragment(page, ConcernedCommunitiesFragment.class).requireView().findViewById(R.id.rvList);
        AppRunner.await(() -> grid.getChildCount() == 2);
        assertEquals("摄影", ((TextView) AppRunner.row(grid, 0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("读书", ((TextView) AppRunner.row(grid, 1).findViewById(R.id.tvName)).getText().toString());

        AppRunner.row(grid, 1).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CommunityDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Clicking the second grid cell opens that community's details, with its number "C3"
        // passed in PARAMS.
        assertEquals("C3", next.getStringExtra(MyParams.Companion.getPARAMS()));
    }

    @Test
    public void emptyTabsDifferBetweenOwnAndOtherPage() throws Exception {
        Activity mine = profile(1, me);
        ((TabLayout) mine.findViewById(R.id.tabLay)).getTabAt(1).view.performClick();
        View posts = fragment(mine, MyPostFragment.class).requireView();
        View communities = fragment(mine, ConcernedCommunitiesFragment.class).requireView();
        // Both empty states are awaited together because each tab loads on its own.
        AppRunner.await(() -> posts.findViewById(R.id.NoLayout).getVisibility() == View.VISIBLE
                && communities.findViewById(R.id.NoLayout).getVisibility() == View.VISIBLE);
        assertEquals("呜～您还没有发布任何帖子！", ((TextView) posts.findViewById(R.id.tvTipTxt)).getText().toString());
        assertEquals("去发布", ((TextView) posts.findViewById(R.id.tvTipBtn)).getText().toString());
        assertEquals("呜～您还没有加入的社区", ((TextView) communities.findViewById(R.id.tvTipTxt)).getText().toString());
        assertEquals(View.VISIBLE, communities.findViewById(R.id.tvTipBtn).getVisibility());
        // On the own page, the communities tip button closes the profile page.
        communities.findViewById(R.id.tvTipBtn).performClick();
        assertTrue(mine.isFinishing());

        Activity theirs = profile(2, other);
        ((TabLayout) theirs.findViewById(R.id.tabLay)).getTabAt(1).view.performClick();
        View theirPosts = fragment(theirs, MyPostFragment.class).requireView();
        View theirCommunities = fragment(theirs, ConcernedCommunitiesFragment.class).requireView();
        AppRunner.await(() -> theirPosts.findViewById(R.id.NoLayout).getVisibility() == View.VISIBLE
                && theirCommunities.findViewById(R.id.NoLayout).getVisibility() == View.VISIBLE);
        // Another user's page shows different texts and hides both tip buttons.
        assertEquals("当前用户还没有发布任何帖子！", ((TextView) theirPosts.findViewById(R.id.tvTipTxt)).getText().toString());
        assertEquals(View.GONE, theirPosts.findViewById(R.id.tvTipBtn).getVisibility());
        assertEquals("当前用户还没有加入社区~", ((TextView) theirCommunities.findViewById(R.id.tvTipTxt)).getText().toString());
        assertEquals(View.GONE, theirCommunities.findViewById(R.id.tvTipBtn).getVisibility());
    }

    // ---- helpers ----

    /** Opens the profile page as the app's callers do: PARAMS 1 (own) or 2 (another's), PARAMS_TWO the userNo. */
    private static Activity profile(int type, String userNo) throws Exception {
        // Only PARAMS and PARAMS_TWO are set; the page expects type 1 or 2 in PARAMS.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalPostBarActivity.class);
        intent.putExtra(MyParams.Companion.getPARAMS(), type);
        intent.putExtra(MyParams.Companion.getPARAMS_TWO(), userNo);
        return AppRunner.start(intent);
    }

    /**
     * Titles are spliced into the JSON without escaping, so they must not contain quotes or
     * backslashes; every post goes to source C1.
     */
    private static String publish(String token, String title) throws Exception {
        return AppRunner.call("/community/post/publish",
                "{\"title\":\"" + title + "\",\"content\":\"内容\",\"sourceType\":0,\"sourceNo\":\"C1\"}", token).getString("postNo");
    }

    /**
     * on is sent as ifAttention: 1 follows and 0 unfollows the user whose number is in whom.
     */
    private static void follow(String token, String whom, int on) throws Exception {
        AppRunner.call("/community/user/behavior/clickFollow",
                "{\"ifAttention\":" + on + ",\"beFocusMenList\":[{\"userNo\":\"" + whom + "\"}]}", token);
    }

    /**
     * Joining a community goes through the same clickFollow endpoint, with communityOutlineData in
     * place of the user list.
     */
    private static void join(String token, String community) throws Exception {
        AppRunner.call("/community/user/behavior/clickFollow",
                "{\"ifAttention\":1,\"communityOutlineData\":{\"communityNo\":\"" + community + "\"}}", token);
    }

    private static <F extends Fragment> F fragment(Activity page, Class<F> type) throws Exception {
        // Waits until a fragment of the type exists and has a view, since tab fragments are added
        // and inflated asynchronously.
        AppRunner.await(() -> ((FragmentActivity) page).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return ((FragmentActivity) page).getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).findFirst().get();
    }

    /** The like (0), follow (1) and fan (2) counts of the page's header. */
    private static String count(Activity page, int index) {
        // The counts row is taken as the parent of llFollowLay; each of its children holds the
        // number as its first child.
        ViewGroup row = (ViewGroup) page.findViewById(R.id.llFollowLay).getParent();
        return ((TextView) ((ViewGroup) row.getChildAt(index)).getChildAt(0)).getText().toString();
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

}
