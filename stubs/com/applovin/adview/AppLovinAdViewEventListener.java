// Stand-in for AppLovin's ad-view event listener (used only as a type).
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
}
