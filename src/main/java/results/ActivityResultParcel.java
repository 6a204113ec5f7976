/*
 * Holds a request code, a result code and the returned Intent, all final. The Intent reference is
 * stored as given, and the CREATOR passes kind 7.
 */
package results;

import android.content.Intent;
import android.os.Parcelable;

import parcel.TypedParcelCreator;

public final class ActivityResultParcel {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(7);

    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultParcel(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
