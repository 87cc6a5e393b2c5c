/*
 * Passes each observed LiveData value to the stored AppController through
 * CallbackUtils.invokeHandler; kind selects between two branches that make the identical call.
 */
package app.ui.actions;

import androidx.lifecycle.Observer;

import app.core.AppController;

public final class StartObserver implements Observer {
    public final int kind;
    public final AppController handler;

    public StartObserver(AppController appController, int i) {
        this.kind = i;
        this.handler = appController;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 and every other value end in the same invokeHandler call, so an unexpected kind
        // changes nothing.
        switch (this.kind) {
            case 0:
                AppController appController = this.handler;
                CallbackUtils.invokeHandler(new byte[]{}, new byte[]{}, appController, obj);
                return;
            default:
                AppController appController2 = this.handler;
                CallbackUtils.invokeHandler(new byte[]{}, new byte[]{}, appController2, obj);
                return;
        }
    }
}
