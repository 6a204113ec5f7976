// Stand-in for androidx.fragment (a back stack entry's saved state): keeps the one String it is written as.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.TypedParcelCreator;

public class BackStackRecordState {
    public static final Parcelable.Creator<BackStackRecordState> CREATOR = new TypedParcelCreator(22);

    public final String value;

    public BackStackRecordState(Parcel parcel) {
        this.value = parcel.readString();
    }
}
