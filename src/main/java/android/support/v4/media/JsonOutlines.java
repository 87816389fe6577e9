package android.support.v4.media;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.PrintStream;

/** Named forms of the a_2 JSON outlines. */
public final class JsonOutlines {
    private JsonOutlines() {
    }

    public static int printSize(String label, JsonArray items, PrintStream out) {
        return a_2.c(label, items, out);
    }

    public static String readValue(JsonObject item, String key1, String key2) {
        return a_2.g(item, key1, key2);
    }
}
