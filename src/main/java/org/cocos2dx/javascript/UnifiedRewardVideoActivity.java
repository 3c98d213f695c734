/*
 * Loads a vivo rewarded video ad and, once the SDK verifies the reward, calls window.rewardSuc()
 * in the game's JavaScript. init builds the params from videoID, and loadAd stores an id and posts
 * a fresh request to the UI thread. The ad is shown from onVideoCached rather than from onAdReady.
 * onRewardVerify leads to success, which evaluates the script on the GL thread and shows a toast.
 * A failed load or a playback error only shows a retry toast to the player.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class UnifiedRewardVideoActivity extends Activity {

    private static final String TAG = "test UnifiedReward:";
    private static AdParams adParams;
    private static int nID;
    private static UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    public static void init(){
        AdParams.Builder builder = new AdParams.Builder(PayConstants.videoID);
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com","test" + "abcd" + "teststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);
        adParams = builder.build();
    }

    public static void loadAd(int id){
        nID = id;
        AppActivity.activity.runOnUiThread(new Runnable() {
            public void run() {
                requestVideoAd();
            }
        });
    }

    /**
     * Creates a new ad object on every request and attaches mediaListener before loadAd, because
     * onVideoCached is the only path to showAd.
     */
    private static void requestVideoAd(){
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(AppActivity.activity, adParams, rewardVideoAdListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();
    }

    private static UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
    @Override
    public void onAdReady() {
        Log.d(TAG, "onAdReady");
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
        Toast.makeText(AppActivity.activity, "广告加载失败，请稍后重试！", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAdClick() {
        Log.d(TAG, "onAdClick");
    }

    @Override
    public void onAdShow() {
        Log.d(TAG, "onAdShow");
    }

    @Override
    public void onAdClose() {
        Log.d(TAG, "onAdClose");
    }

    @Override
        public void onRewardVerify() {
        Log.d(TAG, "onRewardVerify");
        success();
    }
    };

    private static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
            Toast.makeText(AppActivity.activity, "广告加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
            showAd();
        }
    };

    private static void showAd(){
        // The ad object is assigned in requestVideoAd before loading begins, so this branch is
        // normally taken whenever onVideoCached fires.
        if (vivoRewardVideoAd != null) {
            vivoRewardVideoAd.showAd(AppActivity.activity);
        } else {
            Toast.makeText(AppActivity.activity, "广告加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    private static void success(){
        // The script is posted to the GL thread, where the Cocos2d-x JavaScript engine runs, while
        // the toast below is shown on the calling thread without waiting for the script.
        AppActivity.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.rewardSuc();");
            }
        });
        Toast.makeText(AppActivity.activity, "成功下发奖励！", Toast.LENGTH_LONG).show();
    }
}
