package com.vivo.unionsdk.open;

import android.content.Context;

/** Stand-in for the vivo account SDK, a sign-in service that no registry serves: set-up only. */
public class VivoUnionSDK {
    public static void initSdk(Context context, String appId, boolean debug) {
    }
}
