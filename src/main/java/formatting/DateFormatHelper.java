package formatting;

import android.widget.TextView;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Reads a string field of a response without its JSON quotes, and writes a picked date into a
 * field.
 */
public final class DateFormatHelper {
    private DateFormatHelper() {
    }

    /**
     * value is String.valueOf(response.get(key)); drops start characters at the front and end
     * characters at the back of it (callers pass 1 and 1: the quotes).
     */
    public static String unquote(JsonObject response, String key, int end, String value, int start) {
        return value.substring(start, String.valueOf(response.get(key)).length() - end);
    }

    public static String readString(JsonObject response, String key, int end, String value, int start) {
        return unquote(response, key, end, value, start);
    }

    public static String stripEnds(JsonObject response, String key, int end, String value, int start) {
        return unquote(response, key, end, value, start);
    }

    public static String extract(JsonObject response, String key, int end, String value, int start) {
        return unquote(response, key, end, value, start);
    }

    public static void setFormattedDate(Calendar calendar, SimpleDateFormat dateFormat, TextView field) {
        field.setText(dateFormat.format(calendar.getTime()));
    }

    public static void formatDateInto(Calendar calendar, SimpleDateFormat dateFormat, TextView field) {
        setFormattedDate(calendar, dateFormat, field);
    }
}
