package f;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Spinner;

import ui.ViewHelper;

/** R8 outline of the spinner and date-picker helpers in ui.ViewHelper. */
public final class q_2 {
    private q_2() {
    }

    public static boolean f(Spinner spinner, String value) {
        return ViewHelper.isSelected(spinner, value);
    }

    public static View a(Spinner spinner, int position) {
        return ViewHelper.select(spinner, position);
    }

    public static void d(DatePicker picker, DatePickerDialog dialog) {
        ViewHelper.showPicker(picker, dialog);
    }
}
