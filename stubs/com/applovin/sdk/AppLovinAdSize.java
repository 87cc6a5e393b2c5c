// Stand-in for AppLovin's legacy ad size (used only as a type).
package com.applovin.sdk;

public final class AppLovinAdSize {
}
