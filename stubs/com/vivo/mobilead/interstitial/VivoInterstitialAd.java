/*
 * Stand-in for the ad SDK, which no registry serves: an interstitial ad of the older API. A load with an
 * empty position id fails; else the ad is ready, and showAd shows it once as a placeholder dialog.
 */
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.Placeholder;

public class VivoInterstitialAd {

    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;
    private boolean ready;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        if (TextUtils.isEmpty(params.getPositionId())) {
            listener.onAdFailed(new VivoAdError(-1, "position id is empty"));
            return;
        }
        ready = true;
        listener.onAdReady();
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        Placeholder.showDialog(activity, listener::onAdShow, listener::onAdClick, listener::onAdClosed);
    }
}
