package android.support.v4.media;

import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.PrintStream;

/** R8 outlines: field length, logging a fetched list, reading a response field, "name (code)". */
public final class a_2 {
    private a_2() {
    }

    public static int b(TextView field) {
        return field.getText().toString().length();
    }

    /** Prints label and the list, and returns the list's size. */
    public static int c(String label, JsonArray items, PrintStream out) {
        out.println(label + items);
        return items.size();
    }

    /** The value of key2 as a string; key1 is passed but not read. */
    public static String g(JsonObject item, String key1, String key2) {
        return String.valueOf(item.get(key2));
    }

    public static void h(StringBuilder sb, Object code, String suffix, TextView view) {
        sb.append(code);
        sb.append(suffix);
        view.setText(sb.toString());
    }
}
