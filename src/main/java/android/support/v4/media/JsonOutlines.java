package android.support.v4.media;

import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.PrintStream;

/** R8 outlines: field length, logging a fetched list, reading a response field, "name (code)". */
public final class JsonOutlines {
    private JsonOutlines() {
    }

    public static int textLength(TextView field) {
        return field.getText().toString().length();
    }

    /** Prints label and the list, and returns the list's size. */
    public static int printSize(String label, JsonArray items, PrintStream out) {
        out.println(label + items);
        return items.size();
    }

    /** The value of key2 as a string; key1 is passed but not read. */
    public static String readValue(JsonObject item, String key1, String key2) {
        return String.valueOf(item.get(key2));
    }

    public static void appendAndShow(StringBuilder sb, Object code, String suffix, TextView view) {
        sb.append(code);
        sb.append(suffix);
        view.setText(sb.toString());
    }
}
