package app.ui.actions;

import app.core.AppController;

/** Hands an observed value to its controller (CallbackUtils.invokeHandler under the name some observers call). */
public final class CallDispatcher {
    private CallDispatcher() {
    }

    public static void dispatch(byte[] keyBytes, byte[] ivBytes, AppController appController, Object arg) {
        CallbackUtils.invokeHandler(keyBytes, ivBytes, appController, arg);
    }
}
