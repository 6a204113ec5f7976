/*
 * Holds a flag and two IBinder references, connection and service, all final and set once in the
 * constructor. The CREATOR passes kind 12 to TypedParcelCreator.
 */
package binders;

import android.os.IBinder;
import android.os.Parcelable;

import parcel.TypedParcelCreator;

public final class BinderPairParcel {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(12);

    public final boolean isNew;
    public final IBinder connection;
    public final IBinder service;

    public BinderPairParcel(boolean isNew, IBinder connection, IBinder service) {
        this.isNew = isNew;
        this.connection = connection;
        this.service = service;
    }
}
