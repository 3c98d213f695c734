/*
 * Stand-in for the ad SDK, which no registry serves: told what happens to a banner ad.
 */
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoBannerAdListener {

    void onAdShow();

    void onAdFailed(VivoAdError error);

    void onAdClick();

    void onAdReady(View view);

    void onAdClose();
}
