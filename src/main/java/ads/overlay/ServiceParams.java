/*
 * A parcelable value that carries seven strings, an optional launch Intent, an OverlayListener
 * callback and a flag across a Binder boundary. The callback travels as a binder. The convenience
 * constructors wrap the listener with ObjectWrapper, the full constructor unwraps the binder back
 * into the listener, and writeToParcel wraps it again. writeToParcel writes field ids 2 to 11, the
 * same ids ParcelCreator reads, so the two must change together.
 */
package ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelWriter;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ServiceParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ServiceParams> CREATOR = new ParcelCreator();
    public final String stringOne;
    public final String stringTwo;
    public final String stringThree;
    public final String stringFour;
    public final String stringFive;
    public final String stringSix;
    public final String stringSeven;
    public final Intent launchIntent;
    public final OverlayListener callback;
    public final boolean enabled;

    /**
     * In this Intent-only form, all seven strings are null and enabled is false.
     */
    public ServiceParams(Intent intent, OverlayListener listener) {
        this(null, null, null, null, null, null, null, intent, ObjectWrapper.wrap(listener).asBinder(), false);
    }

    /**
     * In this string form, launchIntent is null and enabled is false.
     */
    public ServiceParams(String str, String str2, String str3, String str4, String str5, String str6, String str7, OverlayListener listener) {
        this(str, str2, str3, str4, str5, str6, str7, null, ObjectWrapper.wrap(listener).asBinder(), false);
    }

    public ServiceParams(
            String stringOne, String stringTwo,
            String stringThree, String stringFour,
            String stringFive, String stringSix,
            String stringSeven, Intent launchIntent,
            IBinder binder, boolean enabled) {
        this.stringOne = stringOne;
        this.stringTwo = stringTwo;
        this.stringThree = stringThree;
        this.stringFour = stringFour;
        this.stringFive = stringFive;
        this.stringSix = stringSix;
        this.stringSeven = stringSeven;
        this.launchIntent = launchIntent;
        // asInterface views the binder as an IObjectWrapper, unwrap extracts the wrapped object,
        // and the cast requires that object to be an OverlayListener.
        callback = (OverlayListener) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        String first = stringOne;
        // header is kept so that finishHeader can close the object after all fields are written.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, first);
        ParcelWriter.writeString(parcel, 3, stringTwo);
        ParcelWriter.writeString(parcel, 4, stringThree);
        ParcelWriter.writeString(parcel, 5, stringFour);
        ParcelWriter.writeString(parcel, 6, stringFive);
        ParcelWriter.writeString(parcel, 7, stringSix);
        ParcelWriter.writeString(parcel, 8, stringSeven);
        ParcelWriter.writeParcelable(parcel, 9, launchIntent, flags);
        OverlayListener listener = callback;
        // The callback is wrapped into a binder again so the reading side can unwrap it in the
        // full constructor.
        ParcelWriter.writeBinder(parcel, 10, ObjectWrapper.wrap(listener).asBinder());
        ParcelWriter.writeBoolean(parcel, 11, enabled);
        ParcelWriter.finishHeader(parcel, header);
    }
}
