package com.vivo.mobilead.model;

/** Stand-in for the vivo ad SDK, which no registry serves: what the app lets the SDK use. */
public interface VCustomController {
    boolean isCanUseWifiState();

    boolean isCanUseWriteExternal();

    boolean isCanUsePhoneState();

    String getImei();

    boolean isCanUseLocation();

    VLocation getLocation();
}
