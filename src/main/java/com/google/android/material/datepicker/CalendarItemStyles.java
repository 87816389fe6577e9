package com.google.android.material.datepicker;

import android.content.Context;

/** Outline CalendarBinding calls for one day style of the material calendar (CalendarItemStyle.create). */
public final class CalendarItemStyles {
    private CalendarItemStyles() {
    }

    public static Object create(Context context, int styleResId) {
        return CalendarItemStyle.create(context, styleResId);
    }
}
