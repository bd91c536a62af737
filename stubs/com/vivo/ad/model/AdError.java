package com.vivo.ad.model;

/** Stand-in for the vivo ad SDK, which no registry serves: why a splash ad did not come. */
public class AdError {
    private final String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
