package com.vivo.mobilead.splash;

import com.vivo.mobilead.unified.base.AdParams;

/** Stand-in for the vivo ad SDK, which no registry serves: a splash ad request, built as AdParams. */
public class SplashAdParams {
    public static class Builder extends AdParams.Builder {
        public Builder(String positionId) {
            super(positionId);
        }
    }
}
