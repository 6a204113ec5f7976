/*
 * Adds one int to a view's saved state.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import parcel.TypedParcelCreator;

// A view's saved state: the super state, then value (TypedParcelCreator kind 21).
public final class IntSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(21);

    public int value;

    public IntSavedState(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The super state is written first and value follows it, so a reader must take them in
        // that order.
        super.writeToParcel(dest, flags);
        dest.writeInt(value);
    }
}
