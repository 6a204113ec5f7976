/*
 * Provides a CREATOR that builds an empty RequestedItem without reading anything from the parcel.
 */
package items;

import android.os.Parcel;
import android.os.Parcelable;

// No fields are known; ParcelReader.readParcelable skips the payload after this creator.
public final class RequestedItem {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new RequestedItem();
        }

        @Override
        public Object[] newArray(int size) {
            // Returns a typed array of the requested size whose slots are all null.
            return new RequestedItem[size];
        }
    };
}
