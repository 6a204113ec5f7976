/*
 * Pairs a flag with an IBinder. The class implements no Parcelable itself, and its CREATOR passes
 * kind 11 to the shared TypedParcelCreator.
 */
package binders;

import android.os.IBinder;
import android.os.Parcelable;

import parcel.TypedParcelCreator;

public final class BinderFlagParcel {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(11);

    public final boolean isNew;
    public final IBinder service;

    public BinderFlagParcel(boolean isNew, IBinder service) {
        this.isNew = isNew;
        this.service = service;
    }
}
