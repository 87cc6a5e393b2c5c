/*
 * Passes each value emitted by an observed LiveData on to CallbackUtils.invokeHandler, with the
 * AppController supplied at construction acting as the handler.
 */
package app.ui.actions;

import androidx.lifecycle.Observer;

import app.core.AppController;

public final class SearchOrMainObserver implements Observer {

    public final int kind;

    public final AppController source;

    @Override
    public final void onChanged(Object value) {
        AppController handler;
        // Case 0 and default run the same call, so whatever kind was given, the value reaches the
        // same handler in the same way.
        switch (this.kind) {
            case 0:
                handler = this.source;
                CallbackUtils.invokeHandler(new byte[]{}, new byte[]{}, handler, value);
                return;
            default:
                handler = this.source;
                CallbackUtils.invokeHandler(new byte[]{}, new byte[]{}, handler, value);
                return;
        }
    }

    public SearchOrMainObserver(AppController source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
