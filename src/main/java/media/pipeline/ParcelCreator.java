/*
 * Parcelable creator that rebuilds a ParcelableItem from a parcel and allocates ParcelableItem
 * arrays of the requested size.
 */
package media.pipeline;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableItem(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableItem[i];
    }
}
