/*
 * Two kinds of helper. printPair prints label and value joined with no separator, and every other
 * print-style method delegates to it. textEquals compares a text view's current text with a value,
 * and check, matches and isMatch delegate to it. printAndCreateList forwards to ListLogger.
 */
package logging;

import android.widget.TextView;

import java.io.PrintStream;
import java.util.ArrayList;

/** Labelled console lines, and the check that a field's text equals a value. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void printPair(String label, Object value, PrintStream out) {
        // String concatenation turns a null value into the text null, so printPair("id: ", null,
        // out) prints "id: null".
        out.println(label + value);
    }

    public static void log(String label, Object value, PrintStream out) {
        printPair(label, value, out);
    }

    public static void print(String label, Object value, PrintStream out) {
        printPair(label, value, out);
    }

    public static void logMessage(String label, Object value, PrintStream out) {
        printPair(label, value, out);
    }

    public static void printValue(String label, Object value, PrintStream out) {
        printPair(label, value, out);
    }

    public static void printLabeled(String label, Object value, PrintStream out) {
        printPair(label, value, out);
    }

    public static void printLine(String label, Object value, PrintStream out) {
        printPair(label, value, out);
    }

    public static void printJoined(String label, Object value, PrintStream out) {
        printPair(label, value, out);
    }

    public static boolean textEquals(TextView field, String value) {
        // This is an exact, case-sensitive comparison, and String.equals returns false rather than
        // throwing when value is null.
        return field.getText().toString().equals(value);
    }

    public static boolean check(TextView field, String value) {
        return textEquals(field, value);
    }

    public static boolean matches(TextView field, String value) {
        return textEquals(field, value);
    }

    public static boolean isMatch(TextView field, String value) {
        return textEquals(field, value);
    }

    public static <T> ArrayList<T> printAndCreateList(PrintStream out, String message) {
        return ListLogger.printAndCreateList(out, message);
    }
}
