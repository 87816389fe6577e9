package androidx.fragment.app;

import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.Map;

import app.beneficiary.FaceAuthErrorListener;
import formatting.DateFormatHelper;

/** R8 outlines: putting a value or a field's text into a request map, handing an unquoted field to a listener. */
public final class RequestOutlines {
    private RequestOutlines() {
    }

    public static <V> void put(V value, Map<String, ? super V> params, String key) {
        params.put(key, value);
    }

    public static void putText(TextView field, Map<String, ? super String> params, String key) {
        params.put(key, field.getText().toString());
    }

    public static void reportUnquoted(JsonObject response, String key, int end, String value, int start,
                                      FaceAuthErrorListener listener) {
        listener.onError(DateFormatHelper.unquote(response, key, end, value, start));
    }
}
