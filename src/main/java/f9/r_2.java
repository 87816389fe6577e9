package f9;

import android.widget.TextView;

import logging.LogHelper;

/** R8 outline of LogHelper.textEquals. */
public final class r_2 {
    private r_2() {
    }

    public static boolean f(TextView field, String value) {
        return LogHelper.textEquals(field, value);
    }
}
