// Stand-in for AppLovin's SDK settings (used only as a type).
package com.applovin.sdk;

public final class AppLovinSdkSettings {
}
