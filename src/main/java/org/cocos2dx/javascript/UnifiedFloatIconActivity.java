/*
 * Loads and shows a vivo floating icon ad, either at the SDK's default position or at given
 * coordinates. loadAd stores the placement in static fields, then, on the UI thread, creates and
 * loads a new ad unless one is already showing. onAdReady reads those fields to choose the showAd
 * overload. showSuc is set by onAdShow and cleared by releaseAd, which destroyAd and onAdClose
 * call. A failed load only logs. init must run first to build the params from nativeID.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class UnifiedFloatIconActivity extends Activity {

    private static final String TAG = "UnifiedFloatIconActivity";
    private static boolean showSuc;
    private static AdParams adParams;
    private static int nX, nY;
    private static UnifiedVivoFloatIconAd vivoFloatIconAd;
    private static boolean bDefault;

    public static void init(){
        adParams = new AdParams.Builder(PayConstants.nativeID).build();
    }

    /**
     * nX_ and nY_ are used only when bDefault_ is false; for example, loadAd(false, 100, 200) ends
     * in showAd(activity, 100, 200). onAdReady reads the fields when it fires, so a newer loadAd
     * call made before then changes the placement.
     */
    public static void loadAd(boolean bDefault_, int nX_, int nY_){
        bDefault = bDefault_;
        nX = nX_;
        nY = nY_;
        AppActivity.activity.runOnUiThread(new Runnable() {
            public void run() {
                if(showSuc) return;
                openAd();
            }
        });
    }

    private static void openAd(){
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(AppActivity.activity, adParams, floatIconAdListener);
        vivoFloatIconAd.loadAd();
    }

    public static void destroyAd(){
        AppActivity.activity.runOnUiThread(new Runnable() {
            public void run() {
                // Skipped until an icon has actually shown, so calling destroyAd while a load is
                // still pending leaves that ad alone.
                if(!showSuc) return;
                releaseAd();
            }
        });
    }

    private static void releaseAd(){
        showSuc = false;
        if(vivoFloatIconAd != null)
            vivoFloatIconAd.destroy();
    }

    private static UnifiedVivoFloatIconAdListener floatIconAdListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
            showSuc = true;
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            if (vivoFloatIconAd != null) {
                if(bDefault){
                    vivoFloatIconAd.showAd(AppActivity.activity);
                }else{
                    vivoFloatIconAd.showAd(AppActivity.activity, nX, nY);
                }
            }
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            releaseAd();
        }
    };
}
