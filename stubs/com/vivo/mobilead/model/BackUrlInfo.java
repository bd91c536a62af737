package com.vivo.mobilead.model;

/** Stand-in for the vivo ad SDK, which no registry serves: where an ad's page leads back to. */
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
