/*
 * Configuration for interstitial requests that adds no fields to AdapterConfiguration. Its
 * constructor forwards context, ad unit id, both bundles, width, height, session id and format to
 * the base constructor in that order, so every value is read back through the inherited public
 * final fields.
 */
package app.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Interstitial ad configuration
 */

public final class InterstitialAdConfiguration extends AdapterConfiguration {

    public InterstitialAdConfiguration(Context context,
                                       String adUnitId,
                                       Bundle serverParameters,
                                       Bundle networkExtras,
                                       boolean testing,
                                       @Nullable Location location,
                                       int adWidth, int adHeight,
                                       @Nullable String sessionId,
                                       String adFormat) {
        super(context, adUnitId, serverParameters, networkExtras, adWidth, adHeight, sessionId, adFormat);
    }
}
