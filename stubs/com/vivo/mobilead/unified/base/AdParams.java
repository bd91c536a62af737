/*
 * Of all the builder's settings, only the splash orientation reaches the built AdParams.
 */
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

/** Stand-in for the vivo ad SDK, which no registry serves: an ad request. */
public class AdParams {
    public int splashOrientation;

    public static class Builder {
        private int splashOrientation;

        public Builder(String positionId) {
        }

        public Builder setFetchTimeout(int timeout) {
            return this;
        }

        public Builder setAppTitle(String title) {
            return this;
        }

        public Builder setAppDesc(String desc) {
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            splashOrientation = orientation;
            return this;
        }

        public AdParams build() {
            AdParams params = new AdParams();
            params.splashOrientation = splashOrientation;
            return params;
        }
    }
}
