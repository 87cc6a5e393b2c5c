package app.ads.mediation;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Must return a non-null view for the host to attach.
 */
public interface AdViewProvider {
    /**
     * Returns ad view to be shown
     */
    @NonNull View getView();
}
