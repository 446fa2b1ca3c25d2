/*
 * Rebuilds a FavaDiagnosticsEntity from a safe-parcel encoded Parcel by reading tagged fields up
 * to the object's recorded end offset, and supplies typed arrays for Parcelable unmarshalling.
 */
package diagnostics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: 0, null and 0.
        int firstInt = 0;
        String text = null;
        int secondInt = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                firstInt = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                // Unknown field ids are skipped by their encoded length, so extra fields from a
                // newer writer do not break parsing.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                secondInt = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails if reading did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1, 2 and 3 in order.
        return new FavaDiagnosticsEntity(firstInt, text, secondInt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FavaDiagnosticsEntity[size];
    }
}
