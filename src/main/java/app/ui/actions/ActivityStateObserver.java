/*
 * Forwards each value observed from LiveData to the AppController through CallDispatcher.dispatch,
 * keeping the controller and a mode set at construction.
 */
package app.ui.actions;

import androidx.lifecycle.Observer;

import app.core.AppController;

public final class ActivityStateObserver implements Observer {
    public final int mode;
    public final AppController viewModel;

    @Override
    public final void onChanged(Object observable) {
        // Both modes hand the observed value on to the controller
        switch (this.mode) {
            // Both branches make the identical call, so the mode value does not change what is
            // dispatched.
            case 0:
                CallDispatcher.dispatch(new byte[]{}, new byte[]{}, this.viewModel, observable);
                return;
            default:
                CallDispatcher.dispatch(new byte[]{}, new byte[]{}, this.viewModel, observable);
                return;
        }
    }

    public ActivityStateObserver(AppController appController, int i) {
        this.mode = i;
        this.viewModel = appController;
    }
}
