/*
 * Tests the fans list and the list of users one follows, against a backend that is reset and
 * seeded before each test. Setup stores the logged-in user and two others, with their user numbers
 * and tokens, in fields. Follow relations are made over the API through follow, then the screen is
 * opened and rows or buttons are tapped. Outcomes are checked both in row and button texts and in
 * myFollows, which reads the logged-in user's follow list back from the backend. The last test
 * fills past a page of 10 on both screens and forces a failed load-more.
 */
package com.app.yeye;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.app.yeye.activity.MainActivity;
import com.app.yeye.activity.common.FansActivity;
import com.app.yeye.activity.common.MyAttentionActivity;
import com.app.yeye.iml.MyParams;
import com.calvato.mylibrary.tools.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** B28, B32: the fans list (search, follow back, follow all) and the list of users one follows. */
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {
    /**
     * Filled in backend before each test. me and myToken are read from the app's saved login; the
     * others come from each user's token and profile query.
     */
    private String me, myToken, second, secondToken, third, thirdToken;

    @Before
    public void backend() throws Exception {
        AppRunner.freshServer();
        AppRunner.login("13800000001");
        Context app = RuntimeEnvironment.getApplication();
        // The user number and token that login saved in the app's preferences. API calls made with
        // them act on the account the screens show.
        me = (String) SPUtils.Companion.getSpUtils().get(app, MyParams.Companion.getUSER_NO(), "");
        myToken = (String) SPUtils.Companion.getSpUtils().get(app, MyParams.Companion.getAUTHORIZATION(), "");
        secondToken = AppRunner.userToken("13800000002");
        second = AppRunner.call("/community/user/queryInfo", "{}", secondToken).getString("userNo");
        thirdToken = AppRunner.userToken("13800000003");
        third = AppRunner.call("/community/user/queryInfo", "{}", thirdToken).getString("userNo");
    }

    @Test
    public void fansListOpensFromMessagesAndSearches() throws Exception {
        // Both others follow me, so the fans list has two rows.
        follow(secondToken, me);
        follow(thirdToken, me);
        Activity main = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.naviBtn)).setSelectedItemId(R.id.navi_three);
        // The list can be absent until the tab's view is built, so the null check has to come
        // before the cast.
        AppRunner.await(() -> main.findViewById(R.id.rvMenuList) != null
                && ((RecyclerView) main.findViewById(R.id.rvMenuList)).getChildCount() == 3);
        AppRunner.row(main.findViewById(R.id.rvMenuList), 2).findViewById(R.id.llLay).performClick();
        Activity fans = AppRunner.follow(main);
        assertEquals(FansActivity.class, fans.getClass());
        RecyclerView list = fans.findViewById(R.id.rvList);
        AppRunner.await(() -> list.getChildCount() == 2);
        // The latest follower comes first: third followed after second.
        assertEquals("用户0003", name(list, 0));
        assertEquals("用户0002", name(list, 1));
        assertEquals("+关注", operation(list, 0).getText().toString());
        assertEquals("一键关注所有人", ((TextView) fans.findViewById(R.id.tvBottomBtn)).getText().toString());

        ((EditText) fans.findViewById(R.id.etSearch)).setText("0002");
        // The search keeps only the user whose name contains 0002. Both the adapter count and the
        // laid-out child count are awaited, so row 0 is that user.
        AppRunner.click(fans, R.id.tvSearch);
        AppRunner.await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("用户0002", name(list, 0));
    }

    @Test
    public void followsAFanBack() throws Exception {
        follow(secondToken, me);
        follow(thirdToken, me);
        Activity fans = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), FansActivity.class));
        RecyclerView list = fans.findViewById(R.id.rvList);
        AppRunner.await(() -> list.getChildCount() == 2);
        operation(list, 1).performClick();
        AppRunner.await(() -> "关注成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of(second), myFollows());
        assertEquals("已关注", operation(list, 1).getText().toString());
        // One fan is still not followed back, so the follow-all button keeps its offer.
        assertEquals("一键关注所有人", ((TextView) fans.findViewById(R.id.tvBottomBtn)).getText().toString());
    }

    @Test
    public void followAllFollowsTheFansLeftAndThenNobody() throws Exception {
        follow(secondToken, me);
        follow(thirdToken, me);
        follow(myToken, second);
        Activity fans = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), FansActivity.class));
        RecyclerView list = fans.findViewById(R.id.rvList);
        AppRunner.await(() -> list.getChildCount() == 2);
        AppRunner.click(fans, R.id.tvBottomBtn);
        AppRunner.await(() -> "一键关注成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The follow list is newest first: third, just added, comes ahead of second.
        assertEquals(List.of(third, second), myFollows());
        assertEquals("已关注所有人", ((TextView) fans.findViewById(R.id.tvBottomBtn)).getText().toString());
        assertEquals("已关注", operation(list, 0).getText().toString());

        // Nobody left to follow: the button sends nothing.
        ShadowToast.reset();
        // The toast was reset just before this tap, so any toast it raised would be visible after
        // settling.
        AppRunner.click(fans, R.id.tvBottomBtn);
        AppRunner.settle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(third, second), myFollows());
    }

    @Test
    public void myFollowsUnfollowAndFollowAgain() throws Exception {
        follow(myToken, second);
        follow(myToken, third);
        Activity follows = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), MyAttentionActivity.class));
        assertEquals("我的关注", ((TextView) follows.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView list = follows.findViewById(R.id.rvList);
        AppRunner.await(() -> list.getChildCount() == 2);
        assertEquals("用户0003", name(list, 0));
        assertEquals("已关注", operation(list, 0).getText().toString());

        // Tapping a followed row unfollows that user. The row stays in place and only its button
        // text flips back.
        operation(list, 0).performClick();
        AppRunner.await(() -> "已取消关注！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of(second), myFollows());
        assertEquals("+关注", operation(list, 0).getText().toString());

        // Tapping the same row again follows that user again, which restores the earlier order in
        // the follow list.
        operation(list, 0).performClick();
        AppRunner.await(() -> "关注成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of(third, second), myFollows());
    }

    /** A load-more that fails on a dropped network is asked again, for the same page, by the next one. */
    @Test
    public void fansAndFollowsPageAgainAfterAFailedLoadMore() throws Exception {
        // Second adds one fan and one follow. Then ten users, mobiles 13800000010 to 13800000019,
        // each follow me and are followed back. Each screen ends up with eleven rows, one more
        // than a page.
        follow(secondToken, me);
        follow(myToken, second);
        for (int i = 10; i < 20; i++) {
            String token = AppRunner.userToken("138000000" + i);
            String no = AppRunner.call("/community/user/queryInfo", "{}", token).getString("userNo");
            follow(token, me);
            follow(myToken, no);
        }
        // Both screens use the same list and refresh ids, so one loop checks each of them.
        for (Class<?> screen : List.of(FansActivity.class, MyAttentionActivity.class)) {
            Activity activity = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), screen));
            RecyclerView list = activity.findViewById(R.id.rvList);
            SmartRefreshLayout refresh = activity.findViewById(R.id.refresh);
            AppRunner.await(() -> list.getAdapter().getItemCount() == 10);
            // One load-more fails on a dropped network, and the next one must bring the eleventh
            // row.
            AppRunner.loadMoreAfterAFailedOne(refresh);
            AppRunner.until(() -> list.getAdapter().getItemCount() == 11);
        }
    }

    // ---- helpers ----

    /** The token's user follows whom, over the API. */
    private static void follow(String token, String whom) throws Exception {
        // ifAttention 1 with one user number in beFocusMenList is a follow request. The token
        // decides who is following.
        AppRunner.call("/community/user/behavior/clickFollow",
                "{\"ifAttention\":1,\"beFocusMenList\":[{\"userNo\":\"" + whom + "\"}]}", token);
    }

    /** The userNos the logged-in user follows, as the backend now holds them. */
    private List<String> myFollows() throws Exception {
        // Reads the follow list as me and keeps the order the backend returns, so the assertions
        // compare ordered lists.
        JSONArray rows = AppRunner.call("/community/user/queryAttentionList", "{}", myToken).getJSONArray("dataList");
        List<String> nos = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) nos.add(rows.getJSONObject(i).getString("userNo"));
        return nos;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) AppRunner.row(list, position).findViewById(R.id.tvName)).getText().toString();
    }

    private static TextView operation(RecyclerView list, int position) {
        return AppRunner.row(list, position).findViewById(R.id.tvOperation);
    }
}
