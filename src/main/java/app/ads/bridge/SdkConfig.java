/*
 * Holds one public, reassignable AppLovin SDK settings reference, which is null until it is set.
 */
package app.ads.bridge;

import com.applovin.sdk.AppLovinSdkSettings;

public final class SdkConfig {

    public AppLovinSdkSettings settings;
}
