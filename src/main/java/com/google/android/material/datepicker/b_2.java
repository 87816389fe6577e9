package com.google.android.material.datepicker;

import android.content.Context;

/** Outline CalendarBinding calls for one day style of the material calendar (CalendarItemStyle.create). */
public final class b_2 {
    private b_2() {
    }

    public static Object a(Context context, int styleResId) {
        return CalendarItemStyle.create(context, styleResId);
    }
}
