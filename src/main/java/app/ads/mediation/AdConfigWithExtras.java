package app.ads.mediation;

import android.os.Bundle;

import androidx.annotation.NonNull;

import ads.AdConfig;

/**
 * Holds the given config and Bundle as they are, so later changes to that Bundle are seen here.
 */
public final class AdConfigWithExtras {

    public final AdConfig config;
    public final Bundle extras;

    public AdConfigWithExtras(@NonNull AdConfig config, @NonNull Bundle extras) {
        this.config = config;
        this.extras = extras;
    }
}
