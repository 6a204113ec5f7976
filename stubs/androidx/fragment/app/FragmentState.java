// Stand-in for androidx.fragment (a saved fragment): keeps the one String it is written as.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.TypedParcelCreator;

public class FragmentState {
    public static final Parcelable.Creator<FragmentState> CREATOR = new TypedParcelCreator(26);

    public final String value;

    /**
     * Reads one string only; androidx's FragmentState reads many fields.
     */
    public FragmentState(Parcel parcel) {
        this.value = parcel.readString();
    }
}
