/*
 * Checks the cold start the launcher performs. launch starts the manifest's launcher activity, and
 * follow starts each activity the previous screen asked for. After each step the screen's class is
 * printed, drawn to a PNG and compared with the expected one. NATIVE graphics mode makes the drawn
 * screenshots show real pixels.
 */
package com.app.yeye;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;

import com.app.yeye.activity.MainActivity;
import com.app.yeye.activity.common.GuideActivity;
import com.app.yeye.activity.common.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app under Robolectric from its launcher, follows its own flow (Welcome, Guide on a
 * first start, Main after "skip"), prints which screen is up and saves a screenshot of each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void startsLikeTheLauncher() throws Exception {
        System.out.println("Backend stand-in: " + AppRunner.server().url());
        Activity screen = AppRunner.launch();
        show(screen, "1-welcome");
        assertEquals(WelcomeActivity.class, screen.getClass());

        // One second of looper time passes so that whatever WelcomeActivity posts with a delay to
        // open the next screen has run before follow reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen = AppRunner.follow(screen);
        show(screen, "2-guide");
        assertEquals(GuideActivity.class, screen.getClass());

        // The skip button queues the start of MainActivity, which follow then starts.
        AppRunner.click(screen, R.id.tvSkip);
        screen = AppRunner.follow(screen);
        // Lets MainActivity's first requests answer before the screenshot is taken.
        AppRunner.settle();
        show(screen, "3-main");
        assertEquals(MainActivity.class, screen.getClass());
    }

    private static void show(Activity screen, String name) throws Exception {
        System.out.println("Screen up: " + screen.getClass().getSimpleName() + " -> "
                + AppRunner.screenshot(screen, name));
    }
}
