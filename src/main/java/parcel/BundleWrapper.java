/*
 * Wraps one Bundle reference, stored as given, behind a CREATOR that passes kind 1 to
 * TypedParcelCreator.
 */
package parcel;

import android.os.Bundle;
import android.os.Parcelable;

public final class BundleWrapper {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(1);

    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }
}
