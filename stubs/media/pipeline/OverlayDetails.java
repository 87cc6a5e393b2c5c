// Stand-in for a Google Mobile Ads parcel carried by an ad overlay (its version info) under a renamed name; it holds nothing read here.
package media.pipeline;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class OverlayDetails extends AbstractSafeParcelable {
    public static final Parcelable.Creator<OverlayDetails> CREATOR = new Parcelable.Creator<OverlayDetails>() {
        @Override
        public OverlayDetails createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            parcel.setDataPosition(end);
            return new OverlayDetails();
        }

        @Override
        public OverlayDetails[] newArray(int size) {
            return new OverlayDetails[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
