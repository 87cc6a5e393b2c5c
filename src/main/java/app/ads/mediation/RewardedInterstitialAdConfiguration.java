/*
 * Configuration for rewarded interstitial requests that adds no fields to AdapterConfiguration and
 * exposes only the inherited public final data.
 */
package app.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Rewarded interstitial ad configuration
 */

public final class RewardedInterstitialAdConfiguration extends AdapterConfiguration {

    public RewardedInterstitialAdConfiguration(
            @NonNull Context context,
            @NonNull String adUnitId,
            @NonNull Bundle serverParameters,
            @NonNull Bundle networkExtras,
            boolean testing,
            @Nullable Location location,
            int adWidth,
            int adHeight,
            @Nullable String sessionId,
            @NonNull String adFormat) {
        // Arguments follow the base constructor's order, so width must come before height and
        // session id before format.
        super(context, adUnitId, serverParameters, networkExtras, adWidth, adHeight, sessionId, adFormat);
    }
}
