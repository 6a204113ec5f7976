// Stand-in for androidx.fragment (the fragment manager's saved state): the lists it is written as.
package androidx.fragment.app;

import android.os.Parcelable;

import parcel.TypedParcelCreator;

import java.util.ArrayList;

public class FragmentManagerState {
    public static final Parcelable.Creator<FragmentManagerState> CREATOR = new TypedParcelCreator(25);

    public ArrayList<String> active, added;
    public BackStackRecordState[] backStack;
    public int backStackIndex;
    public String primaryNavActiveWho;
    public ArrayList<String> backStackStateKeys;
    public ArrayList<BackStackState> backStackStates;
    public ArrayList<LaunchedFragmentInfo> launchedFragments;
}
