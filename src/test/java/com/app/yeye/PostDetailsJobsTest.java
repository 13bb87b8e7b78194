/*
 * Covers a post's details screen under Robolectric. backend() resets the server, creates the
 * author account and publishes one post with two images and a video served from the test server's
 * /files/ path, and keeps its postNo. Each test then seeds comments, likes or a login and calls
 * open(), which starts PostsDetailsActivity with that postNo and waits for the title to show.
 * Checks run both through the screen's views, dialogs and toasts and straight against the backend
 * via post() and postDetail.do. item forces a measure and layout before reading a holder,
 * chooseMenu takes the first row of the latest MenuDialog, and wxAnswer replays a WeChat share
 * answer into WXEntryActivity.
 */
package com.app.yeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.app.yeye.activity.LoginActivity;
import com.app.yeye.activity.common.PostsDetailsActivity;
import com.app.yeye.activity.common.PreviewImagesActivity;
import com.app.yeye.activity.common.VideoActivity;
import com.app.yeye.activity.my.PersonalPostBarActivity;
import com.app.yeye.dialog.ReplayDialog;
import com.app.yeye.dialog.common.MenuDialog;
import com.app.yeye.dialog.common.ShareDialog;
import com.app.yeye.iml.MyParams;
import com.app.yeye.wxapi.WXEntryActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** B15-B21: a post's details, like, comment, reply, follow, report, delete and share. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailsJobsTest {
    /**
     * AUTHOR owns the post and VIEWER is the account that logs in for likes, comments, follows and
     * reports.
     */
    private static final String AUTHOR = "13800000002", VIEWER = "13800000003";
    /**
     * Token of AUTHOR, used to publish and to seed comments without logging in.
     */
    private String author;
    private String postNo;

    @Before
    public void backend() throws Exception {
        AppRunner.freshServer();
        author = AppRunner.userToken(AUTHOR);
        // The media URLs point at the test server, so the video test can compare against this
        // exact base.
        String base = AppRunner.server().url() + "/files/";
        // Both image URLs go into one comma-joined imgUrl, which the screen shows as two grid
        // cells.
        postNo = AppRunner.call("/community/post/publish", "{\"title\":\"标题\",\"content\":\"正文\",\"imgUrl\":\"" + base + "a.jpg,"
                + base + "b.jpg\",\"videoUrl\":\"" + base + "v.mp4\",\"sourceType\":0,\"sourceNo\":\"C1\"}", author).getString("postNo");
    }

    @Test
    public void detailsShowThePostItsCommentsWithRepliesAndItsLikers() throws Exception {
        String other = AppRunner.userToken("13800000004");
        // Passing a commentNo turns the call into a reply under that comment, and the author's
        // reply is shown with the "博主回复:" prefix.
        String commentNo = comment(other, "写得好", null);
        comment(author, "谢谢", commentNo);
        AppRunner.call("/community/post/likes", "{\"postNo\":\"" + postNo + "\",\"likePost\":1}", other);
        // No one is logged in here, which is why the comment-count tap at the end must lead to
        // login.
        Activity details = open();
        AppRunner.await(() -> comments(details).getAdapter().getItemCount() == 1);
        assertEquals("标题", text(details, R.id.tvCircleTile));
        assertEquals("正文", text(details, R.id.tvCircleContent));
        assertEquals("用户0002", text(details, R.id.tvName));
        assertEquals("赞 1", text(details, R.id.tvZanCount));
        View row = item(comments(details), 0);
        assertEquals("写得好", ((TextView) row.findViewById(R.id.tvComment)).getText().toString());
        RecyclerView replies = row.findViewById(R.id.rvReplyList);
        assertEquals(1, replies.getAdapter().getItemCount());
        assertEquals("博主回复:谢谢", ((TextView) item(replies, 0).findViewById(R.id.tvReply)).getText().toString());

        // Tapping the like count swaps the comment list for the likers list.
        AppRunner.click(details, R.id.tvZanCount);
        RecyclerView likers = details.findViewById(R.id.rvUpList);
        assertEquals(View.VISIBLE, likers.getVisibility());
        assertEquals(View.GONE, comments(details).getVisibility());
        assertEquals("用户0004", ((TextView) item(likers, 0).findViewById(R.id.tvName)).getText().toString());

        AppRunner.click(details, R.id.tvCommentCount);
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    /** B15: load-more pages the comments past the second page, and asks again for a page whose load failed. */
    @Test
    public void commentsPagePastTheSecondPage() throws Exception {
        // Twenty-five comments give pages of 10, 10 and 5, so the counts step 10, 20, 25.
        for (int i = 1; i <= 25; i++) comment(author, "评论" + i, null);
        Activity details = open();
        AppRunner.await(() -> comments(details).getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = details.findViewById(R.id.refresh);
        // The first load-more fails and the retry must fetch page two, giving exactly 20, with no
        // page skipped or doubled.
        AppRunner.loadMoreAfterAFailedOne(refresh);
        AppRunner.until(() -> comments(details).getAdapter().getItemCount() == 20);
        // Waiting for RefreshState.None lets the next autoLoadMore start from an idle layout.
        AppRunner.until(() -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        AppRunner.until(() -> comments(details).getAdapter().getItemCount() == 25);
    }

    /** Load-more past the last comments keeps the likers shown. */
    @Test
    public void loadMorePastTheLastCommentKeepsTheLikers() throws Exception {
        comment(author, "评论", null);
        AppRunner.call("/community/post/likes", "{\"postNo\":\"" + postNo + "\",\"likePost\":1}", author);
        Activity details = open();
        RecyclerView likers = details.findViewById(R.id.rvUpList);
        AppRunner.await(() -> likers.getAdapter().getItemCount() == 1);
        SmartRefreshLayout refresh = details.findViewById(R.id.refresh);
        // With a single comment there is no next page, yet the load-more must leave the likers
        // list as it was.
        refresh.autoLoadMore();
        AppRunner.until(() -> refresh.getState() == RefreshState.None);
        assertEquals(1, likers.getAdapter().getItemCount());
    }

    /** A like after load-more reloads the first page instead of appending the loaded page again. */
    @Test
    public void likeAfterLoadMoreShowsNoCommentTwice() throws Exception {
        // Fifteen comments: a first page of 10, and 15 after one load-more.
        for (int i = 1; i <= 15; i++) comment(author, "评论" + i, null);
        AppRunner.login(VIEWER);
        Activity details = open();
        AppRunner.await(() -> comments(details).getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = details.findViewById(R.id.refresh);
        refresh.autoLoadMore();
        AppRunner.until(() -> comments(details).getAdapter().getItemCount() == 15);
        AppRunner.until(() -> refresh.getState() == RefreshState.None);
        // The like must reload the first page, so the list returns to 10, not 15 or 25.
        AppRunner.click(details, R.id.llZan);
        AppRunner.await(() -> "赞 1".equals(text(details, R.id.tvZanCount)));
        // settle gives any further load a chance to land before the count is checked.
        AppRunner.settle();
        assertEquals(10, comments(details).getAdapter().getItemCount());
    }

    @Test
    public void detailsOpenTheImagesTheVideoAndTheAuthorsProfile() throws Exception {
        Activity details = open();
        View grid = details.findViewById(R.id.nineGrid);
        // Each of the two seeded images becomes one child of the nine-grid.
        AppRunner.await(() -> ((android.view.ViewGroup) grid).getChildCount() == 2);
        ((android.view.ViewGroup) grid).getChildAt(1).performClick();
        // Tapping the second cell opens the preview at index 1, with both URLs passed
        // comma-joined.
        Intent preview = shadowOf(details).getNextStartedActivity();
        assertEquals(PreviewImagesActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra(MyParams.Companion.getPARAMS_VALUE(), -1));
        assertEquals(2, preview.getStringExtra(MyParams.Companion.getPARAMS()).split(",").length);

        AppRunner.click(details, R.id.ivVideoBg);
        Intent video = shadowOf(details).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        // The video screen gets the full URL of the seeded video.
        assertEquals(AppRunner.server().url() + "/files/v.mp4", video.getStringExtra(MyParams.Companion.getPARAMS()));

        AppRunner.click(details, R.id.ivHead);
        Intent profile = shadowOf(details).getNextStartedActivity();
        assertEquals(PersonalPostBarActivity.class.getName(), profile.getComponent().getClassName());
        // The author's profile opens with PARAMS 2, while the my tab's own-posts entry uses 1.
        assertEquals(2, profile.getIntExtra(MyParams.Companion.getPARAMS(), 0));
        assertEquals("U1", profile.getStringExtra(MyParams.Companion.getPARAMS_TWO()));
    }

    @Test
    public void likeAndUnlikeThePost() throws Exception {
        AppRunner.login(VIEWER);
        Activity details = open();
        AppRunner.click(details, R.id.llZan);
        AppRunner.await(() -> "赞 1".equals(text(details, R.id.tvZanCount)));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已赞", text(details, R.id.tvZan));
        // The viewer's token makes the backend report that viewer's likeStatus.
        assertEquals(1, post(token()).getIntValue("likeStatus"));

        AppRunner.click(details, R.id.llZan);
        AppRunner.await(() -> "赞 0".equals(text(details, R.id.tvZanCount)));
        assertEquals("取消点赞", ShadowToast.getTextOfLatestToast());
        // After the unlike, the post's likeNum is back to 0.
        assertEquals(0, post(token()).getIntValue("likeNum"));
    }

    @Test
    public void commentThroughTheReplyBoxWhichRefusesEmptyText() throws Exception {
        AppRunner.login(VIEWER);
        Activity details = open();
        // Tapping the comment field opens a ReplayDialog for a new top-level comment.
        AppRunner.click(details, R.id.tvComment);
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(box instanceof ReplayDialog);
        box.findViewById(R.id.tvSend).performClick();
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        assertTrue(box.isShowing());

        ((EditText) box.findViewById(R.id.etReply)).setText("不错");
        box.findViewById(R.id.tvSend).performClick();
        AppRunner.await(() -> comments(details).getAdapter().getItemCount() == 1);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("不错", ((TextView) item(comments(details), 0).findViewById(R.id.tvComment)).getText().toString());
        // An empty token is enough to read the post, and it must hold exactly one comment.
        assertEquals(1, AppRunner.call("/community/post/postDetail.do", "{\"postNo\":\"" + postNo + "\"}", "")
                .getJSONArray("postCommentDataList").size());

        // Only the post's author may reply to a comment: the viewer's tap opens no reply box.
        Dialog last = ShadowDialog.getLatestDialog();
        item(comments(details), 0).findViewById(R.id.llCommentLay).performClick();
        // assertSame against the dialog captured before the tap proves no new dialog appeared.
        assertSame(last, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theAuthorRepliesOnceToAComment() throws Exception {
        // The viewer comments through a token without logging in, and the author then logs in to
        // answer.
        comment(AppRunner.userToken(VIEWER), "请问", null);
        AppRunner.login(AUTHOR);
        Activity details = open();
        AppRunner.await(() -> comments(details).getAdapter().getItemCount() == 1);
        item(comments(details), 0).findViewById(R.id.llCommentLay).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(box instanceof ReplayDialog);
        ((EditText) box.findViewById(R.id.etReply)).setText("回答");
        box.findViewById(R.id.tvSend).performClick();
        // The reply appears in that comment's own nested list.
        AppRunner.await(() -> ((RecyclerView) item(comments(details), 0).findViewById(R.id.rvReplyList)).getAdapter().getItemCount() == 1);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // The backend stores it as the first node comment under the first top-level comment.
        assertEquals("回答", AppRunner.call("/community/post/postDetail.do", "{\"postNo\":\"" + postNo + "\"}", "")
                .getJSONArray("postCommentDataList").getJSONObject(0).getJSONObject("postCommentData")
                .getJSONArray("postNodeCommentDataList").getJSONObject(0).getString("content"));

        // A comment that has a reply gets no second one.
        Dialog last = ShadowDialog.getLatestDialog();
        item(comments(details), 0).findViewById(R.id.llCommentLay).performClick();
        assertSame(last, ShadowDialog.getLatestDialog());
    }

    @Test
    public void followAndUnfollowTheAuthor() throws Exception {
        AppRunner.login(VIEWER);
        Activity details = open();
        AppRunner.await(() -> "用户0002".equals(text(details, R.id.tvName)));
        // Follow is tapped on tvFollow but undone through tvFollowTwo, a separate view.
        AppRunner.click(details, R.id.tvFollow);
        AppRunner.await(() -> "已关注".equals(text(details, R.id.tvFollow)));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // focusStatus is read with the viewer's token, so it reflects that viewer.
        assertEquals(1, post(token()).getIntValue("focusStatus"));

        AppRunner.click(details, R.id.tvFollowTwo);
        AppRunner.await(() -> "+关注".equals(text(details, R.id.tvFollow)));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertEquals(0, post(token()).getIntValue("focusStatus"));
    }

    @Test
    public void aViewerReportsThePostAndAComment() throws Exception {
        comment(AppRunner.userToken("13800000004"), "广告", null);
        AppRunner.login(VIEWER);
        Activity details = open();
        AppRunner.await(() -> comments(details).getAdapter().getItemCount() == 1);

        AppRunner.click(details, R.id.ivGth);
        // chooseMenu checks that the menu's first row carries this label before tapping it.
        chooseMenu("举报帖子");
        AppRunner.await(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));

        // Clearing toasts keeps the next wait from passing on the first report's "举报成功".
        ShadowToast.reset();
        item(comments(details), 0).findViewById(R.id.tvGth).performClick();
        chooseMenu("举报评论");
        AppRunner.await(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reporting a comment leaves it in the list.
        assertEquals(1, comments(details).getAdapter().getItemCount());
    }

    @Test
    public void theAuthorDeletesACommentAndThenThePost() throws Exception {
        comment(AppRunner.userToken(VIEWER), "留着", null);
        comment(AppRunner.userToken(VIEWER), "广告", null);
        AppRunner.login(AUTHOR);
        Activity details = open();
        AppRunner.await(() -> comments(details).getAdapter().getItemCount() == 2);
        // The author gets no follow button on their own post.
        assertEquals(View.GONE, details.findViewById(R.id.tvFollow).getVisibility());

        // Comments are listed newest first: row 0 is "广告", posted last, so "留着" is the one that
        // remains.
        item(comments(details), 0).findViewById(R.id.tvGth).performClick();
        chooseMenu("删除评论");
        AppRunner.await(() -> comments(details).getAdapter().getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("留着", ((TextView) item(comments(details), 0).findViewById(R.id.tvComment)).getText().toString());
        assertEquals(1, AppRunner.call("/community/post/postDetail.do", "{\"postNo\":\"" + postNo + "\"}", "")
                .getJSONArray("postCommentDataList").size());

        AppRunner.click(details, R.id.ivGth);
        chooseMenu("删除帖子");
        // Deleting the post closes the screen, and the backend then reports the post as missing.
        AppRunner.await(details::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("帖子不存在或已删除", AppRunner.call("/community/post/postDetail.do", "{\"postNo\":\"" + postNo + "\"}", "")
                .getJSONObject("transactionStatus").getString("replyText"));
    }

    @Test
    public void shareThePostToWeChat() throws Exception {
        AppRunner.login(VIEWER);
        Activity details = open();
        AppRunner.click(details, R.id.tvRight);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);
        share.findViewById(R.id.ivShare).performClick();
        // The share is confirmed by the SDK's sendReq log entry rather than by any started
        // activity, and the post's shareNum must then read 1.
        AppRunner.await(() -> ShadowLog.getLogs().stream().anyMatch(l -> "MicroMsg.SDK.WXApiImplV10".equals(l.tag) && l.msg.startsWith("sendReq")));
        assertEquals(1, post("").getIntValue("shareNum"));
    }

    @Test
    public void detailsAskLoggedOutUsersToLogIn() throws Exception {
        Activity details = open();
        // Each tap must lead to login; getNextStartedActivity consumes the Intent, so every view
        // is checked on its own.
        for (int id : new int[]{R.id.tvRight, R.id.ivGth, R.id.llZan, R.id.tvComment, R.id.tvFollow, R.id.ivSelfHead}) {
            AppRunner.click(details, id);
            assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void weChatAnswersTheShareWithAToast() throws Exception {
        // Each SDK error code maps to its own toast.
        assertEquals("分享成功", wxAnswer(BaseResp.ErrCode.ERR_OK));
        assertEquals("分享取消", wxAnswer(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("分享失败", wxAnswer(BaseResp.ErrCode.ERR_SENT_FAILED));
    }

    /** Sends a share answer the way WeChat does, through the SDK's message channel, and returns the toast. */
    private static String wxAnswer(int errCode) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        // The answer is packed into a Bundle with the SDK's message token, the way a real answer
        // from WeChat arrives.
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The target is this app's WXEntryActivity, so send starts it with the bundle.
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        MMessageActV2.send(app, args);
        // The started Intent is taken from the application's shadow, because no activity sent it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        // Toasts are cleared first, so the text returned is the one WXEntryActivity showed.
        ShadowToast.reset();
        Activity entry = AppRunner.start(intent);
        // The entry screen must finish as soon as it has handled the answer.
        assertTrue(entry.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    private Activity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostsDetailsActivity.class);
        intent.putExtra(MyParams.Companion.getPARAMS(), postNo);
        Activity details = AppRunner.start(intent);
        // Returns only once the title shows, that is, once the post's details have loaded.
        AppRunner.await(() -> "标题".equals(text(details, R.id.tvCircleTile)));
        return details;
    }

    private static void chooseMenu(String label) {
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu instanceof MenuDialog);
        RecyclerView rows = menu.findViewById(R.id.rvList);
        // Idling the main looper binds the menu rows before item reads them.
        shadowOf(Looper.getMainLooper()).idle();
        TextView row = (TextView) item(rows, 0).findViewById(R.id.tvMenu);
        assertEquals(label, row.getText().toString());
        row.performClick();
    }

    private static RecyclerView comments(Activity details) {
        return details.findViewById(R.id.rvCommentList);
    }

    private static View item(RecyclerView list, int i) {
        // Forcing a measure and layout, 480 wide and at most 2000 tall, binds the rows that fit,
        // so findViewHolderForAdapterPosition can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertNotNull("item " + i, holder);
        return holder.itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String comment(String token, String text, String commentNo) throws Exception {
        // commentNo is optional: null adds no key and makes a top-level comment, while a value
        // makes a reply. The backend's postCommentNo is returned so it can be replied to.
        return AppRunner.call("/community/post/comment", "{\"postNo\":\"" + postNo + "\",\"commentContent\":\"" + text + "\""
                + (commentNo == null ? "" : ",\"commentNo\":\"" + commentNo + "\"") + "}", token).getString("postCommentNo");
    }

    private JSONObject post(String token) throws Exception {
        // Per-user fields such as likeStatus and focusStatus depend on the token; an empty token
        // gives the logged-out view.
        return AppRunner.call("/community/post/postDetail.do", "{\"postNo\":\"" + postNo + "\"}", token).getJSONObject("postInitialData");
    }

    private static String token() {
        // Token of whoever is logged in, or an empty string when no one is.
        return (String) com.calvato.mylibrary.tools.SPUtils.Companion.getSpUtils()
                .get(RuntimeEnvironment.getApplication(), MyParams.Companion.getAUTHORIZATION(), "");
    }
}
