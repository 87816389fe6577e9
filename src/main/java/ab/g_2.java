package ab;

/** Outline of material's R.styleable arrays as CalendarBinding reads them: A = MaterialCalendar. */
public final class g_2 {
    public static final int[] A = com.google.android.material.R.styleable.MaterialCalendar;

    private g_2() {
    }
}
