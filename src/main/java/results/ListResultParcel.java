/*
 * Holds a section name and a list of strings, and stores the list reference rather than a copy.
 * The CREATOR passes kind 8.
 */
package results;

import android.os.Parcelable;

import parcel.TypedParcelCreator;

import java.util.ArrayList;

public final class ListResultParcel {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(8);

    public final String section;
    public final ArrayList<String> perms;

    public ListResultParcel(String section, ArrayList<String> perms) {
        this.section = section;
        this.perms = perms;
    }
}
