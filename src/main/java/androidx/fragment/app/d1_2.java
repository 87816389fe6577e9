package androidx.fragment.app;

import com.google.gson.JsonObject;

import java.util.Map;

import app.beneficiary.FaceAuthErrorListener;
import formatting.DateFormatHelper;

/** R8 outlines: putting a value into a request map, handing an unquoted field to a listener. */
public final class d1_2 {
    private d1_2() {
    }

    public static <V> void e(V value, Map<String, ? super V> params, String key) {
        params.put(key, value);
    }

    public static void f(JsonObject response, String key, int end, String value, int start,
                         FaceAuthErrorListener listener) {
        listener.onError(DateFormatHelper.format(response, key, end, value, start));
    }
}
