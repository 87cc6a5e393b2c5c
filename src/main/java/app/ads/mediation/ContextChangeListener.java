package app.ads.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Called with the new Context so the listener can drop the old one.
 */
public interface ContextChangeListener {

    /**
     * Notifies when {@link Context} was changed
     */
    void onContextChanged(@NonNull Context context);
}
