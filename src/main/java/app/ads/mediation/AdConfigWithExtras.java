/*
 * Pairs an AdFormat with a Bundle of extras; both references are set once in the constructor and
 * read through public final fields.
 */
package app.ads.mediation;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdFormat;

public final class AdConfigWithExtras {

    public final AdFormat config;
    public final Bundle extras;

    public AdConfigWithExtras(@NonNull AdFormat config, @NonNull Bundle extras) {
        this.config = config;
        this.extras = extras;
    }
}
