/*
 * Stand-in for the ad SDK, which no registry serves: the params of a video ad of the older API, made by its
 * Builder from the ad position id.
 */
package com.vivo.mobilead.video;

public class VideoAdParams {

    private final String positionId;

    private VideoAdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {

        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public VideoAdParams build() {
            return new VideoAdParams(positionId);
        }
    }
}
