package app.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import parcel.ParcelUtils;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        Uri uriField6 = null;
        ArrayList scopesField10 = null;
        String stringField12 = null;
        String stringField11 = null;
        String stringField9 = null;
        String stringField7 = null;
        String stringField5 = null;
        String stringField4 = null;
        String stringField3 = null;
        String stringField2 = null;
        long longField8 = 0L;
        int intField1 = 0;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
                case '\u0001':
                    intField1 = ParcelUtils.readInt(parcel, header);
                    break;
                case '\u0002':
                    stringField2 = ParcelUtils.readString(parcel, header);
                    break;
                case '\u0003':
                    stringField3 = ParcelUtils.readString(parcel, header);
                    break;
                case '\u0004':
                    stringField4 = ParcelUtils.readString(parcel, header);
                    break;
                case '\u0005':
                    stringField5 = ParcelUtils.readString(parcel, header);
                    break;
                case '\u0006':
                    uriField6 = ParcelUtils.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case '\u0007':
                    stringField7 = ParcelUtils.readString(parcel, header);
                    break;
                case '\b':
                    longField8 = ParcelUtils.readLong(parcel, header);
                    break;
                case '\t':
                    stringField9 = ParcelUtils.readString(parcel, header);
                    break;
                case '\n':
                    scopesField10 = ParcelUtils.readTypedList(parcel, header, Scope.CREATOR);
                    break;
                case '\u000b':
                    stringField11 = ParcelUtils.readString(parcel, header);
                    break;
                case '\f':
                    stringField12 = ParcelUtils.readString(parcel, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
            }
        }

        ParcelUtils.finishHeader(parcel, end);
        return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uriField6, stringField7, longField8, stringField9, scopesField10, stringField11, stringField12);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }
}
