package com.app.yeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** B6-B8, B17, B41: the home feed tabs, their rows and header, members, groups and the media viewers. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobsTest {
    private static final String ME = "13800000001";

    @Before
    public void backend() throws Exception {
        AppRunner.freshServer();
    }

    @Test
    public void recommendTabListsEveryonesPosts() throws Exception {
        String other = AppRunner.userToken("13800000002");
        publish(other, "第一篇", 0, "C1");
        publish(other, "第二篇", 0, "C2");
        Activity main = main();
        CircleInnerFragment recommend = tab(main, "recommendFragment");
        AppRunner.await(() -> rows(recommend) == 2);
        assertEquals("第二篇", text(row(recommend, 0), R.id.tvCircleTile));
        assertEquals("第一篇", text(row(recommend, 1), R.id.tvCircleTile));
        View home = home(main).requireView();
        assertEquals("推荐", text(home, R.id.tvRecommend));
        assertEquals(View.GONE, home.findViewById(R.id.tvCommunity).getVisibility());
    }

    @Test
    public void departmentAndGroupTabsShowTheirHeaderAndPosts() throws Exception {
        String mine = member(ME);
        String other = member("13800000002");
        publish(other, "系里的帖子", 1, "D1");
        publish(other, "组里的帖子", 2, "G11");
        publish(mine, "社区的帖子", 0, "C1");
        AppRunner.login(ME);
        Activity main = main();
        View home = home(main).requireView();
        AppRunner.await(() -> "第一组".equals(text(home, R.id.tvGroup)));
        assertEquals("第一系", text(home, R.id.tvCommunity));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvGroup).getVisibility());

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
        assertEquals(View.GONE, group.requireView().findViewById(R.id.tvGroup).getVisibility());
        group.requireView().findViewById(R.id.tvFollow).performClick();
        Intent members = shadowOf(main).getNextStartedActivity();
        assertEquals(PublicListActivity.class.getName(), members.getComponent().getClassName());
        assertEquals(2, members.getIntExtra(MyParams.Companion.getPARAMS(), 0));
        assertEquals("G11", members.getStringExtra(MyParams.Companion.getPARAMS_TWO()));
    }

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
        AppRunner.await(() -> follow.isHidden() && !tab(main, "recommendFragment").isHidden());

        String mine = token();
        AppRunner.call("/community/user/behavior/clickFollow",
                "{\"beFocusMenList\":[{\"userNo\":\"U1\"}],\"ifAttention\":1}", mine);
        home.findViewById(R.id.tvFollow).performClick();
        ((SmartRefreshLayout) page.findViewById(R.id.refresh)).autoRefresh();
        AppRunner.await(() -> rows(follow) == 1);
        assertEquals(View.VISIBLE, page.findViewById(R.id.listLayout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.NoLayout).getVisibility());
        assertEquals("好友的帖子", text(row(follow, 0), R.id.tvCircleTile));
    }

    @Test
    public void loadMoreAppendsTheNextPage() throws Exception {
        String other = AppRunner.userToken("13800000002");
        for (int i = 1; i <= 12; i++) publish(other, "帖子" + i, 0, "C1");
        Activity main = main();
        CircleInnerFragment recommend = tab(main, "recommendFragment");
        AppRunner.await(() -> rows(recommend) == 10);
        SmartRefreshLayout refresh = recommend.requireView().findViewById(R.id.refresh);
        refresh.autoLoadMore();
        AppRunner.await(() -> rows(recommend) == 12);
        assertEquals("帖子1", ((com.app.yeye.bean.PostBean) recommend.getPostList().get(11)).getTitle());
    }

    private static Activity main() throws Exception {
        Activity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppRunner.settle();
        return main;
    }

    private static Fragment home(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
            if (f instanceof CoconutCircleFragment) return f;
        throw new AssertionError("no home fragment");
    }

    private static CircleInnerFragment tab(Activity main, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = home(main).getChildFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, f);
        return (CircleInnerFragment) f;
    }

    private static int rows(CircleInnerFragment f) {
        RecyclerView rv = f.requireView().findViewById(R.id.rvList);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static View row(CircleInnerFragment f, int i) {
        RecyclerView rv = f.requireView().findViewById(R.id.rvList);
        rv.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i, holder);
        return holder.itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A user bound to department D1 and group G11 over the API; returns the token. */
    private static String member(String mobile) throws Exception {
        String token = AppRunner.userToken(mobile);
        AppRunner.call("/community/user/edit", "{\"departmentNo\":\"D1\",\"groupNo\":\"G11\"}", token);
        return token;
    }

    private static String publish(String token, String title, int sourceType, String sourceNo) throws Exception {
        JSONObject r = AppRunner.call("/community/post/publish", "{\"title\":\"" + title + "\",\"content\":\"正文\",\"sourceType\":"
                + sourceType + ",\"sourceNo\":\"" + sourceNo + "\",\"sourceName\":\"\"}", token);
        return r.getString("postNo");
    }

    private static String token() {
        return (String) com.calvato.mylibrary.tools.SPUtils.Companion.getSpUtils()
                .get(RuntimeEnvironment.getApplication(), MyParams.Companion.getAUTHORIZATION(), "");
    }
}
