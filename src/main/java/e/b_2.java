package e;

import android.widget.TextView;

import java.io.PrintStream;

import console.ConsoleLogger;

/** R8 outline of ConsoleLogger.isEmpty and ConsoleLogger.print. */
public final class b_2 {
    private b_2() {
    }

    public static boolean f(TextView field) {
        return ConsoleLogger.isEmpty(field);
    }

    public static void d(StringBuilder sb, Object value, PrintStream out) {
        ConsoleLogger.print(sb, value, out);
    }
}
