/*
 * Runs the community screens end to end against a new StubServer for each test. They cover joining
 * and leaving from the all-communities list, the community details page, the logged-out login
 * gates, and recovery from failed refreshes and load-mores. Each test drives the UI through
 * AppRunner and waits on adapter counts, view texts or toasts. It then checks the backend's own
 * state with direct API calls through myCommunitiesOf or AppRunner.call. The community, user and
 * post numbers it expects depend on the server's starting data and on the order in which each test
 * creates users and posts.
 */
package com.app.yeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.app.yeye.activity.CommunityDetailsActivity;
import com.app.yeye.activity.LoginActivity;
import com.app.yeye.activity.MainActivity;
import com.app.yeye.activity.common.SearchActivity;
import com.app.yeye.fragment.circle.DetailsInnerFragment;
import com.app.yeye.fragment.community.AllCommunityInnerFragment;
import com.app.yeye.fragment.community.CommunityInnerFragment;
import com.app.yeye.iml.MyParams;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {
    /**
     * The user each test logs in through the UI; other users of the backend use other numbers.
     */
    private static final String MOBILE = "13800000031";

    @Before
    public void backend() throws Exception {
        // No users, memberships or posts carry over between tests, and the previous test's screens
        // are closed.
        AppRunner.freshServer();
    }




    /** B9 + B10: no communities yet, "find communities", pick a category, join one, open it from mine, leave it. */
    @Test
    public void joinsCommunityFromAllCommunitiesAndSeesItInMine() throws Exception {
        // MOBILE is the only user here, and its memberships are read below as U1.
        AppRunner.login(MOBILE);
        Activity main = communityTab();
        // The fragment's root view is looked up once; the waits below read the same views as data
        // arrives.
        View mine = AppRunner.fragment(main, f -> f instanceof CommunityInnerFragment).requireView();
        // contentEquals compares the CharSequence as shown, so a text that is not a String still
        // matches.
        AppRunner.await(() -> "您还没有加入社区~".contentEquals(((TextView) mine.findViewById(R.id.tvTipTxt)).getText()));
        assertEquals("寻找社区", ((TextView) mine.findViewById(R.id.tvTipBtn)).getText().toString());
        mine.findViewById(R.id.tvTipBtn).performClick();
        View all = AppRunner.fragment(main, f -> f instanceof AllCommunityInnerFragment).requireView();
        RecyclerView sorts = all.findViewById(R.id.leftRvList), communities = all.findViewById(R.id.rightRvList);
        // Waits for both lists, the categories on the left and the first category's communities on
        // the right, two rows each.
        AppRunner.await(() -> communities.getAdapter().getItemCount() == 2 && sorts.getAdapter().getItemCount() == 2);
        assertEquals("摄影", AppRunner.rowText(communities, 0, R.id.tvName));

        // Picking the second category reloads the right list with that category's communities.
        AppRunner.row(sorts, 1).findViewById(R.id.rlLay).performClick();
        AppRunner.await(() -> communities.getAdapter().getItemCount() == 2 && "读书".equals(AppRunner.rowText(communities, 0, R.id.tvName)));
        AppRunner.row(communities, 0).findViewById(R.id.tvFollow).performClick();
        AppRunner.await(() -> "加入成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The join is confirmed through the backend and not only by the toast: the user's list
        // holds C3.
        assertEquals("C3", myCommunitiesOf("U1").getJSONObject(0).getString("communityNo"));
        RecyclerView mineList = mine.findViewById(R.id.rvList);
        // The my-communities list picks up the join without a manual refresh.
        AppRunner.await(() -> mineList.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.listLayout).getVisibility());
        AppRunner.row(mineList, 0).findViewById(R.id.rlLay).performClick();
        // Only the queued intent is checked; the details screen itself is never started.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CommunityDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("C3", opened.getStringExtra(MyParams.Companion.getPARAMS()));

        // A second tap on the same follow button leaves the community, with a different toast.
        AppRunner.row(communities, 0).findViewById(R.id.tvFollow).performClick();
        AppRunner.await(() -> "已取消关注!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(myCommunitiesOf("U1").isEmpty());
        AppRunner.await(() -> mineList.getAdapter().getItemCount() == 0);

        // A tap on the row body rather than the follow button opens the second community's details
        // without joining it.
        AppRunner.row(communities, 1).findViewById(R.id.llLay).performClick();
        opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CommunityDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("C4", opened.getStringExtra(MyParams.Companion.getPARAMS()));
    }

    /** B11: header, newest and video posts, join, a row action (like, unlike), share, search in it and back. */
    @Test
    public void communityDetails() throws Exception {
        // The author logs in over the API before MOBILE, and MOBILE's memberships are then read
        // below as U2.
        String author = AppRunner.userToken("13800000032");
        AppRunner.call("/community/user/behavior/clickFollow",
                "{\"ifAttention\":1,\"communityOutlineData\":{\"communityNo\":\"C1\",\"communityName\":\"摄影\"}}", author);
        // A text post and then a video post in C1, so the newest list holds two, with the later
        // video post first.
        AppRunner.call("/community/post/publish", "{\"title\":\"晨光里的湖\",\"sourceType\":0,\"sourceNo\":\"C1\"}", author);
        AppRunner.call("/community/post/publish", "{\"content\":\"航拍山谷\",\"videoUrl\":\"" + AppRunner.server().url()
                + "/files/v.mp4\",\"sourceType\":0,\"sourceNo\":\"C1\"}", author);
        AppRunner.login(MOBILE);
        Activity details = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), CommunityDetailsActivity.class)
                .putExtra(MyParams.Companion.getPARAMS(), "C1"));
        // The details page holds one DetailsInnerFragment per tab, told apart by getParamsType: 1
        // for the newest list and 2 for videos.
        RecyclerView newest = AppRunner.fragment(details, f -> f instanceof DetailsInnerFragment
                && ((DetailsInnerFragment) f).getParamsType() == 1).requireView().findViewById(R.id.rvList);
        AppRunner.await(() -> newest.getAdapter().getItemCount() == 2);
        assertEquals("摄影", ((TextView) details.findViewById(R.id.tvCommunityName)).getText().toString());
        assertEquals("航拍山谷", AppRunner.rowText(newest, 0, R.id.tvCircleContent));
        AppRunner.click(details, R.id.tvFollow);
        AppRunner.await(() -> "关注成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("C1", myCommunitiesOf("U2").getJSONObject(0).getString("communityNo"));

        ((com.google.android.material.tabs.TabLayout) details.findViewById(R.id.tabLay)).getTabAt(1).select();
        RecyclerView videos = AppRunner.fragment(details, f -> f instanceof DetailsInnerFragment
                && ((DetailsInnerFragment) f).getParamsType() == 2).requireView().findViewById(R.id.rvList);
        AppRunner.await(() -> videos.getAdapter().getItemCount() == 1);
        // The first tap likes the video post, after which the backend reports one like for P2.
        AppRunner.row(videos, 0).findViewById(R.id.tvFabulous).performClick();
        AppRunner.await(() -> "点赞成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, AppRunner.call("/community/post/postDetail.do", "{\"postNo\":\"P2\"}", "")
                .getJSONObject("postInitialData").getIntValue("likeNum"));
        // A second tap on the same button removes the like.
        AppRunner.row(videos, 0).findViewById(R.id.tvFabulous).performClick();
        AppRunner.await(() -> "已取消点赞！".equals(ShadowToast.getTextOfLatestToast()));

        AppRunner.click(details, R.id.tvShare);
        // The share dialog hands the request to the sharing SDK; the test detects it by the SDK's
        // log line under that tag.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ivShare).performClick();
        AppRunner.await(() -> org.robolectric.shadows.ShadowLog.getLogs().stream()
                .anyMatch(l -> "MicroMsg.SDK.WXApiImplV10".equals(l.tag) && l.msg.startsWith("sendReq")));

        // The search field opens SearchActivity scoped to this community's number.
        AppRunner.click(details, R.id.etSearch);
        Intent search = shadowOf(details).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("C1", search.getStringExtra(MyParams.Companion.getPARAMS()));
        AppRunner.click(details, R.id.flBack);
        assertTrue(details.isFinishing());
    }

    /** B9-B11 logged out: the "log in" empty state, and join, share and publish behind the login. */
    @Test
    public void loggedOutStatesAndLoginGates() throws Exception {
        // With no login, the my-communities page shows its logged-out tip, and its button leads to
        // LoginActivity.
        Activity main = communityTab();
        View mine = AppRunner.fragment(main, f -> f instanceof CommunityInnerFragment).requireView();
        AppRunner.await(() -> "登录查看最新社区~".contentEquals(((TextView) mine.findViewById(R.id.tvTipTxt)).getText()));
        mine.findViewById(R.id.tvTipBtn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.communityPager)).setCurrentItem(1);
        // The test moves the pager to the all-communities page itself before reading that list.
        View all = AppRunner.fragment(main, f -> f instanceof AllCommunityInnerFragment).requireView();
        RecyclerView communities = all.findViewById(R.id.rightRvList);
        AppRunner.await(() -> communities.getAdapter().getItemCount() == 2);
        // A follow tap while logged out starts LoginActivity instead of joining.
        AppRunner.row(communities, 0).findViewById(R.id.tvFollow).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Activity details = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), CommunityDetailsActivity.class)
                .putExtra(MyParams.Companion.getPARAMS(), "C1"));
        AppRunner.await(() -> "摄影".contentEquals(((TextView) details.findViewById(R.id.tvCommunityName)).getText()));
        // The publish button stays hidden while logged out.
        assertEquals(View.GONE, details.findViewById(R.id.ivRelease).getVisibility());
        AppRunner.click(details, R.id.tvFollow);
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        AppRunner.click(details, R.id.tvShare);
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    /** A failed reply hides the tip button of "my communities"; the next empty answer shows it again, and a late reply finds no view. */
    @Test
    public void myCommunitiesAfterAFailedReply() throws Exception {
        AppRunner.login(MOBILE);
        CommunityInnerFragment mine = (CommunityInnerFragment) AppRunner.fragment(communityTab(), f -> f instanceof CommunityInnerFragment);
        TextView tip = mine.requireView().findViewById(R.id.tvTipBtn);
        SmartRefreshLayout refresh = mine.requireView().findViewById(R.id.refresh);
        // Waits until the logged-in empty state shows its tip button label.
        AppRunner.await(() -> "寻找社区".contentEquals(tip.getText()));
        // A path the server does not answer makes the next refresh fail while the server keeps
        // running.
        MyParams.Companion.setREQUEST_URL(AppRunner.server().url() + "/gone");
        // onRefresh is called directly rather than through a pull gesture.
        mine.onRefresh(refresh);
        AppRunner.await(() -> tip.getVisibility() == View.GONE);
        // server() restores the working REQUEST_URL before the second refresh.
        AppRunner.server();
        mine.onRefresh(refresh);
        AppRunner.settle();
        assertEquals(View.VISIBLE, tip.getVisibility());

        // The third refresh is left in flight while the fragment is detached at once with
        // commitNow; settle then delivers its failed reply to a fragment with no view, and the
        // test only requires that this throws nothing.
        MyParams.Companion.setREQUEST_URL(AppRunner.server().url() + "/gone");
        mine.onRefresh(refresh);
        mine.getParentFragmentManager().beginTransaction().detach(mine).commitNow();
        AppRunner.settle();
    }

    /** B11: a failed load-more of a community's posts is asked for again by the next one. */
    @Test
    public void communityPostsLoadMoreAfterAFailedOne() throws Exception {
        String author = AppRunner.userToken("13800000032");
        AppRunner.call("/community/user/behavior/clickFollow",
                "{\"ifAttention\":1,\"communityOutlineData\":{\"communityNo\":\"C1\",\"communityName\":\"摄影\"}}", author);
        // 15 posts: the first page shows 10, so a load-more brings the remaining 5.
        for (int i = 1; i <= 15; i++)
            AppRunner.call("/community/post/publish", "{\"title\":\"帖子" + i + "\",\"sourceType\":0,\"sourceNo\":\"C1\"}", author);
        Activity details = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), CommunityDetailsActivity.class)
                .putExtra(MyParams.Companion.getPARAMS(), "C1"));
        View newest = AppRunner.fragment(details, f -> f instanceof DetailsInnerFragment
                && ((DetailsInnerFragment) f).getParamsType() == 1).requireView();
        RecyclerView list = newest.findViewById(R.id.rvList);
        SmartRefreshLayout refresh = newest.findViewById(R.id.refresh);
        AppRunner.await(() -> list.getAdapter().getItemCount() == 10);
        // The first load-more fails offline and the second reaches the server again; reaching 15
        // shows the failed page was asked for again rather than skipped.
        AppRunner.loadMoreAfterAFailedOne(refresh);
        AppRunner.until(() -> list.getAdapter().getItemCount() == 15);
    }

    private Activity communityTab() throws Exception {
        // Starts MainActivity directly and selects the second bottom tab, then settles so the
        // tab's first requests answer.
        Activity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.naviBtn)).setSelectedItemId(R.id.navi_two);
        AppRunner.settle();
        return main;
    }

    private static JSONArray myCommunitiesOf(String userNo) throws Exception {
        // Reads a user's joined communities straight from the backend, with no token, to check
        // what the UI did.
        return AppRunner.call("/community/queryUserCommunity.do", "{\"otherUserNo\":\"" + userNo + "\"}", "").getJSONArray("dataList");
    }


}
