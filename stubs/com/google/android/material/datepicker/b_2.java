// Stand-in for Material's date picker (its calendar constraints): the five values it is read as.
package com.google.android.material.datepicker;

import android.os.Parcelable;

import parcel.TypedParcelCreator;

public class b_2 {
    public static final Parcelable.Creator<b_2> CREATOR = new TypedParcelCreator(27);

    public final m_2 month, end;
    public final d_2 openAt;
    public final m_2 selected;
    public final int firstDayOfWeek;

    public b_2(m_2 month, m_2 end, d_2 openAt, m_2 selected, int firstDayOfWeek) {
        this.month = month;
        this.end = end;
        this.openAt = openAt;
        this.selected = selected;
        this.firstDayOfWeek = firstDayOfWeek;
    }
}
