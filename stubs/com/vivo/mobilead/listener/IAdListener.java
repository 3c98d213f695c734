/*
 * Stand-in for the ad SDK, which no registry serves: told what happens to an interstitial ad of the older API.
 */
package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

public interface IAdListener {

    void onAdReady();

    void onAdFailed(VivoAdError error);

    void onAdClosed();

    void onAdShow();

    void onAdClick();
}
