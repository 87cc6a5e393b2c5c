package app.ads.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * For ads that the caller shows on demand with a Context.
 */
public interface AdDisplayable {
    /**
     * Requests provided ad to be shown.
     *
     * @param context context
     */
    void showAd(@NonNull Context context);
}
