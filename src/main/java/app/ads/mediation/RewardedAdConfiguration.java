/*
 * Configuration for rewarded ad requests that adds no fields to AdapterConfiguration and exposes
 * the same inherited public final data.
 */
package app.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Rewarded ad configuration
 */

public final class RewardedAdConfiguration extends AdapterConfiguration {

    public RewardedAdConfiguration(
            @NonNull Context context,
            @NonNull String adUnitId,
            @NonNull Bundle serverParameters,
            @NonNull Bundle networkExtras,
            boolean testing,
            @Nullable Location location,
            int adWidth,
            int adHeight,
            @Nullable String sessionId,
            @NonNull String adFormat
    ) {
        // Width and height are forwarded as adjacent ints in the base constructor's order;
        // swapping them would still compile.
        super(context, adUnitId, serverParameters, networkExtras, adWidth, adHeight, sessionId, adFormat);
    }

}
