/*
 * Stand-in for the ad SDK, which no registry serves: a splash ad. A load with an empty position id has no ad;
 * else the ad shows as a placeholder dialog over the activity until the user dismisses it.
 */
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.text.TextUtils;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.util.Placeholder;

public class VivoSplashAd {

    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(params.getPositionId())) {
            listener.onNoAD(new AdError(-1, "position id is empty"));
            return;
        }
        Placeholder.showDialog(activity, listener::onADPresent, listener::onADClicked, listener::onADDismissed);
    }
}
