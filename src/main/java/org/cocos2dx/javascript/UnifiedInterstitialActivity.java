/*
 * Loads and shows a vivo unified interstitial ad, as an image when the type is 0 and as a video
 * for any other type. init(nType) builds only one of the two param sets, so it must have been
 * called with a matching type before loadAd uses that set. An image ad is shown from onAdReady,
 * but a video ad is shown only from the media listener's onVideoCached; isVideoAd, set by the open
 * method, tells onAdReady which case applies. Showing the ad destroys the banner, and a close or a
 * failed load reopens it.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class UnifiedInterstitialActivity extends Activity {

    private static final String TAG = "test UnifiedInsert:";
    /**
     * 根据测试想要加载的广告类型，可以调用不同方法，分别加载图片广告、视频广告
     */
    private static AdParams imageAdParams;
    private static AdParams videoAdParams;
    /**
     * Shared by both kinds of ad and replaced by each open call, so the show methods act on the
     * latest request.
     */
    private static UnifiedVivoInterstitialAd vivoInterstitialAd;
    private static boolean isVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Any non-zero nType takes the video branch. Both branches build the same params from insertID
     * and differ only in which field stores them; init(1), for example, fills videoAdParams and
     * leaves imageAdParams unchanged.
     */
    public static void init(int nType){
        if(nType == 0){
            AdParams.Builder builder = new AdParams.Builder(PayConstants.insertID);
            //设置下载类广告下载完成后的点击跳转链接
            BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com","test" + "abcd" + "teststststststtsst");
            builder.setBackUrlInfo(backUrlInfo);
            imageAdParams = builder.build();
        }else{
            AdParams.Builder builder = new AdParams.Builder(PayConstants.insertID);
            //设置下载类广告下载完成后的点击跳转链接
            BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com","test" + "abcd" + "teststststststtsst");
            builder.setBackUrlInfo(backUrlInfo);
            videoAdParams = builder.build();
        }
    }

    /**
     * Requires an earlier init of the same kind: loadAd(0) after only init(1) hands a null
     * imageAdParams to the ad constructor.
     */
    public static void loadAd(final int type){
        AppActivity.activity.runOnUiThread(new Runnable() {
            public void run() {
                if (type == 0) {
                    openImgAd();
                }else {
                    openVideoAd();
                }
            }
        });
    }

    public static void openImgAd(){
        // Set before loading because onAdReady fires later and reads it to decide whether to show
        // the ad at once.
        isVideoAd = false;
        //加载广告
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(AppActivity.activity,imageAdParams,interstitialAdListener);
        vivoInterstitialAd.loadAd();
    }

    public static void openVideoAd(){
        isVideoAd = true;
        vivoInterstitialAd =
                new UnifiedVivoInterstitialAd(AppActivity.activity, videoAdParams, interstitialAdListener);
        // Only the video path attaches the media listener, and its onVideoCached callback is what
        // triggers showing a video ad.
        vivoInterstitialAd.setMediaListener(mediaListener);
        //加载广告
        vivoInterstitialAd.loadVideoAd();
    }

    private static void showImgAd(){
        if(vivoInterstitialAd != null){
            vivoInterstitialAd.showAd();
        }
    }

    private static void showVideoAd(){
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showVideoAd(AppActivity.activity);
        }
    }

    private static UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady(boolean materialDownSuccess) {
                Log.d(TAG, "onAdReady");
                //调用广告展示; a video ad waits for onVideoCached
                if (!isVideoAd) {
                    showImgAd();
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
                AppActivity.openBanner();
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "onAdClick");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
                // Image and video ads both destroy the banner here, because both kinds share this
                // listener.
                AppActivity.destroyBanner();
            }

            @Override
            public void onAdClose() {
                Log.d(TAG, "onAdClose");
                AppActivity.openBanner();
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
            // A playback error only logs; unlike onAdFailed, it does not reopen the banner.
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
            showVideoAd();
        }
    };


}
