/*
 * Exercises the search screen and its "more" lists under Robolectric, against a backend reset
 * before each test. Each test seeds users, communities and posts over the API and opens a screen
 * directly or through a tap. It then enters a keyword, waits for the adapters to reach expected
 * counts, and checks row texts and the intents that row taps start. Paging is tested by seeding
 * one row more than a page of 10, then forcing a load-more that is stopped or fails before one
 * that succeeds.
 */
package com.app.yeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.yeye.activity.CommunityDetailsActivity;
import com.app.yeye.activity.MainActivity;
import com.app.yeye.activity.common.RelevantListActivity;
import com.app.yeye.activity.common.SearchActivity;
import com.app.yeye.activity.my.PersonalPostBarActivity;
import com.app.yeye.iml.MyParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    /**
     * The logged-in user for the follow-and-join test. Users seeded in other tests use their own
     * mobiles.
     */
    private static final String MOBILE = "13800000041";

    @Before
    public void backend() throws Exception {
        AppRunner.freshServer();
    }




    /** B12: a keyword from the home search box finds users, communities and posts; rows open their pages. */
    @Test
    public void searchesUsersCommunitiesAndPosts() throws Exception {
        // userToken registers this mobile and returns its token. Being the first user of the fresh
        // backend, it is the U1 expected in the profile intent below.
        String author = AppRunner.userToken("13800000042");
        // The nickname contains the keyword, so this is the single user the search finds.
        AppRunner.call("/community/user/edit", "{\"nickName\":\"摄影师阿光\"}", author);
        AppRunner.call("/community/user/behavior/clickFollow",
                "{\"ifAttention\":1,\"communityOutlineData\":{\"communityNo\":\"C1\",\"communityName\":\"摄影\"}}", author);
        // Only the first title contains the keyword, so exactly one of the two posts must be
        // found.
        AppRunner.call("/community/post/publish", "{\"title\":\"摄影入门三步\",\"sourceType\":0,\"sourceNo\":\"C1\"}", author);
        AppRunner.call("/community/post/publish", "{\"title\":\"今天的晚饭\",\"sourceType\":0,\"sourceNo\":\"C1\"}", author);
        Activity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppRunner.settle();
        AppRunner.click(main, R.id.etSearch);
        Activity search = AppRunner.follow(main);
        assertEquals(SearchActivity.class, search.getClass());

        TextView button = search.findViewById(R.id.tvSearch);
        // The button reads as cancel while the box is empty and switches to search once text is
        // typed. That is why the tap below searches instead of closing the screen.
        assertEquals("取消", button.getText().toString());
        ((EditText) search.findViewById(R.id.etSearch)).setText("摄影");
        assertEquals("搜索", button.getText().toString());
        AppRunner.click(search, R.id.tvSearch);
        RecyclerView users = search.findViewById(R.id.rvUserList), communities = search.findViewById(R.id.rvGroupList),
                posts = search.findViewById(R.id.rvPostsList);
        // Only the posts list is awaited; the user and community lists are read right after, so
        // they must already be filled by the time posts reach 1.
        AppRunner.await(() -> posts.getAdapter().getItemCount() == 1);
        assertEquals(1, users.getAdapter().getItemCount());
        assertEquals(1, communities.getAdapter().getItemCount());
        // Runs main-looper tasks due within the next 100 ms, so the empty-state labels are updated
        // before their visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, search.findViewById(R.id.tvUserEmpty).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.tvPostsEmpty).getVisibility());
        assertEquals("摄影师阿光", ((TextView) AppRunner.row(users, 0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("摄影入门三步", ((TextView) AppRunner.row(posts, 0).findViewById(R.id.tvCircleTile)).getText().toString());

        // The user row starts the profile screen with the user number in PARAMS_TWO. The intent is
        // only inspected, never launched.
        AppRunner.row(users, 0).findViewById(R.id.llLay).performClick();
        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals(PersonalPostBarActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("U1", profile.getStringExtra(MyParams.Companion.getPARAMS_TWO()));
        // The community row starts its page with the community number in PARAMS.
        AppRunner.row(communities, 0).findViewById(R.id.llLay).performClick();
        Intent community = shadowOf(search).getNextStartedActivity();
        assertEquals(CommunityDetailsActivity.class.getName(), community.getComponent().getClassName());
        assertEquals("C1", community.getStringExtra(MyParams.Companion.getPARAMS()));
    }

    /** B13: "more" users for a keyword, follow one; "more" communities, join one. */
    @Test
    public void moreResultsFollowOrJoin() throws Exception {
        // String concatenation gives mobiles 13800000042 to 13800000046, registered as U1 to U5.
        // Logging in as MOBILE makes the sixth user, U6.
        for (int i = 2; i <= 6; i++) AppRunner.userToken("1380000004" + i);
        AppRunner.login(MOBILE);
        Activity search = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        ((EditText) search.findViewById(R.id.etSearch)).setText("用户");
        AppRunner.click(search, R.id.tvSearch);
        RecyclerView users = search.findViewById(R.id.rvUserList);
        // The search screen shows at most 4 of the 6 matching users, and its "more" row is then
        // visible.
        AppRunner.await(() -> users.getAdapter().getItemCount() == 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, search.findViewById(R.id.rlUserMore).getVisibility());
        AppRunner.click(search, R.id.rlUserMore);
        Activity more = AppRunner.follow(search);
        assertEquals(RelevantListActivity.class, more.getClass());
        RecyclerView list = more.findViewById(R.id.rvList);
        // The full list holds all six, led by the user of mobile 0042.
        AppRunner.await(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("用户0042", ((TextView) AppRunner.row(list, 0).findViewById(R.id.tvName)).getText().toString());
        AppRunner.row(list, 0).findViewById(R.id.tvOperation).performClick();
        // The follow result arrives asynchronously, so the toast is awaited. Its text ends in a
        // full-width exclamation mark, unlike the join toast below.
        AppRunner.await(() -> "关注成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已关注", ((TextView) AppRunner.row(list, 0).findViewById(R.id.tvOperation)).getText().toString());
        // The followed row is U1, whose fan count read back from the backend is now 1.
        assertEquals(1, AppRunner.call("/community/user/behavior/otherInfo.do", "{\"otherUserNo\":\"U1\"}", "").getIntValue("fanNum"));

        // Opened directly with PARAMS 2 for the community list and the keyword in PARAMS_TWO. The
        // user list further down is opened with 1.
        Activity communities = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), RelevantListActivity.class)
                .putExtra(MyParams.Companion.getPARAMS(), 2).putExtra(MyParams.Companion.getPARAMS_TWO(), "音乐"));
        RecyclerView rows = communities.findViewById(R.id.rvList);
        AppRunner.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("+加入", ((TextView) AppRunner.row(rows, 0).findViewById(R.id.tvOperation)).getText().toString());
        AppRunner.row(rows, 0).findViewById(R.id.tvOperation).performClick();
        // This toast ends in a half-width exclamation mark, so it is compared separately from the
        // user follow toast.
        AppRunner.await(() -> "关注成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已加入", ((TextView) AppRunner.row(rows, 0).findViewById(R.id.tvOperation)).getText().toString());
        // U6 is the logged-in user, and its first community is now C2, the one just joined.
        assertEquals("C2", AppRunner.call("/community/queryUserCommunity.do", "{\"otherUserNo\":\"U6\"}", "")
                .getJSONArray("dataList").getJSONObject(0).getString("communityNo"));
    }

    /** B12: a blank keyword searches nothing: loading more is refused and the button closes the screen. */
    @Test
    public void emptyKeywordIsRefused() throws Exception {
        Activity search = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        ((EditText) search.findViewById(R.id.etSearch)).setText("   ");
        // Spaces alone keep the button as cancel, so the keyword is trimmed before the button's
        // label is chosen.
        assertEquals("取消", ((TextView) search.findViewById(R.id.tvSearch)).getText().toString());
        // A pull-up on the list asks the screen for the next page, as the refresh layout would.
        ((SearchActivity) search).onLoadMore((SmartRefreshLayout) search.findViewById(R.id.refresh));
        // The refusal toast is checked immediately, with no looper step in between.
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        AppRunner.click(search, R.id.tvSearch);
        // With a blank keyword the button finishes the screen instead of searching.
        assertTrue(search.isFinishing());
    }

    /** B12, B13: posts and more users page on past a load-more that a cleared keyword stopped or a dropped network failed. */
    @Test
    public void postsAndMoreUsersPagePastAStoppedOrFailedLoadMore() throws Exception {
        String author = AppRunner.userToken("13800000042");
        // Eleven matching posts: one more than a page of 10, so the second page holds exactly one.
        for (int i = 0; i < 11; i++) AppRunner.call("/community/post/publish", "{\"title\":\"摄影" + i + "\",\"sourceType\":0,\"sourceNo\":\"C1\"}", author);
        // Ten more users, mobiles 13800000050 to 13800000059. Together with the author, eleven
        // users then match the keyword used for the user list below.
        for (int i = 0; i < 10; i++) AppRunner.userToken("1380000005" + i);
        Activity search = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        EditText box = search.findViewById(R.id.etSearch);
        box.setText("摄影");
        AppRunner.click(search, R.id.tvSearch);
        SmartRefreshLayout refresh = search.findViewById(R.id.refresh);
        AppRunner.await(() -> ((RecyclerView) search.findViewById(R.id.rvPostsList)).getAdapter().getItemCount() == 10);
        // Clearing the box makes the forced load-more stop. until waits for the refresh layout to
        // fall back to RefreshState.None, so the next load-more can start.
        box.setText("");
        refresh.autoLoadMore();
        AppRunner.until(() -> refresh.getState() == RefreshState.None);
        // Restores the keyword, so the load-more in the helper may page on.
        box.setText("摄影");
        loadMoreAfterAFailure(search, R.id.rvPostsList);
        // Repeats the paging check on the "more users" list, opened with PARAMS 1 and the keyword
        // matching all eleven users.
        loadMoreAfterAFailure(AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), RelevantListActivity.class)
                .putExtra(MyParams.Companion.getPARAMS(), 1).putExtra(MyParams.Companion.getPARAMS_TWO(), "用户")), R.id.rvList);
    }

    /** Has a load-more after the first 10 rows fail on a dropped network, then loads the 11th row with the next one. */
    private static void loadMoreAfterAFailure(Activity screen, int listId) throws Exception {
        RecyclerView list = screen.findViewById(listId);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refresh);
        // Starts from a first page of exactly 10 rows.
        AppRunner.await(() -> list.getAdapter().getItemCount() == 10);
        // AppRunner makes one load-more fail on a dropped network before letting the next one
        // through. Reaching 11 rows then shows that the failed page was asked for again, not
        // skipped.
        AppRunner.loadMoreAfterAFailedOne(refresh);
        AppRunner.until(() -> list.getAdapter().getItemCount() == 11);
    }

    /** B12 from a community's page: the search keeps to that community's posts. */
    @Test
    public void searchFromCommunityPageKeepsToIt() throws Exception {
        String author = AppRunner.userToken("13800000042");
        // Both communities get a post whose title contains the keyword. Finding only C2's post
        // shows the search is limited to the page it was opened from.
        for (String c : new String[]{"C1", "C2"}) {
            AppRunner.call("/community/user/behavior/clickFollow",
                    "{\"ifAttention\":1,\"communityOutlineData\":{\"communityNo\":\"" + c + "\"}}", author);
            AppRunner.call("/community/post/publish", "{\"title\":\"周末活动" + c + "\",\"sourceType\":0,\"sourceNo\":\"" + c + "\"}", author);
        }
        // C2's page, opened with its number in PARAMS, is the screen the search is launched from.
        Activity details = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), CommunityDetailsActivity.class)
                .putExtra(MyParams.Companion.getPARAMS(), "C2"));
        AppRunner.click(details, R.id.etSearch);
        Activity search = AppRunner.follow(details);
        ((EditText) search.findViewById(R.id.etSearch)).setText("周末活动");
        AppRunner.click(search, R.id.tvSearch);
        RecyclerView posts = search.findViewById(R.id.rvPostsList);
        AppRunner.await(() -> posts.getAdapter().getItemCount() == 1);
        assertEquals("周末活动C2", ((TextView) AppRunner.row(posts, 0).findViewById(R.id.tvCircleTile)).getText().toString());
    }

}
