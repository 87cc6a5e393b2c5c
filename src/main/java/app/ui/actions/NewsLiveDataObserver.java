/*
 * Passes every list value that LiveData delivers straight to the AppController via
 * CallDispatcher.dispatch, with no filtering or null check of its own.
 */
package app.ui.actions;

import androidx.lifecycle.Observer;

import app.core.AppController;

public final class NewsLiveDataObserver implements Observer {
    public final AppController viewModel;

    @Override
    public final void onChanged(Object list) {
        CallDispatcher.dispatch(new byte[]{}, new byte[]{}, viewModel, list);
    }

    public NewsLiveDataObserver(AppController appController) {
        this.viewModel = appController;
    }
}
