package app.ads.mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;

/**
 * An adapter reports one load result: onSuccess returns the callback it uses for all later events
 * of that ad.
 */
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {

    /**
     * Invoked when the ad was successfully loaded.
     *
     * @param mediationAd the mediation ad instance
     */
    @NonNull
    MediationAdCallbackT onSuccess(@NonNull MediationAdT mediationAd);

    /**
     * Invoked when the ad failed to load.
     *
     * @param adError the load error
     */
    void onFailure(@NonNull AdError adError);
}
