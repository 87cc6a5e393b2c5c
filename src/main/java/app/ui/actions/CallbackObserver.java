/*
 * Forwards every value observed on a LiveData to the stored AppController through
 * CallbackUtils.invokeHandler, which checks the controller before calling invoke.
 */
package app.ui.actions;

import androidx.lifecycle.Observer;

import app.core.AppController;

public final class CallbackObserver implements Observer {
    public final AppController handler;

    public CallbackObserver(AppController appController) {
        this.handler = appController;
    }

    @Override
    public final void onChanged(Object obj) {
        AppController appController = this.handler;
        CallbackUtils.invokeHandler(new byte[0], new byte[0], appController, obj);
    }
}
