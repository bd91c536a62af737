package com.vivo.mobilead.unified.base;

/** Stand-in for the vivo ad SDK, which no registry serves: why an ad or the SDK's set-up failed. */
public class VivoAdError {
    private final String msg;

    public VivoAdError(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return msg;
    }
}
