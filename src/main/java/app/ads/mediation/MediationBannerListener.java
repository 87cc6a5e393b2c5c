package app.ads.mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;

/**
 * Load results come from this listener; the display events come from the parent interface.
 */
public interface MediationBannerListener extends MediationAdEventListener {
    /**
     * Ad has finished loading.
     */
    void onAdLoaded();

    /**
     * Ad request or rendering has failed.
     *
     * @param adError the load error
     */
    void onAdFailedToLoad(@NonNull AdError adError);
}
