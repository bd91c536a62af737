package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for the vivo ad SDK, which no registry serves: the answer to VivoAdManager.init. */
public interface VInitCallback {
    void suceess();

    void failed(VivoAdError vivoAdError);
}
