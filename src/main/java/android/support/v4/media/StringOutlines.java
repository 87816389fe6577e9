package android.support.v4.media;

import com.google.gson.JsonObject;

/** Named forms of the b_2 string outlines. */
public final class StringOutlines {
    private StringOutlines() {
    }

    public static String unquote(JsonObject response, String key, int end, String value, int start) {
        return b_2.b(response, key, end, value, start);
    }

    public static StringBuilder builderOf(String s) {
        return b_2.c(s);
    }
}
