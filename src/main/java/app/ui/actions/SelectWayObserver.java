/*
 * Hands each value from an observed LiveData, unchanged, to CallbackUtils.invokeHandler together
 * with the AppController given to the constructor; there is no kind switch, so every value takes
 * the same path.
 */
package app.ui.actions;

import androidx.lifecycle.Observer;

import app.core.AppController;

public final class SelectWayObserver implements Observer {

    public final AppController source;

    @Override
    public final void onChanged(Object value) {
        AppController handler = this.source;
        CallbackUtils.invokeHandler(new byte[]{}, new byte[]{}, handler, value);
    }

    public SelectWayObserver(AppController source) {
        this.source = source;
    }
}
