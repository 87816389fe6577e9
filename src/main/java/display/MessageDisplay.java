package display;

import com.google.gson.JsonObject;

import java.io.PrintStream;

/** Logs one field of a response: the caller's prefix followed by the field's JSON value. */
public final class MessageDisplay {
    private MessageDisplay() {
    }

    public static void printField(JsonObject response, String key, StringBuilder sb, PrintStream out) {
        sb.append(response.get(key));
        out.println(sb.toString());
    }

    public static void print(JsonObject response, String key, StringBuilder sb, PrintStream out) {
        printField(response, key, sb, out);
    }

    public static void show(JsonObject response, String key, StringBuilder sb, PrintStream out) {
        printField(response, key, sb, out);
    }
}
