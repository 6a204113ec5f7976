// Stand-in for androidx.fragment (the fragment manager's saved state): the lists it is written as.
package androidx.fragment.app;

import android.os.Parcelable;

import parcel.TypedParcelCreator;

import java.util.ArrayList;

public class b0 {
    public static final Parcelable.Creator<b0> CREATOR = new TypedParcelCreator(25);

    public ArrayList<String> h, w;
    public b_2[] y;
    public int z;
    public String A;
    public ArrayList<String> B;
    public ArrayList<c_2> C;
    public ArrayList<W_2> D;
}
