package logging;

import android.view.View;
import android.widget.Adapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.PrintStream;
import java.util.ArrayList;

/**
 * Two groups of helpers the list screens use: showing a loaded value on a view (returned so the
 * caller can post its next step on it), and logging a fetch while starting its result list.
 */
public final class ListLogger {
    private ListLogger() {
    }

    /**
     * A spinner selects the adapter item that reads value; a text view shows value. Returns the
     * view.
     */
    public static View applyText(View view, String value) {
        if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            Adapter adapter = spinner.getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            for (int i = 0; i < count; i++) {
                if (String.valueOf(adapter.getItem(i)).equals(value)) {
                    spinner.setSelection(i);
                    break;
                }
            }
        } else if (view instanceof TextView) {
            ((TextView) view).setText(value);
        }
        return view;
    }

    public static View selectItem(View view, String value) {
        return applyText(view, value);
    }

    public static View bindText(View view, String value) {
        return applyText(view, value);
    }

    public static View showText(View view, String value) {
        return applyText(view, value);
    }

    public static View setValue(View view, String value) {
        return applyText(view, value);
    }

    public static View findRowView(View view, String value) {
        return applyText(view, value);
    }

    public static View getItemView(View view, String value) {
        return applyText(view, value);
    }

    public static View setTextAndGetHandler(View view, String value) {
        return applyText(view, value);
    }

    public static View selectValue(View view, String value) {
        return applyText(view, value);
    }

    public static View bindValue(View view, String value) {
        return applyText(view, value);
    }

    /** Prints message and returns a new empty list for the fetch's results. */
    public static <T> ArrayList<T> printAndCreateList(PrintStream out, String message) {
        out.println(message);
        return new ArrayList<>();
    }

    public static <T> ArrayList<T> logAndCreateList(PrintStream out, String message) {
        return printAndCreateList(out, message);
    }

    public static <T> ArrayList<T> printAndNewList(PrintStream out, String message) {
        return printAndCreateList(out, message);
    }

    public static <T> ArrayList<T> create(PrintStream out, String message) {
        return printAndCreateList(out, message);
    }

    public static <T> ArrayList<T> log(PrintStream out, String message) {
        return printAndCreateList(out, message);
    }
}
