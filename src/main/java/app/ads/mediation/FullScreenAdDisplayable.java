package app.ads.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * For full-screen ads; the shape matches AdDisplayable, but the types are separate.
 */
public interface FullScreenAdDisplayable {
    /**
     * Requests provided ad to be shown.
     *
     * @param context context
     */
    void showAd(@NonNull Context context);
}
