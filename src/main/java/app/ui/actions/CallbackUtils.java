/*
 * Static helpers for the listeners and observers in this package; invokeHandler is the path every
 * observer here uses to hand a value to an AppController.
 */
package app.ui.actions;

import android.os.Parcel;
import android.widget.RelativeLayout;

import com.applovin.impl.sdk.x;
import com.applovin.mediation.MaxAdListener;

import binder.BinderHelper;
import app.core.AppController;
import app.checks.NullChecks;
import strings.StringDecoder;

public final class CallbackUtils {
    public static void addRuleByHash(String str, int i, RelativeLayout.LayoutParams layoutParams, int i2) {
        // The anchor id is the hash of the text from index i on, so "abc" with i of 1 anchors to
        // "bc".hashCode(); an i past the string's length throws.
        layoutParams.addRule(i2, str.substring(i).hashCode());
    }

    public static BinderHelper readServiceFromParcel(Parcel parcel) {
        BinderHelper asInterface = BinderHelper.Stub.asInterface(parcel.readStrongBinder());
        // The binder is read before the parcel is recycled, and the caller must not use the parcel
        // after this returns.
        parcel.recycle();
        return asInterface;
    }

    public static void logListenerEvent(StringBuilder sb, MaxAdListener maxAdListener, x xVar, String str) {
        sb.append(maxAdListener);
        xVar.f(str, sb.toString());
    }

    public static void invokeHandler(byte[] keyBytes, byte[] ivBytes, AppController appController, Object arg) {
        NullChecks.checkParameter(appController, StringDecoder.decode(keyBytes, ivBytes));
        appController.invoke(arg);
    }

    public static String stageName(int i) {
        // Stages 1 to 6 map to names; any other number yields the text "null", not a null
        // reference, so 3 gives "DATA_CACHE" and 0 gives "null".
        return i == 1 ? "INITIALIZE" : i == 2 ? "RESOURCE_CACHE" : i == 3 ? "DATA_CACHE" : i == 4 ? "SOURCE" : i == 5 ? "ENCODE" : i == 6 ? "FINISHED" : "null";
    }
}
