/*
 * Holds a subType string and a coreType int, both final. The CREATOR passes kind 18 to
 * TypedParcelCreator.
 */
package types;

import android.os.Parcelable;

import parcel.TypedParcelCreator;

public final class TypeParcel {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(18);

    public final String subType;
    public final int coreType;

    public TypeParcel(String subType, int coreType) {
        this.subType = subType;
        this.coreType = coreType;
    }
}
