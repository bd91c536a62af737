/*
 * Robolectric tests drive UnifiedSplashPortraitActivity against the UnifiedVivoSplashAd stub. The
 * stub's static adReady picks onAdReady or onAdFailed when the ad loads, and its static last lets
 * a test replay callbacks and read destroyed. The tests cover the launcher entry, the ad view in
 * its container, and leaving and returning; assertHandsOffToGame is shared with
 * BaseSplashActivityTest.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.zyxh.wwjkx.vivo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UnifiedSplashPortraitActivityTest {

    @Before
    public void noAd() {
        // Without this reset a ready ad from withAd would leak into the launcher test, which
        // expects no ad.
        UnifiedVivoSplashAd.adReady = false;
    }

    static void assertHandsOffToGame(Activity activity) {
        // The intent is consumed here; if nothing was started it is null and the next line fails
        // with a NullPointerException.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        // A null here would mean the manifest does not declare AppActivity.
        assertNotNull(activity.getPackageManager().resolveActivity(next, 0));
        assertTrue(activity.isFinishing());
    }

    /** The start, as the launcher does it: README's start command runs this alone. */
    @Test
    public void launcherOpensSplashThatHandsOffToGame() throws Exception {
        // The class is loaded by name from the launch intent, so the test follows whatever the
        // manifest marks as the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zyxh.wwjkx.vivo");
        Class<? extends Activity> splash =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(splash, launch).setup().get();
        assertEquals(UnifiedSplashPortraitActivity.class, splash);
        assertHandsOffToGame(activity);
        // Prints UnifiedSplashPortraitActivity -> AppActivity once the checks pass.
        System.out.println(splash.getSimpleName() + " -> " + AppActivity.class.getSimpleName());
    }

    private ActivityController<UnifiedSplashPortraitActivity> withAd() {
        UnifiedVivoSplashAd.adReady = true;
        return Robolectric.buildActivity(UnifiedSplashPortraitActivity.class).setup();
    }

    @Test
    public void readyAdFillsContainerUntilSkipOrTimeOver() {
        // Each pass builds a new activity, so last points at that pass's ad.
        for (boolean skip : new boolean[] {true, false}) {
            UnifiedSplashPortraitActivity activity = withAd().get();
            ViewGroup container = activity.findViewById(R.id.container_splash_ad_view);
            assertEquals(1, container.getChildCount());
            assertEquals(View.VISIBLE, container.getVisibility());
            View second = new View(activity);
            UnifiedVivoSplashAd.last.listener.onAdReady(second);
            // A second onAdReady replaces the first view instead of adding one, so the count stays
            // 1 and the child is the new view.
            assertEquals(1, container.getChildCount());
            assertSame(second, container.getChildAt(0));
            assertNull(shadowOf(activity).getNextStartedActivity());

            if (skip) {
                UnifiedVivoSplashAd.last.listener.onAdSkip();
            } else {
                UnifiedVivoSplashAd.last.listener.onAdTimeOver();
            }
            // Either ending removes the ad view and hides the container before the hand-off.
            assertEquals(0, container.getChildCount());
            assertEquals(View.GONE, container.getVisibility());
            assertHandsOffToGame(activity);
        }
    }

    @Test
    public void returningAfterLeavingGoesToGame() {
        ActivityController<UnifiedSplashPortraitActivity> controller = withAd();
        UnifiedSplashPortraitActivity activity = controller.get();
        activity.onBackPressed();
        // Back during the ad does not leave the splash.
        assertFalse(activity.isFinishing());

        UnifiedVivoSplashAd first = UnifiedVivoSplashAd.last;
        activity.loadAd();
        // Loading again destroys the previous ad before making a new one, which stays live.
        assertTrue(first.destroyed);
        assertFalse(UnifiedVivoSplashAd.last.destroyed);

        controller.pause();
        // A pause by itself hands nothing off; the resume that follows it does.
        assertNull(shadowOf(activity).getNextStartedActivity());
        controller.resume();
        assertHandsOffToGame(activity);
        controller.stop().destroy();
        // Destroying the activity destroys the ad it holds at that time.
        assertTrue(UnifiedVivoSplashAd.last.destroyed);
    }
}
