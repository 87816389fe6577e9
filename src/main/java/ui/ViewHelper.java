package ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Spinner;

import java.util.ArrayList;

/**
 * Spinner, list and date-picker helpers shared by the screens. Each group keeps the other names
 * callers use for the same operation.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    /** True if the spinner's selected item reads exactly value. */
    public static boolean isSelected(Spinner spinner, String value) {
        return spinner.getSelectedItem().toString().equals(value);
    }

    public static boolean selectedItemEquals(Spinner spinner, String value) {
        return isSelected(spinner, value);
    }

    public static boolean hasDefaultText(Spinner spinner, String value) {
        return isSelected(spinner, value);
    }

    public static boolean selectedItemIs(Spinner spinner, String value) {
        return isSelected(spinner, value);
    }

    public static boolean selectionEquals(Spinner spinner, String value) {
        return isSelected(spinner, value);
    }

    public static boolean isSpinnerValue(Spinner spinner, String value) {
        return isSelected(spinner, value);
    }

    public static boolean isSelectedItem(Spinner spinner, String value) {
        return isSelected(spinner, value);
    }

    public static boolean isSelectionDefault(Spinner spinner, String value) {
        return isSelected(spinner, value);
    }

    public static boolean isItemSelected(Spinner spinner, String value) {
        return isSelected(spinner, value);
    }

    /** Selects the position and returns the spinner, on which callers post their next step. */
    public static View select(Spinner spinner, int position) {
        spinner.setSelection(position);
        return spinner;
    }

    public static View selectAndGetHandler(Spinner spinner, int position) {
        return select(spinner, position);
    }

    public static View selectWithHandler(Spinner spinner, int position) {
        return select(spinner, position);
    }

    public static View selectPosition(Spinner spinner, int position) {
        return select(spinner, position);
    }

    public static View selectItem(Spinner spinner, int position) {
        return select(spinner, position);
    }

    public static View applySelection(Spinner spinner, int position) {
        return select(spinner, position);
    }

    public static View withSelection(Spinner spinner, int position) {
        return select(spinner, position);
    }

    public static View getChild(Spinner spinner, int position) {
        return select(spinner, position);
    }

    public static <T> ArrayList<T> createList() {
        return new ArrayList<>();
    }

    public static <T> ArrayList<T> newStringList() {
        return createList();
    }

    public static <T> ArrayList<T> newList() {
        return createList();
    }

    /**
     * Caps the picker at today, then shows the dialog. The callers pass the dialog's own picker
     * next to the dialog; every field they fill (birth, LMP, vaccination, delivery and
     * period dates) lies in the past.
     */
    public static void showPicker(DatePicker picker, DatePickerDialog dialog) {
        picker.setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    public static void showDatePicker(DatePicker picker, DatePickerDialog dialog) {
        showPicker(picker, dialog);
    }

    public static void applyDatePickerTheme(DatePicker picker, DatePickerDialog dialog) {
        showPicker(picker, dialog);
    }

    public static void applyDatePickerStyle(DatePicker picker, DatePickerDialog dialog) {
        showPicker(picker, dialog);
    }

    public static void setUpDatePicker(DatePicker picker, DatePickerDialog dialog) {
        showPicker(picker, dialog);
    }

    public static void adjustDatePicker(DatePicker picker, DatePickerDialog dialog) {
        showPicker(picker, dialog);
    }
}
