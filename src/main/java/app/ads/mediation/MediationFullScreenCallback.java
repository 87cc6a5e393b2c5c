package app.ads.mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;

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
