// Stand-in for androidx.fragment (a back stack entry's saved state): a name and an int.
package androidx.fragment.app;

import android.os.Parcelable;

import parcel.TypedParcelCreator;

public class W_2 {
    public static final Parcelable.Creator<W_2> CREATOR = new TypedParcelCreator(24);

    public String h;
    public int w;
}
