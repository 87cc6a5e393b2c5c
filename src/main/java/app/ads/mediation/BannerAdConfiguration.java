/*
 * Configuration for banner requests that adds no fields to AdapterConfiguration and inherits all
 * of its public final data.
 */
package app.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Adapter configuration for banners
 */

public final class BannerAdConfiguration extends AdapterConfiguration {

    public BannerAdConfiguration(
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
        // Arguments go to the base constructor in its own order, with width then height as plain
        // ints that the compiler cannot tell apart if swapped.
        super(context, adUnitId, serverParameters, networkExtras, adWidth, adHeight, sessionId, adFormat);
    }
}
