// Stand-in for AppLovin's SDK configuration, handed to the initialisation callback; it carries nothing.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
