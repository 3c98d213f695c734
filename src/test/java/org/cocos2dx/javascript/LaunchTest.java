package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1 and 2: the launcher, then the splash ad, up to the game activity. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private final String splashID = PayConstants.splashID;
    private final int hotSplash = PayConstants.hotSplash;

    @After
    public void restore() {
        PayConstants.splashID = splashID;
        PayConstants.hotSplash = hotSplash;
    }

    /** Starts the activity that the intent names and returns the one that it starts in turn. */
    static Intent start(Intent intent, Activity[] started) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        started[0] = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(started[0]).getNextStartedActivity();
    }

    /** The app as a phone starts it: the manifest's launcher, the splash ad closed by the user, the game. */
    @Test
    public void launcherReachesGameThroughLandscapeSplash() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity[] started = new Activity[1];
        Intent next = start(launch, started);
        assertTrue(started[0] instanceof SplashActivity);
        assertTrue(started[0].isFinishing());
        assertTrue((started[0].getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertSame(MyApplication.getApplication(), RuntimeEnvironment.getApplication());
        assertEquals(SplashDetailsLandscapeActivity.class.getName(), next.getComponent().getClassName());

        next = start(next, started);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals(null, next);
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(started[0]).getNextStartedActivity();
        assertTrue(started[0].isFinishing());
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());

        start(next, started);
        assertSame(started[0], AppActivity.activity);
    }
}
