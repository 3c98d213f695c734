/*
 * Stand-in for the ad SDK, which no registry serves: an interstitial ad, image (loadAd) or video (loadVideoAd).
 * A load with an empty position id fails; else the ad is ready, a video one also reports its video
 * cached. showAd shows a loaded image ad, showVideoAd a loaded video ad, once, as a placeholder dialog.
 */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.util.Placeholder;

public class UnifiedVivoInterstitialAd {

    private static final int NONE = 0, IMAGE = 1, VIDEO = 2;
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;
    private int loaded = NONE;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load(IMAGE);
    }

    public void loadVideoAd() {
        load(VIDEO);
    }

    private void load(int kind) {
        loaded = NONE;
        if (TextUtils.isEmpty(params.getPositionId())) {
            listener.onAdFailed(new VivoAdError(-1, "position id is empty"));
            return;
        }
        loaded = kind;
        listener.onAdReady(true);
        if (kind == VIDEO && mediaListener != null) mediaListener.onVideoCached();
    }

    public void showAd() {
        if (loaded == IMAGE) show(activity, null);
    }

    public void showVideoAd(Activity activity) {
        if (loaded == VIDEO) show(activity, mediaListener);
    }

    private void show(Activity activity, MediaListener media) {
        loaded = NONE;
        Placeholder.showDialog(activity, () -> {
            listener.onAdShow();
            if (media != null) media.onVideoStart();
        }, listener::onAdClick, () -> {
            if (media != null) media.onVideoCompletion();
            listener.onAdClose();
        });
    }
}
