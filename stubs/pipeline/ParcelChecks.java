// Stand-in for Google Play services' AIDL parcel check under its renamed name: a reply must be read to its end.
package pipeline;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class ParcelChecks {
    public static void checkNoRemainingData(Parcel parcel) {
        int remaining = parcel.dataAvail();
        if (remaining > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + remaining);
        }
    }
}
