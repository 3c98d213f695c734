/*
 * Stand-in for the ad SDK, which no registry serves: the params of an interstitial ad of the older API,
 * made by its Builder from the ad position id.
 * The stand-in reads only the position id; the other settings are taken and not kept.
 */
package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.model.BackUrlInfo;

public class InterstitialAdParams {

    private final String positionId;

    private InterstitialAdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {

        private final InterstitialAdParams params;

        public Builder(String positionId) {
            params = new InterstitialAdParams(positionId);
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setGameId(String gameId) {
            return this;
        }

        public InterstitialAdParams build() {
            return params;
        }
    }
}
