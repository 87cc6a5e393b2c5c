/*
 * Hands each value given to onChanged, unchecked, to the stored AppController through
 * CallDispatcher.dispatch; the observer keeps no other state.
 */
package app.ui.actions;

import androidx.lifecycle.Observer;

import app.core.AppController;

public final class NewsObserver implements Observer {
    public final AppController viewModel;

    @Override
    public final void onChanged(Object list) {
        CallDispatcher.dispatch(new byte[]{}, new byte[]{}, viewModel, list);
    }

    public NewsObserver(AppController appController) {
        this.viewModel = appController;
    }
}
