/*
 * The game's main activity: on creation it publishes itself in a static field and initialises each
 * ad helper, then offers static calls the game scripts use to open and close the banner.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    public static AppActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the init calls, so the instance is already published while they run.
        activity = this;
        //初始化各个广告
        UnifiedBannerActivity.init();
        InsertActivity.init();
        UnifiedInterstitialActivity.init(0);
        UnifiedInterstitialActivity.init(1);
        UnifiedRewardVideoActivity.init();
        VideoActivity.init();
        UnifiedFloatIconActivity.init();
    }

    public static void openBanner(){
        UnifiedBannerActivity.loadAd();
    }

    public static void destroyBanner(){
        UnifiedBannerActivity.destroyAd();
    }
}
