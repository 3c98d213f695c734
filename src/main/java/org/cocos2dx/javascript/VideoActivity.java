/*
 * Runs a rewarded video ad for the game through static state only; the Activity instance itself is
 * never used. init sets hardware acceleration on the game window and builds the ad parameters, so
 * it must run before loadAd. loadAd records the id and, on the UI thread, creates and loads a
 * fresh ad. The shared listener shows the ad once it is cached, and on reward verification calls
 * window.rewardSuc() in the game's JavaScript. Load, network, error and frequency failures are
 * reported to the player as toasts on the game activity.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class VideoActivity extends Activity {
    private static final String TAG = "test video:";
    private static VideoAdParams videoAdParams;
    private static VivoVideoAd mVivoVideoAd;
    /**
     * One listener instance is shared by every ad that requestVideoAd creates, so each callback
     * acts on whatever ad was most recently stored in mVivoVideoAd.
     */
    private static VideoAdListener mVideoAdListener = new VideoAdListener() {
        /**
         * 广告加载成功
         */
        @Override
        public void onAdLoad() {
            Log.d(TAG, "onAdLoad");
        }

        /**
         * 广告加载失败
         * @param reason 失败原因
         */
        @Override
        public void onAdFailed(String reason) {
            Log.d(TAG, "onAdFailed" + reason);
            Toast.makeText(AppActivity.activity, "广告加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }

        /**
         * 视频开始播放
         */
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        /**
         * 视频播放结束
         */
        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        /**
         * 视频未完成关闭
         */
        @Override
        public void onVideoClose(int position) {
            Log.d(TAG, "onVideoClose");
        }

        /**
         * 视频完整播放完再关闭
         */
        @Override
        public void onVideoCloseAfterComplete() {
            Log.d(TAG, "onVideoCloseAfterComplete");
        }

        /**
         * 广告异常回调
         */
        @Override
        public void onVideoError(String errorCode) {
            Log.d(TAG, "onVideoError");
            Toast.makeText(AppActivity.activity, "广告加载失败，请稍后重试！", Toast.LENGTH_LONG).show();
        }

        /**
         * 广告请求频繁回调
         */
        @Override
        public void onFrequency() {
            Log.d(TAG, "onFrequency");
            Toast.makeText(AppActivity.activity, "广告请求过于频繁，请稍后重试！", Toast.LENGTH_LONG).show();
        }

        /**
         * 广告加载请求网络异常
         */
        @Override
        public void onNetError(String errorCode) {
            Log.d(TAG, "onNetError");
            Toast.makeText(AppActivity.activity, "网络错误，请稍后重试！", Toast.LENGTH_LONG).show();
        }

        /**
         * 请求广告次数达到上限回调
         */
        @Override
        public void onRequestLimit() {
            Log.d(TAG, "onRequestLimit");
        }

        // Playback starts only here, once the video is cached, not right after loadAd.
        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
            playVideoAd();
        }

        // The reward is granted only on this callback; completion or close callbacks alone just
        // log.
        @Override
        public void onRewardVerify() {
            Log.d(TAG, "onRewardVerify");
            success();
        }
    };
    private static int nID;

    public static void init() {
        // Sets the flag on the game activity's window, not on this class, since this class never
        // shows its own window.
        AppActivity.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Params are built once and reused for every later request.
        videoAdParams = new VideoAdParams.Builder(PayConstants.videoID).build();
    }

    public static void loadAd(int nID) {
        VideoActivity.nID = nID;
        // Returns at once; the load runs on the UI thread and its results arrive through
        // mVideoAdListener.
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                requestVideoAd();
            }
        });

    }

    private static void requestVideoAd() {
        // Each request replaces the previous ad object, so playVideoAd always shows the newest
        // one.
        mVivoVideoAd = new VivoVideoAd(AppActivity.activity, videoAdParams, mVideoAdListener);
        mVivoVideoAd.loadAd();
    }

    private static void playVideoAd() {
        // The else branch can only run if no ad has been created yet.
        if (mVivoVideoAd != null) {
            mVivoVideoAd.showAd(AppActivity.activity);
        } else {
            Toast.makeText(AppActivity.activity, "广告加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    private static void success() {
        // The script is queued onto the game's GL thread, while the toast below shows right away
        // on the calling thread without waiting for it.
        AppActivity.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.rewardSuc();");
            }
        });


        Toast.makeText(AppActivity.activity, "成功下发奖励！", Toast.LENGTH_LONG).show();
    }
}
