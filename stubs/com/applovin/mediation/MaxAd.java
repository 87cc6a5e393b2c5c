// Stand-in for AppLovin MAX's loaded-ad type (used only as a type).
package com.applovin.mediation;

public interface MaxAd {
}
