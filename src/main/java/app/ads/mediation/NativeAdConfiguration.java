/*
 * Configuration for native ad requests: the shared AdapterConfiguration data plus the
 * NativeAdOptions the request was made with, kept in a public final field.
 */
package app.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Native ad configuration
 */
public final class NativeAdConfiguration extends AdapterConfiguration {

    public final NativeAdOptions nativeOptions;

    public NativeAdConfiguration(
            @NonNull Context context,
            @NonNull String adUnitId,
            @NonNull Bundle serverParameters,
            @NonNull Bundle networkExtras,
            boolean testing,
            @Nullable Location location,
            int adWidth,
            int adHeight,
            @NonNull String sessionId,
            @NonNull NativeAdOptions nativeOptions,
            @NonNull String adFormat) {
        super(context, adUnitId, serverParameters, networkExtras, adWidth, adHeight, sessionId, adFormat);
        // Assigned after super because Java requires the base constructor to run first.
        this.nativeOptions = nativeOptions;
    }
}
