/*
 * Forwards printAndNewList unchanged to ListLogger.printAndCreateList and returns its list; the
 * private constructor allows only static use.
 */
package console;

import java.io.PrintStream;
import java.util.ArrayList;

import logging.ListLogger;

/** The API client's name for ListLogger.printAndCreateList. */
public final class PrintHelper {
    private PrintHelper() {
    }

    public static <T> ArrayList<T> printAndNewList(PrintStream out, String message) {
        return ListLogger.printAndCreateList(out, message);
    }
}
