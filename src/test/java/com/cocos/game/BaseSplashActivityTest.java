/*
 * Robolectric tests drive BaseSplashActivity and LandSplashActivity against the VivoSplashAd stub.
 * The stub's static adReady decides whether loadAd answers onADPresent or onNoAD, and its static
 * last keeps the newest ad so a test can call the listener by hand. Each test plays dismiss,
 * click, pause or resume, then checks with assertHandsOffToGame that AppActivity was started and
 * the splash finished.
 */
package com.cocos.game;

import static com.cocos.game.UnifiedSplashPortraitActivityTest.assertHandsOffToGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.vivo.mobilead.splash.VivoSplashAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseSplashActivityTest {

    @Before
    public void noAd() {
        // Static flags outlive a test, so without this reset a ready ad set by withAd would leak
        // into the next test.
        VivoSplashAd.adReady = false;
    }

    @Test
    public void baseAndLandSplashGoToGameWithNoAd() {
        for (Class<? extends BaseSplashActivity> splash :
                Arrays.asList(BaseSplashActivity.class, LandSplashActivity.class)) {
            assertHandsOffToGame(Robolectric.buildActivity(splash).setup().get());
            // The stub's AdParams copies the builder's orientation, so this reads what each splash
            // asked for: 2 for the land splash, 1 for the base one.
            assertEquals(splash == LandSplashActivity.class ? 2 : 1,
                    VivoSplashAd.last.params.splashOrientation);
        }
    }

    private ActivityController<BaseSplashActivity> withAd() {
        VivoSplashAd.adReady = true;
        // adReady is set before setup so that a load during setup answers onADPresent.
        return Robolectric.buildActivity(BaseSplashActivity.class).setup();
    }

    private static void idle200ms() {
        // Runs the main looper's tasks that fall due within the next 200 ms of its clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void dismissWithoutClickGoesToGameOnce() {
        BaseSplashActivity activity = withAd().get();
        assertNull(shadowOf(activity).getNextStartedActivity());
        VivoSplashAd.last.listener.onADDismissed();
        assertHandsOffToGame(activity);
        // getNextStartedActivity removes the intent it returns, so this second null proves the
        // dismissal started the game only once.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void clickThatOpensNothingGoesToGameAfter200ms() {
        BaseSplashActivity activity = withAd().get();
        VivoSplashAd.last.listener.onADClicked();
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle200ms();
        assertHandsOffToGame(activity);
    }

    @Test
    public void clickThatLeavesGoesToGameOnReturnOnly() {
        ActivityController<BaseSplashActivity> controller = withAd();
        BaseSplashActivity activity = controller.get();
        VivoSplashAd.last.listener.onADClicked();
        // Pausing before the 200 ms pass keeps both the delayed hand-off and the later dismissal
        // from starting anything; only the resume does.
        controller.pause();
        idle200ms();
        VivoSplashAd.last.listener.onADDismissed();
        assertNull(shadowOf(activity).getNextStartedActivity());
        controller.resume();
        assertHandsOffToGame(activity);
    }

    @Test
    public void backAndHomeAreSwallowed() {
        BaseSplashActivity activity = withAd().get();
        for (int key : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_HOME}) {
            // true means the activity consumed the key, and nothing is started afterwards.
            assertTrue(activity.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key)));
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Records what needStatistics answers when BaseActivity asks it. */
    public static class Probe extends BaseSplashActivity {
        final List<Boolean> answers = new ArrayList<>();

        @Override
        public boolean needStatistics(boolean isStart) {
            boolean answer = super.needStatistics(isStart);
            answers.add(answer);
            return answer;
        }
    }

    @Test
    public void statisticsCoverFirstStartAndStopOnly() {
        VivoSplashAd.adReady = true;
        ActivityController<Probe> controller = Robolectric.buildActivity(Probe.class).setup();
        // setup gives a start, then come a stop, a start after restart and a stop again, so
        // answers gets four entries in that order: only the first start and the first stop are
        // reported.
        controller.pause().stop().restart().resume().pause().stop();
        assertEquals(Arrays.asList(true, true, false, false), controller.get().answers);
    }
}
