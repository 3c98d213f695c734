/*
 * Shows a vivo banner ad in an overlay window of its own, added through the WindowManager rather
 * than the activity's layout. init builds the ad params and the window once. loadAd and destroyAd
 * post to the UI thread and use showSuc to skip a load while a banner is showing and a release
 * while none is. Each load creates a new UnifiedVivoBannerAd. onAdReady makes the container
 * visible and inserts the ad view, and onAdShow sets showSuc. A failure or a close calls
 * releaseAd, which hides and empties the container and destroys the ad.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import org.cocos2dx.javascript.util.UiHelper;

public class UnifiedBannerActivity extends Activity{

    private static String TAG = "test UnifiedBanner:";
    private static LinearLayout main;
    private static View adView;
    private static ViewManager mWindowManager;
    /**
     * Set only by onAdShow and cleared by releaseAd, so it stays false between a load and
     * onAdShow, and a second loadAd in that gap starts another request.
     */
    private static boolean showSuc;
    private static AdParams adParams;
    private static UnifiedVivoBannerAd mVivoBannerAd;
    private static RelativeLayout mRlBanner;

    /**
     * Call once before loadAd; each call runs initUI, which creates and adds a fresh overlay
     * window.
     */
    public static void init(){
        AdParams.Builder builder = new AdParams.Builder(PayConstants.bannerID);
        builder.setRefreshIntervalSeconds(30);//设置刷新间隔
        adParams = builder.build();

        initUI();
    }

    public static void loadAd(){
        AppActivity.activity.runOnUiThread(new Runnable() {
            public void run() {
                if(showSuc) return;
                displayAd();
            }
        });
    }

    public static void destroyAd(){
        AppActivity.activity.runOnUiThread(new Runnable() {
            public void run() {
                if(!showSuc) return;

                releaseAd();
            }
        });
    }

    /**
     * Hides the overlay window without removing it, so a later load reuses the same window and
     * container and never has to add them again.
     */
    private static void releaseAd(){
        showSuc = false;

        if (mRlBanner != null) {
            mRlBanner.setVisibility(View.INVISIBLE);
            mRlBanner.removeAllViews();
        }

        if(main != null){
            main.setVisibility(View.INVISIBLE);
        }

        if(mVivoBannerAd != null)
            mVivoBannerAd.destroy();
    }

    private static void displayAd(){
        mVivoBannerAd = new UnifiedVivoBannerAd(AppActivity.activity, adParams, mIAdListener);
        mVivoBannerAd.loadAd();
    }

    private static void initUI(){
        ViewGroup.LayoutParams mainParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        main = new LinearLayout(AppActivity.activity);
        main.setLayoutParams(mainParams);
        main.setOrientation(LinearLayout.VERTICAL);
        // Starts invisible, so the empty overlay shows nothing until onAdReady supplies a view.
        main.setVisibility(View.INVISIBLE);

        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRlBanner = new RelativeLayout(AppActivity.activity);
        mRlBanner.setGravity(Gravity.CENTER_HORIZONTAL);
        main.addView(mRlBanner, bannerParams);
        mRlBanner.setVisibility(View.INVISIBLE);

        if (main != null) {
            WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
            windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // With the default of Gravity.BOTTOM, the banner sits at the bottom of the screen.
            windowParams.gravity = PayConstants.bannerPos;
            // Both flag sets include FLAG_NOT_FOCUSABLE, so the overlay never takes key focus from
            // the game. Landscape adds FLAG_FULLSCREEN and portrait adds
            // FLAG_TRANSLUCENT_NAVIGATION.
            if (UiHelper.isLandscape(AppActivity.activity)) {
                windowParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            } else {
                windowParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            }
            mWindowManager = (WindowManager) AppActivity.activity.getSystemService(Context.WINDOW_SERVICE);
            mWindowManager.addView(main, windowParams);
        }
    }

    private static UnifiedVivoBannerAdListener mIAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG,"onAdShow");
            showSuc = true;
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG,"onAdFailed"+vivoAdError);
            // Calls releaseAd directly rather than destroyAd, so cleanup runs even though showSuc
            // is still false at this point.
            releaseAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG,"onAdClick");
        }

        @Override
        public void onAdReady(@NonNull View view) {
            Log.d(TAG,"onAdReady");
            if (view != null) {
                // Both the outer container and the inner layout must become visible, because
                // releaseAd hides both of them.
                main.setVisibility(View.VISIBLE);
                mRlBanner.setVisibility(View.VISIBLE);
                mRlBanner.addView(view);
            }
        }

        @Override
        public void onAdClose() {
            Log.d(TAG,"onAdClosed");
            releaseAd();
        }
    };
}
