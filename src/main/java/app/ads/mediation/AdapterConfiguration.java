/*
 * Holds the request data an ad adapter works from: context, ad unit id, server and network
 * parameter bundles, width, height, an optional session id and a format string. Every field is
 * public final and assigned once by the constructor, which the format-specific configuration
 * classes reach through super.
 */
package app.ads.mediation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base adapter configuration
 */

public class AdapterConfiguration {
    public final String adUnitId;
    public final Bundle serverParameters;
    public final Bundle networkExtras;
    public final Context context;
    public final int adWidth;
    public final int adHeight;
    public final String adFormat;
    /**
     * sessionId is the only field here marked nullable, so readers must check it before use.
     */
    @Nullable
    public final String sessionId;

    public AdapterConfiguration(
            @NonNull Context context,
            @NonNull String adUnitId,
            @NonNull Bundle serverParameters,
            @NonNull Bundle networkExtras,
            int adWidth,
            int adHeight,
            @Nullable String sessionId,
            @NonNull String adFormat) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.serverParameters = serverParameters;
        this.networkExtras = networkExtras;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        this.sessionId = sessionId;
        this.adFormat = adFormat;
    }
}
