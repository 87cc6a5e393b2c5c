/*
 * Rebuilds an AdOverlayInfoParcel from a Parcel laid out as a header followed by tagged fields.
 * createFromParcel takes an end bound from readHeader, then reads one field header at a time and
 * dispatches on its id to the matching ParcelUtils reader, keeping each value in a local. Fields
 * that are absent keep their defaults of null, 0 or false, and ids with no case go to
 * skipUnknownField. After the loop, finishHeader receives the same bound, and all 23 values are
 * passed to the AdOverlayInfoParcel constructor in a fixed positional order.
 */
package ads.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import media.pipeline.OverlayDetails;
import common.RequestOptions;
import parcel.ParcelUtils;

public final class AdOverlayInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value returned by readHeader is the end position that stops the field loop below.
        int i = ParcelUtils.readHeader(parcel);
        int i2 = 0;
        int i3 = 0;
        boolean z = false;
        ServiceParams serviceParams = null;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        IBinder iBinder3 = null;
        IBinder iBinder4 = null;
        String str = null;
        String str2 = null;
        IBinder iBinder5 = null;
        String str3 = null;
        OverlayDetails overlayDetails = null;
        String str4 = null;
        RequestOptions requestOptions = null;
        IBinder iBinder6 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        IBinder iBinder7 = null;
        IBinder iBinder8 = null;
        IBinder iBinder9 = null;
        boolean z2 = false;
        // Because fields are matched by id, they may arrive in any order; if an id appears twice,
        // the later value overwrites the earlier one.
        while (parcel.dataPosition() < i) {
            // Example: a header of 0x00080007 gives field id 7 after the char cast, so it is read
            // as a string into str.
            int header = parcel.readInt();
            // the field id is the low 16 bits of the header
            int fieldId = (char) header;
            // Id 18 is checked before the switch, and its binder becomes the sixteenth constructor
            // argument.
            if (fieldId != 18) {
                // The nested switches cover ids 2 to 14, then 16, 17 and 19, then 24 to 29; ids 0,
                // 1, 15, 20 to 23 and anything above 29 reach the innermost default.
                switch (fieldId) {
                    case 2:
                        serviceParams = ParcelUtils.readParcelable(parcel, header, ServiceParams.CREATOR);
                        break;
                    case 3:
                        iBinder = ParcelUtils.readBinder(parcel, header);
                        break;
                    case 4:
                        iBinder2 = ParcelUtils.readBinder(parcel, header);
                        break;
                    case 5:
                        iBinder3 = ParcelUtils.readBinder(parcel, header);
                        break;
                    case 6:
                        iBinder4 = ParcelUtils.readBinder(parcel, header);
                        break;
                    case 7:
                        str = ParcelUtils.readString(parcel, header);
                        break;
                    case 8:
                        z = ParcelUtils.readBoolean(parcel, header);
                        break;
                    case 9:
                        str2 = ParcelUtils.readString(parcel, header);
                        break;
                    case 10:
                        iBinder5 = ParcelUtils.readBinder(parcel, header);
                        break;
                    case 11:
                        i2 = ParcelUtils.readInt(parcel, header);
                        break;
                    case 12:
                        i3 = ParcelUtils.readInt(parcel, header);
                        break;
                    case 13:
                        str3 = ParcelUtils.readString(parcel, header);
                        break;
                    case 14:
                        overlayDetails = ParcelUtils.readParcelable(parcel, header, OverlayDetails.CREATOR);
                        break;
                    default:
                        switch (fieldId) {
                            case 16:
                                str4 = ParcelUtils.readString(parcel, header);
                                break;
                            case 17:
                                requestOptions = ParcelUtils.readParcelable(parcel, header, RequestOptions.CREATOR);
                                break;
                            case 19:
                                str5 = ParcelUtils.readString(parcel, header);
                                break;
                            default:
                                switch (fieldId) {
                                    case 24:
                                        str6 = ParcelUtils.readString(parcel, header);
                                        break;
                                    case 25:
                                        str7 = ParcelUtils.readString(parcel, header);
                                        break;
                                    case 26:
                                        iBinder7 = ParcelUtils.readBinder(parcel, header);
                                        break;
                                    case 27:
                                        iBinder8 = ParcelUtils.readBinder(parcel, header);
                                        break;
                                    case 28:
                                        iBinder9 = ParcelUtils.readBinder(parcel, header);
                                        break;
                                    case 29:
                                        z2 = ParcelUtils.readBoolean(parcel, header);
                                        break;
                                    default:
                                        // Unmatched ids are handed to skipUnknownField instead of
                                        // aborting the read.
                                        ParcelUtils.skipUnknownField(parcel, header);
                                        break;
                                }
                        }
                }
            } else {
                iBinder6 = ParcelUtils.readBinder(parcel, header);
            }
        }
        ParcelUtils.finishHeader(parcel, i);
        // The position in this argument list, not the field id, decides which constructor
        // parameter a value fills; for example, id 18's binder comes sixteenth, right after id
        // 17's requestOptions.
        return new AdOverlayInfoParcel(serviceParams, iBinder, iBinder2, iBinder3, iBinder4, str, z, str2, iBinder5, i2, i3, str3, overlayDetails, str4, requestOptions, iBinder6, str5, str6, str7, iBinder7, iBinder8, iBinder9, z2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of nulls of the requested size, typed as AdOverlayInfoParcel.
        return new AdOverlayInfoParcel[i];
    }
}
