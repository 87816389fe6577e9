package android.support.v4.media;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.google.gson.JsonObject;

/** R8 outlines: string builders, quote stripping of response fields, dialog window background. */
public final class StringOutlines {
    private StringOutlines() {
    }

    /**
     * value is String.valueOf(response.get(key)); returns it from start up to its length plus
     * end (callers pass -1 and 1: the quotes dropped).
     */
    public static String unquote(JsonObject response, String key, int end, String value, int start) {
        return value.substring(start, String.valueOf(response.get(key)).length() + end);
    }

    public static StringBuilder builderOf(String s) {
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        return sb;
    }

    public static void setWindowBackground(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
