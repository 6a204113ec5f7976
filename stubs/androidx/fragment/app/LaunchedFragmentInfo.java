// Stand-in for androidx.fragment (a fragment waiting for a result): its id and request code.
package androidx.fragment.app;

import android.os.Parcelable;

import parcel.TypedParcelCreator;

public class LaunchedFragmentInfo {
    public static final Parcelable.Creator<LaunchedFragmentInfo> CREATOR = new TypedParcelCreator(24);

    public String who;
    public int requestCode;
}
