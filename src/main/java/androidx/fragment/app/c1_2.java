package androidx.fragment.app;

import android.widget.TextView;

import java.util.Map;

/** R8 outline: puts a field's text into a request map. */
public final class c1_2 {
    private c1_2() {
    }

    public static void c(TextView field, Map<String, ? super String> params, String key) {
        params.put(key, field.getText().toString());
    }
}
