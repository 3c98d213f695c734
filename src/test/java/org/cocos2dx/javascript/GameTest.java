/*
 * Robolectric tests that drive the game activity and its ad helpers through the static calls the
 * game scripts make, checking the banner window, interstitial and reward dialogs, reward logs,
 * toasts and the float icon. Each test starts a fresh activity with startGame, which finds the
 * banner window among the window manager's views. Ad ids live in mutable statics, so fields
 * snapshot them and restore puts them back after each test. Failure cases clear an ad id before
 * starting the game.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** The game activity and the ad helpers, called as the game's scripts call them. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Captured when JUnit builds the instance for each test, before the test edits the statics, so
     * restore can put the ids back.
     */
    private final String bannerID = PayConstants.bannerID;
    private final String insertID = PayConstants.insertID;
    private final String videoID = PayConstants.videoID;
    private AppActivity game;
    private LinearLayout bannerWindow;
    private ViewGroup bannerSlot;

    /**
     * Builds and resumes a new AppActivity, then takes the last LinearLayout among the views added
     * to the window manager as the banner window, and its first child as the slot the ad goes in;
     * with no such window, getChildAt throws NullPointerException.
     */
    private void startGame() {
        game = Robolectric.buildActivity(AppActivity.class).setup().get();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(game.getSystemService(Context.WINDOW_SERVICE))).getViews();
        for (View window : windows) {
            if (window instanceof LinearLayout) bannerWindow = (LinearLayout) window;
        }
        bannerSlot = (ViewGroup) bannerWindow.getChildAt(0);
    }

    /** Helper state is static, as in the app: leave no banner or icon shown for the next test. */
    @After
    public void restore() {
        AppActivity.destroyBanner();
        UnifiedFloatIconActivity.destroyAd();
        PayConstants.bannerID = bannerID;
        PayConstants.insertID = insertID;
        PayConstants.videoID = videoID;
    }

    /**
     * Dialog dismiss listeners are delivered through a posted message, so the main looper is
     * drained to run the close callbacks before the next assertion.
     */
    private static void closeLatestAd() {
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Both checks are needed because destroyBanner is expected to hide the window and also empty
     * the slot.
     */
    private boolean bannerShown() {
        return bannerWindow.getVisibility() == View.VISIBLE && bannerSlot.getChildCount() == 1;
    }

    /**
     * Detects the reward by searching the logs under the JavaScript bridge tag for the
     * window.rewardSuc(); call.
     */
    private static boolean rewardGranted() {
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream()
                .anyMatch(log -> log.msg.contains("window.rewardSuc();"));
    }

    @Test
    public void gameSetsUpItselfAndItsHelpers() {
        startGame();
        assertSame(game, AppActivity.activity);
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) bannerWindow.getLayoutParams();
        // The banner window takes its gravity from PayConstants.bannerPos and is not focusable, so
        // key input keeps going to the game window.
        assertEquals(PayConstants.bannerPos, lp.gravity);
        assertTrue((lp.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0);
        // It starts invisible; only openBanner is expected to reveal it.
        assertEquals(View.INVISIBLE, bannerWindow.getVisibility());
        assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0);
    }

    @Test
    public void bannerShowsOnceAndHides() {
        startGame();
        AppActivity.openBanner();
        assertTrue(bannerShown());
        View ad = bannerSlot.getChildAt(0);
        // A second open while the banner is shown must keep the same ad view rather than add
        // another.
        AppActivity.openBanner();
        assertSame(ad, bannerSlot.getChildAt(0));
        assertTrue(bannerShown());

        // Destroy hides the window and empties the slot, and a later open must still work.
        AppActivity.destroyBanner();
        assertEquals(View.INVISIBLE, bannerWindow.getVisibility());
        assertEquals(0, bannerSlot.getChildCount());
        AppActivity.openBanner();
        assertTrue(bannerShown());
    }

    @Test
    public void bannerCloseMarkTearsItDownAndAFailedLoadShowsNothing() {
        startGame();
        AppActivity.openBanner();
        ((ViewGroup) bannerSlot.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(View.INVISIBLE, bannerWindow.getVisibility());
        assertEquals(0, bannerSlot.getChildCount());
        AppActivity.openBanner();
        assertTrue(bannerShown());

        // Helper state is static, so the old banner is destroyed before restarting with an empty
        // id; that load then fails and leaves the window hidden and the slot empty.
        AppActivity.destroyBanner();
        PayConstants.bannerID = "";
        startGame();
        AppActivity.openBanner();
        assertEquals(View.INVISIBLE, bannerWindow.getVisibility());
        assertEquals(0, bannerSlot.getChildCount());
    }

    @Test
    public void interstitialHidesBannerWhileShown() {
        startGame();
        AppActivity.openBanner();
        InsertActivity.loadAd();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // While an interstitial dialog is up the banner is hidden; closing the dialog must bring
        // it back.
        assertFalse(bannerShown());
        closeLatestAd();
        assertTrue(bannerShown());
    }

    @Test
    public void unifiedInterstitialShowsImageAndVideo() {
        startGame();
        AppActivity.openBanner();
        // Index 0 gives the image interstitial and 1 the video one; each shows its own dialog and
        // hides the banner until it is closed.
        UnifiedInterstitialActivity.loadAd(0);
        Dialog image = ShadowDialog.getLatestDialog();
        assertTrue(image.isShowing());
        assertFalse(bannerShown());
        closeLatestAd();
        assertTrue(bannerShown());

        UnifiedInterstitialActivity.loadAd(1);
        Dialog video = ShadowDialog.getLatestDialog();
        // Checks that a new dialog opened, not the one just closed.
        assertTrue(video != image && video.isShowing());
        assertFalse(bannerShown());
        closeLatestAd();
        assertTrue(bannerShown());
    }

    @Test
    public void failedInterstitialsReopenBanner() {
        PayConstants.insertID = "";
        startGame();
        InsertActivity.loadAd();
        // With the insert id empty no dialog appears, yet the banner shows even though openBanner
        // was never called.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(bannerShown());

        // The banner is hidden first so the test can see that the failed unified interstitials
        // reopen it themselves.
        AppActivity.destroyBanner();
        UnifiedInterstitialActivity.loadAd(0);
        UnifiedInterstitialActivity.loadAd(1);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(bannerShown());
    }

    @Test
    public void rewardVideoWatchedGrantsReward() {
        startGame();
        UnifiedRewardVideoActivity.loadAd(1);
        // No reward while the video dialog is up; it is logged only once the dialog is dismissed,
        // together with a success toast.
        assertFalse(rewardGranted());
        closeLatestAd();
        assertTrue(rewardGranted());
        assertEquals("成功下发奖励！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoWatchedGrantsReward() {
        startGame();
        VideoActivity.loadAd(1);
        assertFalse(rewardGranted());
        closeLatestAd();
        assertTrue(rewardGranted());
        assertEquals("成功下发奖励！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedVideoLoadsToastAndGrantNothing() {
        // With the video id empty, each reward path shows its own failure toast (the two helpers
        // use slightly different texts), no dialog opens and no reward is logged.
        PayConstants.videoID = "";
        startGame();
        UnifiedRewardVideoActivity.loadAd(1);
        assertEquals("广告加载失败，请稍后重试！", ShadowToast.getTextOfLatestToast());
        VideoActivity.loadAd(1);
        assertEquals("广告加载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(rewardGranted());
    }

    @Test
    public void floatIconShowsAtItsPlaceOnceAndGoes() {
        startGame();
        ViewGroup content = game.findViewById(android.R.id.content);
        // true asks for the default place, expected at the end edge, centred vertically.
        UnifiedFloatIconActivity.loadAd(true, 0, 0);
        assertEquals(1, content.getChildCount());
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams();
        assertEquals(Gravity.END | Gravity.CENTER_VERTICAL, lp.gravity);
        // A second load while the icon is up must not add another view.
        UnifiedFloatIconActivity.loadAd(false, 10, 20);
        assertEquals(1, content.getChildCount());
        UnifiedFloatIconActivity.destroyAd();
        assertEquals(0, content.getChildCount());

        // With false, x and y become the left and top margins: 10 and 20 here.
        UnifiedFloatIconActivity.loadAd(false, 10, 20);
        lp = (FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams();
        assertEquals(10, lp.leftMargin);
        assertEquals(20, lp.topMargin);
        ((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(0, content.getChildCount());
        UnifiedFloatIconActivity.loadAd(true, 0, 0);
        assertEquals(1, content.getChildCount());
    }
}
