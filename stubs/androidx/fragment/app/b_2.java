// Stand-in for androidx.fragment (a saved fragment state): keeps the one String it is written as.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.TypedParcelCreator;

public class b_2 {
    public static final Parcelable.Creator<b_2> CREATOR = new TypedParcelCreator(22);

    public final String h;

    public b_2(Parcel parcel) {
        this.h = parcel.readString();
    }
}
