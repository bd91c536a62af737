package com.vivo.mobilead.model;

/** Stand-in for the vivo ad SDK, which no registry serves: a location handed to the SDK. */
public class VLocation {
}
