package widgets;

import android.widget.Spinner;

import ui.ViewHelper;

/** The spinner-selection check under the names the immunisation screens use. */
public final class SpinnerHelper {
    private SpinnerHelper() {
    }

    public static boolean matchesSelection(Spinner spinner, String value) {
        return ViewHelper.isSelected(spinner, value);
    }

    public static boolean selectionMatches(Spinner spinner, String value) {
        return ViewHelper.isSelected(spinner, value);
    }
}
