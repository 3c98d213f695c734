/*
 * Stand-in for the ad SDK, which no registry serves: told what happens to a video ad of the older API.
 */
package com.vivo.ad.video;

public interface VideoAdListener {

    void onAdLoad();

    void onAdFailed(String reason);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int position);

    void onVideoCloseAfterComplete();

    void onVideoError(String errorCode);

    void onFrequency();

    void onNetError(String errorCode);

    void onRequestLimit();

    void onVideoCached();

    void onRewardVerify();
}
