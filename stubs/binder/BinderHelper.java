// Stand-in for a renamed AIDL service interface (read from a Parcel by app.ui.actions.CallbackUtils.readServiceFromParcel).
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface BinderHelper extends IInterface {
    abstract class Stub extends Binder implements BinderHelper {
        public static BinderHelper asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface("binder.BinderHelper");
            return local instanceof BinderHelper ? (BinderHelper) local : null;
        }
    }
}
