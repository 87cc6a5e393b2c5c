package app.weather.home;

import androidx.lifecycle.Observer;

import com.obbenex.weather.precise.ui.home.MainActivity;

import app.core.AppController;
import app.ui.actions.CallbackUtils;

public final class ForecastObserver implements Observer {
    public final AppController controller;

    @Override
    public final void onChanged(Object obj) {
        int i = MainActivity.currentState;
        CallbackUtils.invokeHandler(new byte[]{}, new byte[]{}, this.controller, obj);
    }

    public ForecastObserver(AppController appController) {
        this.controller = appController;
    }
}
