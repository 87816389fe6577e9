package console;

import android.widget.TextView;

import java.io.PrintStream;

/** Form-field emptiness check and the append-then-print console logging the callbacks use. */
public final class ConsoleLogger {
    private ConsoleLogger() {
    }

    public static boolean isEmpty(TextView field) {
        return field.getText().toString().isEmpty();
    }

    public static boolean isBlank(TextView field) {
        return isEmpty(field);
    }

    /** Appends value to the caller's builder and prints the whole line. */
    public static void print(StringBuilder sb, Object value, PrintStream out) {
        sb.append(value);
        out.println(sb.toString());
    }

    public static void printList(StringBuilder sb, Object value, PrintStream out) {
        print(sb, value, out);
    }

    public static void appendAndPrint(StringBuilder sb, Object value, PrintStream out) {
        print(sb, value, out);
    }

    public static void printPayload(StringBuilder sb, Object value, PrintStream out) {
        print(sb, value, out);
    }

    public static void printAppended(StringBuilder sb, Object value, PrintStream out) {
        print(sb, value, out);
    }
}
