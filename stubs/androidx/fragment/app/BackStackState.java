// Stand-in for androidx.fragment (a saved back stack): keeps the one String it is written as.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.TypedParcelCreator;

public class BackStackState {
    public static final Parcelable.Creator<BackStackState> CREATOR = new TypedParcelCreator(23);

    public final String value;

    public BackStackState(Parcel parcel) {
        this.value = parcel.readString();
    }
}
