/*
 * Forwards each observed LiveData value to the stored AppController through
 * CallbackUtils.invokeHandler. All three branches of onChanged make the same call, so the kind set
 * at construction does not change what happens.
 */
package app.ui.actions;

import androidx.lifecycle.Observer;

import app.core.AppController;

public final class RoutedObserver implements Observer {
    public final int kind;
    public final AppController handler;

    public RoutedObserver(AppController appController, int i) {
        this.kind = i;
        this.handler = appController;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any kind outside 0 and 1 takes the default branch, which behaves like the other two.
        switch (this.kind) {
            case 0:
                AppController appController = this.handler;
                CallbackUtils.invokeHandler(new byte[]{}, new byte[]{}, appController, obj);
                return;
            case 1:
                AppController appController2 = this.handler;
                CallbackUtils.invokeHandler(new byte[]{}, new byte[]{}, appController2, obj);
                return;
            default:
                AppController appController3 = this.handler;
                CallbackUtils.invokeHandler(new byte[]{}, new byte[]{}, appController3, obj);
                return;
        }
    }
}
