package o1;

import android.view.View;

import logging.ListLogger;

/** R8 outline of ListLogger.applyText. */
public final class c_2 {
    private c_2() {
    }

    public static View b(View view, String value) {
        return ListLogger.applyText(view, value);
    }
}
