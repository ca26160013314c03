/*
 * Rebuilds a ParcelRecord from a parcel laid out as a header followed by field records, each led
 * by an int word whose low 16 bits name the field; the whole word goes to the Helpers reader for
 * that field's type.
 */
package ads.nativeformats;

import android.os.Parcel;
import android.os.Parcelable;

import support.util.Helpers;

public final class ParcelRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelEnd = Helpers.validateHeader(parcel);
        String separator = null;
        String name = null;
        long weightInGrams = 0;
        boolean isPerishable = false;
        // Fields may arrive in any order; a repeated id overwrites the earlier value, and absent
        // ones keep null, 0 or false.
        while (parcel.dataPosition() < parcelEnd) {
            int paramsWord = parcel.readInt();
            // The low 16 bits carry the field id.
            switch (paramsWord & 0xFFFF) {
                case 1: {
                    name = Helpers.readString(parcel, paramsWord);
                    break;
                }
                case 2: {
                    weightInGrams = Helpers.readLong(parcel, paramsWord);
                    break;
                }
                case 3: {
                    isPerishable = Helpers.readBoolean(parcel, paramsWord);
                    break;
                }
                case 4: {
                    separator = Helpers.readString(parcel, paramsWord);
                    break;
                }
                default: {
                    // Unknown ids are skipped rather than failing the read.
                    Helpers.skipField(parcel, paramsWord);
                    break;
                }
            }
        }
        Helpers.ensureAtEnd(parcel, parcelEnd);
        return new ParcelRecord(name, weightInGrams, isPerishable, separator);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new ParcelRecord[size];
    }
}
