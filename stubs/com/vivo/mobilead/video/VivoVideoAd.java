/*
 * Stand-in for the ad SDK, which no registry serves: a video ad of the older API. A load with an empty position
 * id fails; else the ad is loaded and its video cached, and showAd shows it once as a placeholder
 * dialog whose dismissal is the video watched to its end: completion, reward verification, then close.
 */
package com.vivo.mobilead.video;

import android.app.Activity;
import android.text.TextUtils;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.util.Placeholder;

public class VivoVideoAd {

    private final VideoAdParams params;
    private final VideoAdListener listener;
    private boolean ready;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(params.getPositionId())) {
            listener.onAdFailed("position id is empty");
            return;
        }
        ready = true;
        listener.onAdLoad();
        listener.onVideoCached();
    }

    public void showAd(Activity activity) {
        if (!ready) return;
        ready = false;
        Placeholder.showDialog(activity, listener::onVideoStart, () -> { }, () -> {
            listener.onVideoCompletion();
            listener.onRewardVerify();
            listener.onVideoCloseAfterComplete();
        });
    }
}
