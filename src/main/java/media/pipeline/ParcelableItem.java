/*
 * A Parcelable with no fields: writing puts nothing into the parcel and the Parcel constructor
 * reads nothing back, so instances carry no state.
 */
package media.pipeline;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable that carries no fields.
 */
public final class ParcelableItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    public ParcelableItem(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
