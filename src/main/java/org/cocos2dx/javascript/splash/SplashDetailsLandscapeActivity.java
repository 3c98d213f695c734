/*
 * Shows a landscape splash ad, then moves on to AppActivity. initView builds the parameters and
 * then loads the ad with the listener field. A missing ad or a dismissal leads to
 * goToMainActivity. After any pause, the next resume also leaves for the game. The back key is
 * ignored, so the only exit is through those paths.
 */
package org.cocos2dx.javascript.splash;

import android.content.Intent;
import android.util.Log;

import com.qq.e.R;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.BaseActivity;
import org.cocos2dx.javascript.PayConstants;

public class SplashDetailsLandscapeActivity extends BaseActivity{

    private static final String TAG = SplashDetailsLandscapeActivity.class.getSimpleName();
    /**
     * Becomes true on the first pause and is never reset, so any later resume leaves the splash.
     */
    private boolean isForceMain = false;
    private SplashAdParams adParams;

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initAdParams() {

    }

    @Override
    protected void initView() {
        // Must run first, since adParams is passed to the ad constructor on the next line.
        initLandscapeParams();
        //创建开屏广告对象
        new VivoSplashAd(this, splashAdListener, adParams).loadAd();
    }

    private void initLandscapeParams() {
        SplashAdParams.Builder builder = new SplashAdParams.Builder(PayConstants.splashID);
        // How long the SDK may spend fetching an ad, taken from PayConstants.splashTime.
        builder.setFetchTimeout(PayConstants.splashTime);
        // Title read from the app_name string resource.
        builder.setAppTitle(getString(R.string.app_name));
        builder.setAppDesc(PayConstants.appDesc);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        //设置开屏展示方向：1：竖屏，2：横屏
        builder.setSplashOrientation(2);
        adParams = builder.build();
    }

    //开屏广告状态监听
    private SplashAdListener splashAdListener = new SplashAdListener() {
        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
        }

        @Override
        public void onNoAD(AdError error) {
            Log.d(TAG, "onNoAD: " + error.toString());
            // With no ad to show, go straight to the game so the launch does not stall.
            goToMainActivity();
        }

        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            goToMainActivity();
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
        }
    };

    /**
     * The empty body swallows the back key, so the user cannot back out of the splash.
     */
    @Override
    public void onBackPressed() {
        //禁用返回键
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers returning from another screen, for example after an ad click opened one, by
        // skipping straight to the game.
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    private void goToMainActivity() {
        startActivity(new Intent(SplashDetailsLandscapeActivity.this, AppActivity.class));
        // Finishing removes the splash, so pressing back in the game does not return here.
        finish();
    }
}
