package app.ads.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Same shape as AdDisplayable, kept as a separate type for overlay ads.
 */
public interface OverlayAdDisplayable {
    /**
     * Requests provided ad to be shown.
     *
     * @param context context
     */
    void showAd(@NonNull Context context);
}
