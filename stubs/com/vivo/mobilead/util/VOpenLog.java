package com.vivo.mobilead.util;

/** Stand-in for the vivo ad SDK, which no registry serves: switches the SDK's log. */
public class VOpenLog {
    public static void setEnableLog(boolean enable) {
    }
}
