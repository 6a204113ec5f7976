/*
 * Wraps one Bundle for MediaEntry to nest. Its CREATOR passes kind 2 to TypedParcelCreator.
 */
package parcel;

import android.os.Bundle;
import android.os.Parcelable;

public final class NestedBundle {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(2);

    public final Bundle inner;

    public NestedBundle(Bundle inner) {
        this.inner = inner;
    }
}
