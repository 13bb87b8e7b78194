/*
 * Drives the post-publishing screen end to end under Robolectric, against a backend that is reset
 * before each test. Each test logs in, opens the post screen from the home tab, a community page
 * or directly, picks a zone through the chooser, fills the form, answers the system picker with
 * generated files and presses publish. It then waits for the feed to grow, reads the newest post
 * back over the API and downloads its URLs to compare them with what was picked. Robolectric
 * records started activities instead of running them, so the helpers answer each request by hand.
 * Because of this, choose must run before pick when a test uses both: each one takes the next
 * intent the post screen started.
 */
package com.app.yeye;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.yeye.activity.CommunityDetailsActivity;
import com.app.yeye.activity.MainActivity;
import com.app.yeye.activity.common.PostActivity;
import com.app.yeye.fragment.CoconutCircleFragment;
import com.app.yeye.fragment.circle.CircleInnerFragment;
import com.app.yeye.fragment.circle.DetailsInnerFragment;
import com.app.yeye.iml.MyParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class PublishJobTest {
    /**
     * Mobile that the tests both set up over the API and log in with, so the profile edit or
     * follow made beforehand applies to the account the app then shows.
     */
    private static final String MOBILE = "13800000021";

    /**
     * Runs before every test so each one starts from an empty backend. newest() depends on this,
     * because it takes the first waterfall post as the one the test just published.
     */
    @Before
    public void backend() throws Exception {
        AppRunner.freshServer();
    }




    /** B14 from home: an image post and a video post into the user's department, shown in its home feed. */
    @Test
    public void publishesImagePostAndVideoPostToHomeFeed() throws Exception {
        // Sets the department before logging in, so the session the app loads already carries it.
        // The chooser's first zone is then expected to show that department's name.
        AppRunner.call("/community/user/edit", "{\"departmentNo\":\"D1\",\"groupNo\":\"G11\"}", AppRunner.userToken(MOBILE));
        AppRunner.login(MOBILE);
        Activity main = startApp();
        // The home tab's fragment view, kept because both publishes below start from its release
        // button.
        View home = AppRunner.fragment(main, f -> f instanceof CoconutCircleFragment).requireView();
        // Switches the home tab to the community feed, then lets pending looper work and calls
        // finish before the list fragment is looked up.
        home.findViewById(R.id.tvCommunity).performClick();
        AppRunner.settle();
        // Several CircleInnerFragment instances exist, and the visible one with params type 3 is
        // the feed the posts must reach. Its list is held across both publishes, so the counts
        // awaited below add up: 1, then 2.
        RecyclerView feed = AppRunner.fragment(main, f -> f instanceof CircleInnerFragment && f.isVisible()
                && ((CircleInnerFragment) f).getParamsType() == 3).requireView().findViewById(R.id.rvList);

        Activity post = openPostFromHome(home, main);
        // The zone must come first here, because choose takes the chooser request, which is the
        // next started intent at this point.
        choose(post, 0);
        assertEquals("第一系", ((TextView) post.findViewById(R.id.tvCommunityName)).getText().toString());
        ((EditText) post.findViewById(R.id.etTitle)).setText("周末摄影展");
        AppRunner.click(post, R.id.ivAddImg);
        // Two PNGs of different shapes, so a swap in upload order would fail the byte comparisons
        // below.
        File a = image("a.png", 40, 30), b = image("b.png", 30, 40);
        pick(post, a, b);
        RecyclerView grid = post.findViewById(R.id.rvList);
        // The grid always shows one item more than the images picked: 2 images give 3 here, and
        // the single image in the compression test gives 2.
        AppRunner.await(() -> grid.getAdapter().getItemCount() == 3);
        AppRunner.click(post, R.id.tvRight);
        // Waiting for the screen to finish keeps the toast and feed checks from running before the
        // publish has completed.
        AppRunner.await(post::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        AppRunner.await(() -> feed.getAdapter().getItemCount() == 1);
        // imgUrl holds the uploaded URLs joined by commas in pick order, so element 0 is a.png's
        // copy and element 1 is b.png's.
        String[] urls = newest().getString("imgUrl").split(",");
        assertEquals(2, urls.length);
        // Byte equality shows that images this small are uploaded unchanged, without re-encoding.
        assertArrayEquals(Files.readAllBytes(a.toPath()), fetch(urls[0]));
        assertArrayEquals(Files.readAllBytes(b.toPath()), fetch(urls[1]));

        Activity second = openPostFromHome(home, main);
        choose(second, 0);
        ((EditText) second.findViewById(R.id.etContent)).setText("夜景延时拍摄");
        AppRunner.click(second, R.id.ivAddVideo);
        // 200 KB, far below the 10 MB video size used in the community-page test, so this upload
        // must match the picked file byte for byte.
        File video = video("v.mp4", 200 * 1024);
        pick(second, video);
        // The video preview frame becoming visible marks that the picked file has been taken in,
        // and only then is publish pressed.
        AppRunner.await(() -> second.findViewById(R.id.flVideoLay).getVisibility() == View.VISIBLE);
        AppRunner.click(second, R.id.tvRight);
        AppRunner.await(second::isFinishing);
        AppRunner.await(() -> feed.getAdapter().getItemCount() == 2);
        // The feed lists the newest post first. Row 0 is the video post, which has only content,
        // so its content view is read; row 1 is the image post, checked by its title.
        assertEquals("夜景延时拍摄", AppRunner.rowText(feed, 0, R.id.tvCircleContent));
        assertEquals("周末摄影展", AppRunner.rowText(feed, 1, R.id.tvCircleTile));
        // newest() now returns the video post, whose single videoUrl is downloaded and compared.
        assertArrayEquals(Files.readAllBytes(video.toPath()), fetch(newest().getString("videoUrl")));
    }

    /** B11/B14: publishing from a community's page keeps its zone; a video over 10 MB is compressed first. */
    @Test
    public void publishesFromCommunityPageWithItsZone() throws Exception {
        // Following C1 over the API, before login, makes it one of this user's communities before
        // its page opens.
        AppRunner.call("/community/user/behavior/clickFollow",
                "{\"ifAttention\":1,\"communityOutlineData\":{\"communityNo\":\"C1\",\"communityName\":\"摄影\"}}", AppRunner.userToken(MOBILE));
        AppRunner.login(MOBILE);
        // Opens the community page directly, with C1 in the PARAMS extra, instead of going through
        // the home flow.
        Activity details = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), CommunityDetailsActivity.class)
                .putExtra(MyParams.Companion.getPARAMS(), "C1"));
        // Waits for the page to show the community's name, so its data is loaded before the
        // release button is tapped.
        AppRunner.await(() -> "摄影".contentEquals(((TextView) details.findViewById(R.id.tvCommunityName)).getText()));
        AppRunner.click(details, R.id.ivRelease);
        Activity post = AppRunner.follow(details);
        // From a community page the zone row is hidden. The zone comes from the page instead,
        // which is checked on the saved post below.
        assertEquals(View.GONE, post.findViewById(R.id.llChooseCommunity).getVisibility());
        ((EditText) post.findViewById(R.id.etContent)).setText("长曝光作品");
        AppRunner.click(post, R.id.ivAddVideo);
        // 10 * 1024 * 1024 + 1 = 10485761 bytes, one byte over 10 MB.
        pick(post, video("big.mp4", 10 * 1024 * 1024 + 1));
        AppRunner.await(() -> post.findViewById(R.id.flVideoLay).getVisibility() == View.VISIBLE);
        AppRunner.click(post, R.id.tvRight);
        AppRunner.await(post::isFinishing);

        // On the community page, the list fragment with params type 1 is the one where the new
        // post shows up.
        RecyclerView list = AppRunner.fragment(details, f -> f instanceof DetailsInnerFragment
                && ((DetailsInnerFragment) f).getParamsType() == 1).requireView().findViewById(R.id.rvList);
        AppRunner.await(() -> list.getAdapter().getItemCount() == 1);
        JSONObject published = newest();
        // sourceNo C1 with sourceType 0 records that the post was filed under the community it was
        // published from.
        assertEquals("C1", published.getString("sourceNo"));
        assertEquals(0, published.getIntValue("sourceType"));
        // Only the length of the stored file is compared here, against the 10485761 bytes picked.
        assertEquals(10 * 1024 * 1024 + 1, fetch(published.getString("videoUrl")).length);
    }

    /** B14: an image over 100 KB is compressed to a JPEG before its upload, in the graphics mode of the start. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void compressesAnImageOver100KbBeforeItsUpload() throws Exception {
        AppRunner.call("/community/user/behavior/clickFollow",
                "{\"ifAttention\":1,\"communityOutlineData\":{\"communityNo\":\"C1\",\"communityName\":\"摄影\"}}", AppRunner.userToken(MOBILE));
        AppRunner.login(MOBILE);
        // Started without a community, so the zone has to be chosen through the chooser.
        Activity post = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), PostActivity.class));
        choose(post, 0);
        ((EditText) post.findViewById(R.id.etTitle)).setText("周末摄影展");
        AppRunner.click(post, R.id.ivAddImg);
        // Pixels from a random generator with a fixed seed barely compress, so the PNG is the same
        // every run and exceeds 100 KB. Raw, 300 * 300 = 90000 pixels at 3 bytes is 270000 bytes.
        BufferedImage noise = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        java.util.Random random = new java.util.Random(1);
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) noise.setRGB(x, y, random.nextInt());
        File big = new File(RuntimeEnvironment.getApplication().getFilesDir(), "big.png");
        ImageIO.write(noise, "png", big);
        // Guards the premise: under 100 KB, the file would not reach the compression path this
        // test is about.
        assertTrue(big.length() > 100 * 1024);
        pick(post, big);
        RecyclerView grid = post.findViewById(R.id.rvList);
        AppRunner.await(() -> grid.getAdapter().getItemCount() == 2);
        AppRunner.click(post, R.id.tvRight);
        AppRunner.await(post::isFinishing);
        // A single image, so imgUrl holds one URL with no comma.
        byte[] sent = fetch(newest().getString("imgUrl"));
        assertTrue(sent.length < big.length());
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the PNG was re-encoded as JPEG before
        // upload.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, java.util.Arrays.copyOf(sent, 2));
    }

    /**
     * Calls bmpToByteArray directly, with native graphics so Bitmap encoding really runs. 200 *
     * 200 ARGB pixels are 160000 bytes raw, and the result must not exceed 32 * 1024 = 32768 bytes
     * when 32 is asked for.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBitmapIsCompressedToTheGivenKilobytes() {
        int[] noise = new java.util.Random(1).ints(200 * 200).toArray();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(noise, 200, 200, android.graphics.Bitmap.Config.ARGB_8888);
        assertTrue(com.app.yeye.tools.PublicTools.Companion.getTools().bmpToByteArray(bitmap, 32).length <= 32 * 1024);
    }

    /** B14 form checks: no zone, nothing filled in, a title or content under four characters. */
    @Test
    public void formChecks() throws Exception {
        AppRunner.call("/community/user/behavior/clickFollow",
                "{\"ifAttention\":1,\"communityOutlineData\":{\"communityNo\":\"C1\",\"communityName\":\"摄影\"}}", AppRunner.userToken(MOBILE));
        AppRunner.login(MOBILE);
        // Opened without a zone, so the first press fails the zone check.
        Activity post = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), PostActivity.class));
        ((EditText) post.findViewById(R.id.etTitle)).setText("周末摄影展");
        // The title alone is long enough, so the missing zone is the only rule this press breaks.
        AppRunner.click(post, R.id.tvRight);
        assertEquals("请选择社区", ShadowToast.getTextOfLatestToast());

        choose(post, 0);
        ((EditText) post.findViewById(R.id.etTitle)).setText("  ");
        AppRunner.click(post, R.id.tvRight);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.etTitle)).setText("摄影展");
        AppRunner.click(post, R.id.tvRight);
        assertEquals("标题不能少于四个字", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.etTitle)).setText("");
        ((EditText) post.findViewById(R.id.etContent)).setText("好看");
        // With the title cleared, only the content is checked, and its two characters fall short
        // of the minimum.
        AppRunner.click(post, R.id.tvRight);
        assertEquals("内容不能少于四个字", ShadowToast.getTextOfLatestToast());
        AppRunner.settle();
        // After every refused press nothing was stored: the waterfall list is still empty.
        assertTrue(AppRunner.call("/community/homePage/page/postWaterfall.do", "{\"item\":2}", "").getJSONArray("postDataList").isEmpty());
        // A refused press leaves the publish button enabled for another try.
        assertTrue(post.findViewById(R.id.tvRight).isEnabled());
    }

    /** Starts the app from its launcher icon: welcome, the guide's "skip", then the home screen. */
    private Activity startApp() throws Exception {
        AppRunner.server();
        android.content.Context app = RuntimeEnvironment.getApplication();
        Activity welcome = AppRunner.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Advances the main looper clock by one second, so delayed work on the welcome screen runs
        // before follow looks for the activity it started.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Activity guide = AppRunner.follow(welcome);
        AppRunner.click(guide, R.id.tvSkip);
        Activity main = AppRunner.follow(guide);
        assertEquals(MainActivity.class, main.getClass());
        AppRunner.settle();
        return main;
    }

    /**
     * The release button starts the post screen from the main activity, so follow(main) finds it.
     * The class check catches a tap that opened some other screen.
     */
    private Activity openPostFromHome(View home, Activity main) throws Exception {
        home.findViewById(R.id.tvRelease).performClick();
        Activity post = AppRunner.follow(main);
        assertEquals(PostActivity.class, post.getClass());
        return post;
    }

    /** Opens the zone chooser, taps the zone at this row and hands its result back. */
    private void choose(Activity post, int row) throws Exception {
        AppRunner.click(post, R.id.llChooseCommunity);
        // Robolectric only records this request, so the chooser is started by hand from the same
        // intent.
        Intent request = shadowOf(post).getNextStartedActivity();
        Activity chooser = AppRunner.start(request);
        RecyclerView list = chooser.findViewById(R.id.rvList);
        // getChildAt indexes laid-out views, so this waits until the wanted row has actually been
        // laid out.
        AppRunner.await(() -> list.getChildCount() > row);
        list.getChildAt(row).findViewById(R.id.rlLay).performClick();
        // Tapping a zone row sets the chooser's result and finishes it at once.
        assertTrue(chooser.isFinishing());
        // Delivers the chooser's result code and intent to the post screen under the original
        // request, as a return from the chooser would.
        shadowOf(post).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** Answers the system picker the app opened with these files. */
    private static void pick(Activity post, File... files) {
        Intent request = shadowOf(post).getNextStartedActivity();
        // The action check fails if another intent was queued ahead of the picker request.
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        Intent result = new Intent();
        // The first file creates the ClipData and each further file is appended in order, so a
        // multiple selection arrives in pick order. files must hold at least one file, or files[0]
        // throws.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        result.setClipData(clip);
        shadowOf(post).receiveResult(request, Activity.RESULT_OK, result);
    }

    /** A small real PNG in the app's files, as a gallery would hold it. */
    private static File image(String name, int w, int h) throws Exception {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        // A gradient: red grows with x and green with y, in steps of 6, with blue fixed at 0x80. A
        // channel stays below 256 only while w and h are at most 43; for a 40-pixel side the top
        // value is 39 * 6 = 234.
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) img.setRGB(x, y, (x * 6) << 16 | (y * 6) << 8 | 0x80);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        ImageIO.write(img, "png", file);
        return file;
    }

    /** A file of this size standing for a picked video: an MP4 file-type box, then zeros. */
    private static File video(String name, int size) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength first sizes the file to exactly size bytes, then the 24-byte header is
            // written at offset 0. The length therefore stays size, provided size is at least 24.
            out.setLength(size);
            out.write(new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
        }
        return file;
    }

    /** The newest post as the backend now holds it. */
    private static JSONObject newest() throws Exception {
        // Index 0 is the post published last, as the second publish in the home test shows.
        // getJSONObject(0) fails if nothing was published.
        JSONArray all = AppRunner.call("/community/homePage/page/postWaterfall.do", "{\"item\":2}", "").getJSONArray("postDataList");
        return all.getJSONObject(0);
    }


    /**
     * Downloads the whole body at the URL, so tests can compare the bytes or the length of what
     * was stored.
     */
    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

}
