// Stand-in for AppLovin's ad type (used only as a type; the stand-in SDK never loads one).
package com.applovin.sdk;

public interface AppLovinAd {
}
