package app.ui.actions;

import androidx.lifecycle.Observer;

import com.obbenex.weather.precise.ui.AlarmActivity;

import app.core.AppController;

public final class CallbackObserver implements Observer {
    public final AppController handler;

    public CallbackObserver(AppController appController) {
        this.handler = appController;
    }

    @Override
    public final void onChanged(Object obj) {
        AppController appController = this.handler;
        int i = AlarmActivity.DEFAULT_INDEX;
        CallbackUtils.invokeHandler(new byte[0], new byte[0], appController, obj);
    }
}
