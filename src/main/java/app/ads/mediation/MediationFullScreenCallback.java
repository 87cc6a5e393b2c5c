package app.ads.mediation;

import androidx.annotation.NonNull;

import ads.AdError;

/**
 * Show failures are reported here; load failures go through the load callback.
 */
public interface MediationFullScreenCallback extends MediationAdEventListener {
    /**
     * Ad failed to show.
     *
     * @param adError the show error
     */
    void onAdFailedToShow(@NonNull AdError adError);
}
