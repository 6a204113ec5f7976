// Stand-in for Material's date picker (its calendar constraints): the five values it is read as.
package com.google.android.material.datepicker;

import android.os.Parcelable;

import parcel.TypedParcelCreator;

public class CalendarConstraints {
    public static final Parcelable.Creator<CalendarConstraints> CREATOR = new TypedParcelCreator(27);

    public final Month start, end;
    public final DateValidatorPointForward validator;
    public final Month openAt;
    public final int firstDayOfWeek;

    public CalendarConstraints(Month start, Month end, DateValidatorPointForward validator, Month openAt, int firstDayOfWeek) {
        // No order checks; Material throws if openAt lies outside start to end.
        this.start = start;
        this.end = end;
        this.validator = validator;
        this.openAt = openAt;
        this.firstDayOfWeek = firstDayOfWeek;
    }
}
