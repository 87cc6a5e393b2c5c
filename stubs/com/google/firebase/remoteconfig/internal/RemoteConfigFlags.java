// Stand-in for a Firebase Remote Config internal table that a caller reads and does not use.
package com.google.firebase.remoteconfig.internal;

public final class RemoteConfigFlags {
    public static final int[] FLAGS = {};
}
