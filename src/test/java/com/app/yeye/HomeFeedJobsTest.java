/*
 * Drives the home feed screen under Robolectric against a fresh stub backend, so every assertion
 * rests on data the test itself seeds over the API with publish, member and clickFollow. Each test
 * starts MainActivity, finds the home fragment and then one of its tab fragments by child-fragment
 * tag. It waits with AppRunner.await until the asynchronous requests have filled the list, then
 * checks row text, view visibility and the Intents that taps start. Backend effects are read back
 * through the API with detail and following, using the token the app stored after AppRunner.login.
 * Order matters: posts are published before main() so the first load sees them, and login comes
 * first wherever the header depends on membership.
 */
package com.app.yeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.app.yeye.activity.LoginActivity;
import com.app.yeye.activity.MainActivity;
import com.app.yeye.activity.common.AllGroupActivity;
import com.app.yeye.activity.common.PostsDetailsActivity;
import com.app.yeye.activity.common.PreviewImagesActivity;
import com.app.yeye.activity.common.PublicListActivity;
import com.app.yeye.activity.common.VideoActivity;
import com.app.yeye.activity.my.PersonalPostBarActivity;
import com.app.yeye.fragment.CoconutCircleFragment;
import com.app.yeye.fragment.circle.CircleInnerFragment;
import com.app.yeye.iml.MyParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** B6-B8, B17, B41: the home feed tabs, their rows and header, members, groups and the media viewers. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobsTest {
    /**
     * Mobile of the user who logs in; the second user in these tests is always another number, so
     * that user's posts count as someone else's.
     */
    private static final String ME = "13800000001";

    /**
     * Resetting the server per test keeps posts, follows and memberships from leaking between
     * tests. The tests that expect user number U1 register the second user first.
     */
    @Before
    public void backend() throws Exception {
        AppRunner.freshServer();
    }

    /**
     * Logged out, the recommend tab lists every user's posts, newest first. The community tab
     * stays hidden.
     */
    @Test
    public void recommendTabListsEveryonesPosts() throws Exception {
        String other = AppRunner.userToken("13800000002");
        publish(other, "第一篇", 0, "C1");
        publish(other, "第二篇", 0, "C2");
        Activity main = main();
        CircleInnerFragment recommend = tab(main, "recommendFragment");
        // The request is asynchronous; rows returns -1 until an adapter exists, so this waits for
        // the real count.
        AppRunner.await(() -> rows(recommend) == 2);
        // Published as 第一篇 then 第二篇, so the later post is row 0.
        assertEquals("第二篇", text(row(recommend, 0), R.id.tvCircleTile));
        assertEquals("第一篇", text(row(recommend, 1), R.id.tvCircleTile));
        // The group line combines the name the stub keeps for source C1 with its fan count.
        assertEquals("音乐 · 粉丝 0", text(row(recommend, 0), R.id.tvGroupNameFollow));
        View home = home(main).requireView();
        assertEquals("推荐", text(home, R.id.tvRecommend));
        assertEquals(View.GONE, home.findViewById(R.id.tvCommunity).getVisibility());
    }

    /**
     * Both users are bound to D1/G11, so the department header counts 2 followers. Each tab shows
     * only posts whose source matches it: the C1 post appears in neither.
     */
    @Test
    public void departmentAndGroupTabsShowTheirHeaderAndPosts() throws Exception {
        String mine = member(ME);
        String other = member("13800000002");
        publish(other, "系里的帖子", 1, "D1");
        publish(other, "组里的帖子", 2, "G11");
        // A community post that must not appear in the department or group tab, which each expect
        // exactly one row.
        publish(mine, "社区的帖子", 0, "C1");
        AppRunner.login(ME);
        Activity main = main();
        View home = home(main).requireView();
        // Waiting for the group label means the logged-in user's info has arrived before the
        // department label is checked.
        AppRunner.await(() -> "第一组".equals(text(home, R.id.tvGroup)));
        assertEquals("第一系", text(home, R.id.tvCommunity));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvGroup).getVisibility());

        // Showing the department tab; tab() idles the main looper so the fragment transaction is
        // committed before lookup.
        home.findViewById(R.id.tvCommunity).performClick();
        CircleInnerFragment dept = tab(main, "communityFragment");
        AppRunner.await(() -> rows(dept) == 1);
        View header = dept.requireView();
        assertEquals("系里的帖子", text(row(dept, 0), R.id.tvCircleTile));
        assertEquals("第一系", text(header, R.id.tvCommunityName));
        assertEquals("系主任", text(header, R.id.tvIdentity));
        assertEquals("关注:2", text(header, R.id.tvFollow));
        assertEquals("小组:2", text(header, R.id.tvGroup));
        assertEquals("欢迎加入第一系", text(header, R.id.textSwitcher));

        home.findViewById(R.id.tvGroup).performClick();
        CircleInnerFragment group = tab(main, "groupFragment");
        AppRunner.await(() -> rows(group) == 1);
        assertEquals("组里的帖子", text(row(group, 0), R.id.tvCircleTile));
        assertEquals("第一组", text(group.requireView(), R.id.tvCommunityName));
        assertEquals("组长", text(group.requireView(), R.id.tvIdentity));
        // The group header has no sub-group count, unlike the department header above.
        assertEquals(View.GONE, group.requireView().findViewById(R.id.tvGroup).getVisibility());
        // The member count in the group header opens the member list with type 2 (the sourceType
        // used for group posts) and the group number.
        group.requireView().findViewById(R.id.tvFollow).performClick();
        Intent members = shadowOf(main).getNextStartedActivity();
        assertEquals(PublicListActivity.class.getName(), members.getComponent().getClassName());
        assertEquals(2, members.getIntExtra(MyParams.Companion.getPARAMS(), 0));
        assertEquals("G11", members.getStringExtra(MyParams.Companion.getPARAMS_TWO()));
    }

    /**
     * Logged out, the follow tab shows its empty layout with a login prompt, and the prompt button
     * opens LoginActivity.
     */
    @Test
    public void followTabLoggedOutAsksToLogIn() throws Exception {
        Activity main = main();
        home(main).requireView().findViewById(R.id.tvFollow).performClick();
        CircleInnerFragment follow = tab(main, "followFragment");
        View page = follow.requireView();
        AppRunner.await(() -> page.findViewById(R.id.NoLayout).getVisibility() == View.VISIBLE);
        assertEquals("登录查看最新好友帖子~", text(page, R.id.tvTipTxt));
        page.findViewById(R.id.tvTipBtn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Two phases: with no follows the empty state offers a jump to the recommend tab; after
     * following over the API, a pull-to-refresh shows that user's post.
     */
    @Test
    public void followTabShowsFollowedUsersPostsOrTheEmptyState() throws Exception {
        String other = AppRunner.userToken("13800000002");
        publish(other, "好友的帖子", 0, "C1");
        AppRunner.login(ME);
        Activity main = main();
        View home = home(main).requireView();
        home.findViewById(R.id.tvFollow).performClick();
        CircleInnerFragment follow = tab(main, "followFragment");
        View page = follow.requireView();
        AppRunner.await(() -> page.findViewById(R.id.NoLayout).getVisibility() == View.VISIBLE);
        assertEquals("您还没有关注任何人~", text(page, R.id.tvTipTxt));
        assertEquals("去推荐看看", text(page, R.id.tvTipBtn));

        page.findViewById(R.id.tvTipBtn).performClick();
        // The tip button switches tabs by hiding the follow fragment and showing the recommend
        // one.
        AppRunner.await(() -> follow.isHidden() && !tab(main, "recommendFragment").isHidden());

        String mine = token();
        // The follow is made over the API, not through the UI, so the follow tab only learns of it
        // by the refresh drag below.
        AppRunner.call("/community/user/behavior/clickFollow",
                "{\"beFocusMenList\":[{\"userNo\":\"U1\"}],\"ifAttention\":1}", mine);
        home.findViewById(R.id.tvFollow).performClick();
        drag(page.findViewById(R.id.refresh), 1);
        AppRunner.await(() -> rows(follow) == 1);
        assertEquals(View.VISIBLE, page.findViewById(R.id.listLayout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.NoLayout).getVisibility());
        assertEquals("好友的帖子", text(row(follow, 0), R.id.tvCircleTile));
        // In the follow tab every author is already followed, so the row's follow button is
        // hidden.
        assertEquals(View.GONE, row(follow, 0).findViewById(R.id.tvFollow).getVisibility());
    }

    /**
     * Paging with 25 posts and pages of 10: the first load gives 10, load-more gives 20, then 25.
     * A further load-more adds nothing, and pull-to-refresh resets to the first 10 with the newest
     * post on top.
     */
    @Test
    public void loadMoreAppendsTheNextPage() throws Exception {
        String other = AppRunner.userToken("13800000002");
        for (int i = 1; i <= 25; i++) publish(other, "帖子" + i, 0, "C1");
        Activity main = main();
        CircleInnerFragment recommend = tab(main, "recommendFragment");
        AppRunner.await(() -> rows(recommend) == 10);
        SmartRefreshLayout refresh = recommend.requireView().findViewById(R.id.refresh);
        AppRunner.loadMoreAfterAFailedOne(refresh);
        // until also requires the refresh layout to be back at RefreshState.None, so the next drag
        // starts from an idle layout.
        AppRunner.until(() -> rows(recommend) == 20 && refresh.getState() == RefreshState.None);
        // Fetching row 19 brings the end of the list into view, so the upward drag reaches past
        // the last row.
        row(recommend, 19);
        drag(refresh, -1);
        AppRunner.await(() -> rows(recommend) == 25);
        // The list is newest first, so the oldest post, 帖子1, is the 25th row.
        assertEquals("帖子1", recommend.getPostList().get(24).getTitle());
        row(recommend, 24);
        drag(refresh, -1);
        // The last page was short, so another load-more must leave the count at 25.
        AppRunner.settle();
        assertEquals(25, rows(recommend));

        publish(other, "新帖子", 0, "C1");
        // Back to the top so the downward drag triggers a refresh rather than a scroll.
        row(recommend, 0);
        drag(refresh, 1);
        // A refresh replaces the list with page one instead of appending, so the count drops from
        // 25 to 10.
        AppRunner.await(() -> rows(recommend) == 10);
        assertEquals("新帖子", recommend.getPostList().get(0).getTitle());
    }

    /**
     * Row 1 is the older post "一" (first). Liking, following and sharing it must change that
     * post's counters on the server.
     */
    @Test
    public void rowLikeFollowAndShareReachTheBackend() throws Exception {
        String other = AppRunner.userToken("13800000002");
        String first = publish(other, "一", 0, "C1");
        publish(other, "二", 0, "C1");
        AppRunner.login(ME);
        Activity main = main();
        CircleInnerFragment recommend = tab(main, "recommendFragment");
        AppRunner.await(() -> rows(recommend) == 2);

        row(recommend, 1).findViewById(R.id.tvFabulous).performClick();
        AppRunner.await(() -> "点赞成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Read with the viewer's token so likeStatus and focusStatus describe this user.
        JSONObject post = detail(first, token());
        assertEquals(1, post.getIntValue("likeNum"));
        assertEquals(1, post.getIntValue("likeStatus"));

        row(recommend, 1).findViewById(R.id.tvFollow).performClick();
        AppRunner.await(() -> "关注成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Both posts have the same author, so following from one row relabels both rows.
        assertEquals("已关注", text(row(recommend, 0), R.id.tvFollow));
        assertEquals("已关注", text(row(recommend, 1), R.id.tvFollow));
        assertEquals(1, detail(first, token()).getIntValue("focusStatus"));

        row(recommend, 1).findViewById(R.id.tvComment).performClick();
        assertEquals(PostsDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        row(recommend, 1).findViewById(R.id.tvShare).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivShare).performClick();
        // shareNum is read without a token; it counts shares regardless of viewer.
        AppRunner.await(() -> detail(first, "").getIntValue("shareNum") == 1);
        // The share goes to the share SDK, which under test only logs its sendReq call, so that
        // log line stands in for the share.
        AppRunner.await(() -> ShadowLog.getLogs().stream().anyMatch(l -> "MicroMsg.SDK.WXApiImplV10".equals(l.tag) && l.msg.startsWith("sendReq")));
    }

    /**
     * Logged out, tapping a row opens the details with its postNo, and the author block opens the
     * author's profile. Every action button sends the user to LoginActivity instead.
     */
    @Test
    public void rowTapsOpenDetailsAndProfileAndAskLoggedOutUsersToLogIn() throws Exception {
        String other = AppRunner.userToken("13800000002");
        String postNo = publish(other, "一", 0, "C1");
        Activity main = main();
        CircleInnerFragment recommend = tab(main, "recommendFragment");
        AppRunner.await(() -> rows(recommend) == 1);
        View row = row(recommend, 0);

        row.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(PostsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(postNo, details.getStringExtra(MyParams.Companion.getPARAMS()));

        row.findViewById(R.id.rlInfoLay).performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalPostBarActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(2, profile.getIntExtra(MyParams.Companion.getPARAMS(), 0));
        assertEquals("U1", profile.getStringExtra(MyParams.Companion.getPARAMS_TWO()));

        // getNextStartedActivity consumes the Intent, so each pass checks the Intent its own click
        // started.
        for (int id : new int[]{R.id.tvComment, R.id.tvFabulous, R.id.tvFollow, R.id.tvShare}) {
            row.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * A post with two images and a video: tapping the second thumbnail opens the preview at index
     * 1, shown as "2" of "/2", and the video block opens the player on the video URL.
     */
    @Test
    public void rowImagesAndVideoOpenTheViewers() throws Exception {
        String other = AppRunner.userToken("13800000002");
        String base = AppRunner.server().url() + "/files/";
        // Sent directly because publish() has no media fields; imgUrl is a comma-separated list,
        // here of two files on the stub server.
        AppRunner.call("/community/post/publish", "{\"title\":\"图\",\"imgUrl\":\"" + base + "a.jpg," + base + "b.jpg\",\"videoUrl\":\""
                + base + "v.mp4\",\"sourceType\":0,\"sourceNo\":\"C1\"}", other);
        Activity main = main();
        CircleInnerFragment recommend = tab(main, "recommendFragment");
        AppRunner.await(() -> rows(recommend) == 1);

        android.view.ViewGroup grid = row(recommend, 0).findViewById(R.id.nineGrid);
        assertEquals(2, grid.getChildCount());
        grid.getChildAt(1).performClick();
        // AppRunner.follow returns the activity main just launched, asserted here to be the
        // preview.
        Activity preview = AppRunner.follow(main);
        assertEquals(PreviewImagesActivity.class, preview.getClass());
        assertEquals("2", text(preview.getWindow().getDecorView(), R.id.tvCurrent));
        assertEquals("/2", text(preview.getWindow().getDecorView(), R.id.tvCount));
        androidx.viewpager.widget.ViewPager pager = preview.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        // Paging back to index 0 updates the counter to "1".
        assertEquals("1", text(preview.getWindow().getDecorView(), R.id.tvCurrent));

        row(recommend, 0).findViewById(R.id.rlVideoLay).performClick();
        Activity video = AppRunner.follow(main);
        assertEquals(VideoActivity.class, video.getClass());
        assertEquals(base + "v.mp4", ((StandardGSYVideoPlayer) video.findViewById(R.id.videoPlayer)).getPlayUrl());
    }

    /**
     * Three members in D1, so the header reads 关注:3 and the member list has 3 rows. One follow by
     * hand plus follow-all must leave the user following the other 2, never themself.
     */
    @Test
    public void departmentMembersCanBeFollowedOneByOneOrAll() throws Exception {
        member(ME);
        member("13800000002");
        member("13800000003");
        AppRunner.login(ME);
        Activity main = main();
        View home = home(main).requireView();
        AppRunner.await(() -> home.findViewById(R.id.tvCommunity).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.tvCommunity).performClick();
        CircleInnerFragment dept = tab(main, "communityFragment");
        AppRunner.await(() -> "关注:3".equals(text(dept.requireView(), R.id.tvFollow)));
        dept.requireView().findViewById(R.id.tvFollow).performClick();
        Activity list = AppRunner.follow(main);
        assertEquals(PublicListActivity.class, list.getClass());
        RecyclerView rv = list.findViewById(R.id.rvList);
        AppRunner.await(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("所有成员", text(list.getWindow().getDecorView(), R.id.tvTitle));
        TextView bottom = list.findViewById(R.id.tvBottomBtn);
        assertEquals("一键关注所有人", bottom.getText().toString());

        // Searching with an empty field only shows a toast asking for a nickname.
        AppRunner.click(list, R.id.tvSearch);
        assertEquals("请输入您要搜索的昵称", ShadowToast.getTextOfLatestToast());

        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvOperation).performClick();
        AppRunner.await(() -> "关注成功！".equals(ShadowToast.getTextOfLatestToast()));
        // following() asks the server, so the count proves the follow went through the API.
        assertEquals(1, following().size());

        bottom.performClick();
        AppRunner.await(() -> "一键关注成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已关注所有人", bottom.getText().toString());
        // 2, not 3: the user's own entry is never followed, so "all" means the two others.
        assertEquals(2, following().size());

        bottom.performClick();
        // Checked without waiting: with nobody left, the toast appears synchronously on click.
        assertEquals("暂时没有可关注的人哟！", ShadowToast.getTextOfLatestToast());

        ((android.widget.EditText) list.findViewById(R.id.etSearch)).setText("0003");
        // Nicknames are 用户 plus the mobile's last four digits, so "0003" matches exactly one
        // member.
        AppRunner.click(list, R.id.tvSearch);
        AppRunner.await(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("用户0003", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tvName));
    }

    /**
     * The department's group count opens AllGroupActivity, which lists both groups of D1 in order.
     */
    @Test
    public void departmentHeaderListsAllItsGroups() throws Exception {
        member(ME);
        AppRunner.login(ME);
        Activity main = main();
        View home = home(main).requireView();
        AppRunner.await(() -> home.findViewById(R.id.tvCommunity).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.tvCommunity).performClick();
        CircleInnerFragment dept = tab(main, "communityFragment");
        AppRunner.await(() -> "小组:2".equals(text(dept.requireView(), R.id.tvGroup)));
        dept.requireView().findViewById(R.id.tvGroup).performClick();
        Activity groups = AppRunner.follow(main);
        assertEquals(AllGroupActivity.class, groups.getClass());
        RecyclerView rv = groups.findViewById(R.id.rvList);
        AppRunner.await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("第一组", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tvName));
        assertEquals("第二组", text(rv.findViewHolderForAdapterPosition(1).itemView, R.id.tvName));
    }

    /**
     * The department and group labels appear on the already running main screen once login
     * completes, with no restart.
     */
    @Test
    public void tabsOfTheUsersDepartmentAndGroupAppearAfterLoggingIn() throws Exception {
        member(ME);
        Activity main = main();
        View home = home(main).requireView();
        assertEquals(View.GONE, home.findViewById(R.id.tvCommunity).getVisibility());
        AppRunner.login(ME);
        AppRunner.await(() -> home.findViewById(R.id.tvGroup).getVisibility() == View.VISIBLE);
        assertEquals("第一系", text(home, R.id.tvCommunity));
        assertEquals("第一组", text(home, R.id.tvGroup));
    }

    /**
     * Actions in the post details reach the feed: a like there sets likeStatus in recommend's post
     * list. The first entry in the ivGth dialog closes the details and removes the user's own post
     * from the feed.
     */
    @Test
    public void rowsFollowWhatIsDoneInThePostsDetails() throws Exception {
        String mine = AppRunner.userToken(ME);
        publish(mine, "我的帖子", 0, "C1");
        AppRunner.login(ME);
        Activity main = main();
        CircleInnerFragment recommend = tab(main, "recommendFragment");
        AppRunner.await(() -> rows(recommend) == 1);
        row(recommend, 0).findViewById(R.id.tvCircleTile).performClick();
        Activity details = AppRunner.follow(main);
        assertEquals(PostsDetailsActivity.class, details.getClass());
        AppRunner.await(() -> "我的帖子".equals(((TextView) details.findViewById(R.id.tvCircleTile)).getText().toString()));

        AppRunner.click(details, R.id.llZan);
        AppRunner.await(() -> recommend.getPostList().get(0).getLikeStatus() == 1);

        AppRunner.click(details, R.id.ivGth);
        ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.rvList)).getChildAt(0).performClick();
        AppRunner.await(details::isFinishing);
        // rows returns 0 only once an adapter exists, so this waits for the removal rather than
        // the initial state.
        AppRunner.await(() -> rows(recommend) == 0);
    }

    /** Drags a list by a finger, down (1: refresh) or up past its end (-1: load more), and lets go. */
    private static void drag(View view, int direction) {
        // One down time shared by every event, so the view treats them as a single gesture.
        long t = android.os.SystemClock.uptimeMillis();
        // Start 20% from the top when pulling down and 80% when pushing up, so the 400 px travel
        // stays mostly inside the view; with height 1000 a pull runs from 200 to 600.
        float x = view.getWidth() / 2f, y = direction > 0 ? view.getHeight() * 0.2f : view.getHeight() * 0.8f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves of 20 px, 10 ms apart; idling the looper between them lets the layout's
        // handlers and animations run as with a real finger.
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x, y + direction * i * 20, 0));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
        // Release at 220 ms, past the last move at 200 ms, 400 px from the start.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 220, android.view.MotionEvent.ACTION_UP, x, y + direction * 400, 0));
        // A full second for the release animation to finish and the triggered request to start.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
    }

    /**
     * settle lets the first fragment transactions and requests run before the test looks for tabs.
     */
    private static Activity main() throws Exception {
        Activity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppRunner.settle();
        return main;
    }

    /**
     * The home fragment is looked up by type among the activity's fragments; a missing one fails
     * the test.
     */
    private static Fragment home(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
            if (f instanceof CoconutCircleFragment) return f;
        throw new AssertionError("no home fragment");
    }

    /**
     * Idling first commits transactions queued by a tab click; the tag is the assertion message if
     * nothing is found.
     */
    private static CircleInnerFragment tab(Activity main, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = home(main).getChildFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, f);
        return (CircleInnerFragment) f;
    }

    /**
     * -1 before an adapter is set keeps awaits on 0 or on a count from passing too early.
     */
    private static int rows(CircleInnerFragment f) {
        RecyclerView rv = f.requireView().findViewById(R.id.rvList);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static View row(CircleInnerFragment f, int i) {
        return AppRunner.row(f.requireView().findViewById(R.id.rvList), i);
    }

    /**
     * Fails with a ClassCastException if the id is not a TextView.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A user bound to department D1 and group G11 over the API; returns the token. */
    private static String member(String mobile) throws Exception {
        String token = AppRunner.userToken(mobile);
        // Binds the user to department D1 and group G11, the numbers the department and group
        // tests expect.
        AppRunner.call("/community/user/edit", "{\"departmentNo\":\"D1\",\"groupNo\":\"G11\"}", token);
        return token;
    }

    /**
     * sourceType 0, 1 and 2 go with C1, D1 and G11 in these tests. The JSON is built by
     * concatenation, so titles must contain no quotes or backslashes.
     */
    private static String publish(String token, String title, int sourceType, String sourceNo) throws Exception {
        JSONObject r = AppRunner.call("/community/post/publish", "{\"title\":\"" + title + "\",\"content\":\"正文\",\"sourceType\":"
                + sourceType + ",\"sourceNo\":\"" + sourceNo + "\",\"sourceName\":\"\"}", token);
        return r.getString("postNo");
    }

    /**
     * Checked exceptions are wrapped in AssertionError so this can be called inside await lambdas.
     */
    private static JSONObject detail(String postNo, String token) {
        try {
            return AppRunner.call("/community/post/postDetail.do", "{\"postNo\":\"" + postNo + "\"}", token).getJSONObject("postInitialData");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * dataList holds the users followed by the account whose token the app stored.
     */
    private static com.alibaba.fastjson.JSONArray following() throws Exception {
        return AppRunner.call("/community/user/queryAttentionList", "{}", token()).getJSONArray("dataList");
    }

    /**
     * The token the app saved at login; the default "" is read when no one is logged in.
     */
    private static String token() {
        return (String) com.calvato.mylibrary.tools.SPUtils.Companion.getSpUtils()
                .get(RuntimeEnvironment.getApplication(), MyParams.Companion.getAUTHORIZATION(), "");
    }
}
