/*
 * Rebuilds a ServiceParams from a parcel of numbered fields. It reads the object header to learn
 * where the loop must stop, then reads each field header and dispatches on its id until the data
 * position reaches that point. Ids 2 to 8 fill seven strings in order, 9 an Intent, 10 a binder
 * and 11 a boolean. Any other id is skipped, so unknown fields are tolerated, and fields that
 * never appear keep null or false.
 */
package ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelUtils;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        String stringOne = null;
        String stringTwo = null;
        String stringThree = null;
        String stringFour = null;
        String stringFive = null;
        String stringSix = null;
        String stringSeven = null;
        Intent intent = null;
        IBinder binder = null;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int as the field id, while the
            // full int is passed to each reader helper.
            switch ((char) readInt) {
                case 2:
                    stringOne = ParcelUtils.readString(parcel, readInt);
                    break;
                case 3:
                    stringTwo = ParcelUtils.readString(parcel, readInt);
                    break;
                case 4:
                    stringThree = ParcelUtils.readString(parcel, readInt);
                    break;
                case 5:
                    stringFour = ParcelUtils.readString(parcel, readInt);
                    break;
                case 6:
                    stringFive = ParcelUtils.readString(parcel, readInt);
                    break;
                case 7:
                    stringSix = ParcelUtils.readString(parcel, readInt);
                    break;
                case 8:
                    stringSeven = ParcelUtils.readString(parcel, readInt);
                    break;
                case 9:
                    intent = ParcelUtils.readParcelable(parcel, readInt, Intent.CREATOR);
                    break;
                case 10:
                    binder = ParcelUtils.readBinder(parcel, readInt);
                    break;
                case 11:
                    enabled = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelUtils.finishHeader(parcel, end);
        // The raw binder goes to the full constructor, which unwraps it back into an
        // OverlayListener.
        return new ServiceParams(stringOne, stringTwo, stringThree, stringFour, stringFive, stringSix, stringSeven, intent, binder, enabled);
    }
    @Override
    public final Object[] newArray(int i) {
        // Parcelable.Creator requires this method to build typed arrays; the elements start as
        // null.
        return new ServiceParams[i];
    }
}
