/*
 * Lifecycle observer that forwards each changed value to CallbackUtils.invokeHandler, along with
 * the controller given at construction and two empty byte arrays.
 */
package app.weather.home;

import androidx.lifecycle.Observer;

import app.core.AppController;
import app.ui.actions.CallbackUtils;

public final class ForecastObserver implements Observer {
    /**
     * Fixed at construction and passed on every onChanged call.
     */
    public final AppController controller;

    @Override
    public final void onChanged(Object obj) {
        CallbackUtils.invokeHandler(new byte[]{}, new byte[]{}, this.controller, obj);
    }

    public ForecastObserver(AppController appController) {
        this.controller = appController;
    }
}
