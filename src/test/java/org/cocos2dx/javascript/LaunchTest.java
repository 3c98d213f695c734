/*
 * Robolectric tests of the launch path: the manifest's launcher, SplashActivity, picks a landscape
 * or portrait splash activity, which shows the splash ad and then starts AppActivity. start builds
 * an activity from an intent as the system would and drains the main looper. next reads the intent
 * an activity started, so each test walks the chain one step at a time. Splash settings are
 * mutable statics, saved per test instance and restored after each test.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import org.cocos2dx.javascript.splash.SplashActivity;
import org.cocos2dx.javascript.splash.SplashDetailsLandscapeActivity;
import org.cocos2dx.javascript.splash.SplashDetailsPortraitActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The launcher, then the splash ad, up to the game activity. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Snapshot taken when the instance is built, so restore can undo the changes a test makes.
     */
    private final String splashID = PayConstants.splashID;
    private final int hotSplash = PayConstants.hotSplash;

    @After
    public void restore() {
        PayConstants.splashID = splashID;
        PayConstants.hotSplash = hotSplash;
    }

    /** Starts the activity that the intent names, as the system would, and lets its posted work run. */
    static Activity start(Intent intent) throws Exception {
        // Resolves the class the intent's component names; asSubclass throws ClassCastException if
        // it is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Intent next(Activity activity) {
        // The shadow pops each recorded intent, so a second call returns the next one, or null
        // when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The app as a phone starts it: the manifest's launcher, the splash ad closed by the user, the game. */
    @Test
    public void launcherReachesGameThroughLandscapeSplash() throws Exception {
        Activity launcher = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        assertTrue(launcher instanceof SplashActivity);
        // The launcher must finish itself and run fullscreen once it has handed off.
        assertTrue(launcher.isFinishing());
        assertTrue((launcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // MyApplication must be the application class the manifest names.
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getApplication());
        Intent splash = next(launcher);
        // With the default settings the landscape splash comes next.
        assertEquals(SplashDetailsLandscapeActivity.class.getName(), splash.getComponent().getClassName());

        Activity details = start(splash);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The game must not start while the ad is up; dismissing it and draining the looper must
        // finish the splash and start AppActivity.
        assertNull(next(details));
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(details.isFinishing());
        Activity game = start(next(details));
        assertSame(game, AppActivity.activity);
    }

    @Test
    public void portraitSplashWithNoAdOpensGame() throws Exception {
        // hotSplash 1 selects the portrait splash here, and the empty splash id makes the ad load
        // fail, so the splash finishes straight into the game without showing any dialog.
        PayConstants.hotSplash = 1;
        PayConstants.splashID = "";
        Intent splash = next(start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)));
        assertEquals(SplashDetailsPortraitActivity.class.getName(), splash.getComponent().getClassName());

        Activity details = start(splash);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(details.isFinishing());
        assertEquals(AppActivity.class.getName(), next(details).getComponent().getClassName());
    }

    @Test
    public void splashIgnoresBackAndOpensGameOnReturn() {
        ActivityController<SplashDetailsPortraitActivity> splash =
                Robolectric.buildActivity(SplashDetailsPortraitActivity.class).setup();
        // Back is swallowed: the splash neither finishes nor starts anything.
        splash.get().onBackPressed();
        assertFalse(splash.get().isFinishing());
        assertNull(next(splash.get()));
        // Pausing and resuming, as when the user leaves and comes back, must finish the splash and
        // start the game.
        splash.pause().resume();
        assertTrue(splash.get().isFinishing());
        assertEquals(AppActivity.class.getName(), next(splash.get()).getComponent().getClassName());
    }
}
