/*
 * Stores an optional position alongside a view's saved state.
 */
package grid;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import parcel.TypedParcelCreator;

// A view's saved state: the super state, then savedPosition (TypedParcelCreator kind 20).
public final class GridSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(20);

    public Integer savedPosition;

    public GridSavedState(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The super state must precede savedPosition in the parcel.
        super.writeToParcel(dest, flags);
        // writeValue accepts a null Integer, so an unset position is written as null rather than
        // failing.
        dest.writeValue(savedPosition);
    }
}
