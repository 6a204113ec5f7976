// Stand-in for androidx.versionedparcelable (ParcelImpl): keeps the one Bundle it is written as.
package androidx.versionedparcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.TypedParcelCreator;

public class ParcelImpl {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(10);

    public final Bundle bundle;

    public ParcelImpl(Parcel parcel) {
        // Reads a Bundle; androidx's ParcelImpl reads a VersionedParcelable instead.
        this.bundle = parcel.readBundle(getClass().getClassLoader());
    }
}
