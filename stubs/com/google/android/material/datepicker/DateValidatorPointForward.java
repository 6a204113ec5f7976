// Stand-in for Material's date picker (a date validator): one point in time.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.TypedParcelCreator;

public class DateValidatorPointForward implements Parcelable {
    public static final Parcelable.Creator<DateValidatorPointForward> CREATOR = new TypedParcelCreator(28);

    /**
     * No isValid here; Material's version accepts dates at or after point.
     */
    public final long point;

    public DateValidatorPointForward(long point) {
        this.point = point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(point);
    }
}
