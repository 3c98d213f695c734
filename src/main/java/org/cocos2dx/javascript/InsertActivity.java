/*
 * Requests and shows a vivo interstitial ad through static methods that all work against
 * AppActivity.activity. init must run before loadAd, because openAd reads the insertAdParams that
 * init builds from PayConstants.insertID. loadAd posts openAd to the UI thread, which creates a
 * new ad object and starts loading it. The shared listener shows the ad once it is ready and swaps
 * it with the banner: showing the interstitial destroys the banner, and a close or a failed load
 * reopens it.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;

public class InsertActivity extends Activity {

    private static String TAG = "test insert:";
    private static InterstitialAdParams insertAdParams;
    /**
     * Replaced on every openAd call, so onAdReady shows whichever instance was created most
     * recently.
     */
    private static VivoInterstitialAd mVivoInterstitialAd;


    /**
     * 初始化插屏广告参数
     */
    public static void init(){
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(PayConstants.insertID);
        //设置下载类广告下载完成后的点击跳转链接
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com","test" + "abcd" + "teststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);
        //设置游戏ID
        builder.setGameId("123456896");
        insertAdParams = builder.build();
    }

    /**
     * 加载广告
     */
    public static void loadAd(){
        AppActivity.activity.runOnUiThread(new Runnable() {
            public void run() {
                openAd();
            }
        });
    }

    private static void openAd(){
        mVivoInterstitialAd = new VivoInterstitialAd(AppActivity.activity,insertAdParams,vivoListener);
        mVivoInterstitialAd.load();
    }

    private static IAdListener vivoListener = new IAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG,"onAdReady");
            if(mVivoInterstitialAd != null){
                mVivoInterstitialAd.showAd();
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG,"onAdFailed"+vivoAdError);
            // A failed load restores the banner just as a close does, so the banner comes back
            // whether or not the interstitial ever appeared.
            AppActivity.openBanner();
        }

        @Override
        public void onAdClosed() {
            Log.d(TAG,"onAdClosed");
            AppActivity.openBanner();
        }

        @Override
        public void onAdShow() {
            Log.d(TAG,"onAdShow");
            AppActivity.destroyBanner();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG,"onAdClick");
        }
    };

}
