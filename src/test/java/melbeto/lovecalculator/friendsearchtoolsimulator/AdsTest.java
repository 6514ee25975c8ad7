/*
 * Runs both launcher screens under Robolectric against the com.facebook.ads classes here, whose
 * banner and interstitial loads succeed only while the device reports a connected network. start()
 * builds a screen and checks that its newest dialog is the loading progress dialog. goOffline()
 * clears the active network so that later loads fail. The ad classes answer loads through tasks
 * posted to the main looper, so each test steers timing by idling that looper.
 */
package melbeto.lovecalculator.friendsearchtoolsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.facebook.ads.AdView;

import java.time.Duration;

import melbeto.lovecalculator.friendsearchtoolsimulator.guide.fsgn_englishguideActivity;
import melbeto.lovecalculator.friendsearchtoolsimulator.love_calculator.fsgn_MainActivity_love;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Both screens share the ad flow: a banner, a "Loading Ads.." dialog and an interstitial. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Index i of this array pairs with index i of BANNER_CONTAINERS, so both arrays must keep the
     * same length and order.
     */
    private static final Class<?>[] SCREENS = {fsgn_MainActivity_love.class, fsgn_englishguideActivity.class};
    private static final int[] BANNER_CONTAINERS = {R.id.native_ad_container, R.id.banner_container};

    /**
     * setup() takes the screen through create, start and resume; if the newest dialog is not a
     * ProgressDialog with that exact message, the test fails here.
     */
    private static ActivityController<? extends Activity> start(Class<?> screen) {
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
        assertEquals("Loading Ads..", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
        return controller;
    }

    private static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    @Test
    public void bannerGoesIntoItsContainerAndDialogClosesAsInterstitialShows() {
        // Robolectric starts with a connected network, so both ad loads succeed in the posted
        // tasks that run during setup().
        for (int i = 0; i < SCREENS.length; i++) {
            Activity activity = start(SCREENS[i]).get();
            ViewGroup container = activity.findViewById(BANNER_CONTAINERS[i]);
            assertTrue(container.getChildAt(0) instanceof AdView);
            // No time has passed: only the loaded interstitial can have closed the dialog.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void offlineTheDialogClosesTwoSecondsAfterTheFailedLoad() {
        goOffline();
        for (Class<?> screen : SCREENS) {
            start(screen);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // At 1999 ms the dialog must still show and at 2000 ms it must be gone, which pins the
            // dismiss to exactly 2000 ms after the failed load.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
            assertTrue(dialog.isShowing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void rotatingWhileTheDialogShowsClosesTheOldScreensDialog() {
        goOffline();
        for (Class<?> screen : SCREENS) {
            ActivityController<? extends Activity> controller = start(screen);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // recreate() tears down the old screen, and its dialog must be dismissed during that
            // teardown, not later by a delayed call.
            controller.recreate();
            assertFalse(dialog.isShowing());
            // The old screen's delayed dismiss calls still run, on a dialog already closed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        }
    }
}
