/*
 * Failure logging: logFailure appends the throwable's message to the caller's builder in place,
 * then prints the whole builder as one line; log, printMessage and printError only delegate to it.
 */
package logging;

import java.io.PrintStream;

/** Logs a failed call: the caller's prefix followed by the throwable's message. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logFailure(Throwable t, StringBuilder sb, PrintStream out) {
        sb.append(t.getMessage());
        out.println(sb.toString());
    }

    public static void log(Throwable t, StringBuilder sb, PrintStream out) {
        logFailure(t, sb, out);
    }

    public static void printMessage(Throwable t, StringBuilder sb, PrintStream out) {
        logFailure(t, sb, out);
    }

    public static void printError(Throwable t, StringBuilder sb, PrintStream out) {
        logFailure(t, sb, out);
    }
}
