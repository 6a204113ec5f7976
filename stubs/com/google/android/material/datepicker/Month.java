// Stand-in for Material's date picker (a month): a year and a month.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.TypedParcelCreator;

public class Month implements Parcelable {
    public static final Parcelable.Creator<Month> CREATOR = new TypedParcelCreator(29);

    public final int year, month;

    public Month(int year, int month) {
        this.year = year;
        this.month = month;
    }

    /**
     * Stores the pair; Material's create builds a calendar for that month.
     */
    public static Month create(int year, int month) {
        return new Month(year, month);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
    }
}
