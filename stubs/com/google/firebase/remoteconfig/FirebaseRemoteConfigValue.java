// Stand-in for a Firebase Remote Config value; the stand-in has no values, so every key reads as its default.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigValue {
    FirebaseRemoteConfigValue() {
    }

    public String asString() {
        return "";
    }
}
