/*
 * Builds a holder of eight Object references and an int kind, in one of two ways. The Context
 * constructor resolves the style behind the materialCalendarStyle theme attribute. It passes each
 * of eight resource ids read from that style to the Material date picker's
 * CalendarItemStyles.create and stores a Paint coloured from a ColorStateList in the same array.
 * The view constructor instead stores views that were already found, along with the caller's kind.
 * getRoot goes through getRootLayout, which casts rootView to ConstraintLayout.
 */
package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evnerel.pmmvy_application.R;

import androidx.viewbinding.ViewBinding;

public final class CalendarBinding implements ViewBinding {
    /**
     * The fields are typed Object because the two constructors put different types into them. A
     * reader has to cast each one to whatever the constructor that was used stored there.
     */
    @NonNull
    public final Object rootView;

    @NonNull
    public final Object imageView;

    @NonNull
    public final Object recyclerView;


    @NonNull
    public final Object frameView;

    @NonNull
    public final Object linearView;

    @NonNull
    public final Object scrollView;

    @NonNull
    public final Object tableView;

    @NonNull
    public final Object titleView;

    /**
     * The Context constructor sets this to 2; the other constructor sets it to the caller's value.
     * Both switches below return the same thing for every value.
     */
    public final int kind;
    public CalendarBinding(@NonNull Context context) {
        kind = 2;

        // Attributes are resolved through R.attr.materialCalendarStyle. The indices read below are
        // positions in com.google.android.material.R.styleable.MaterialCalendar.
        TypedArray a =
                context.obtainStyledAttributes(
                        com.google.android.material.resources.MaterialAttributes.resolveOrThrow(
                                context,
                                R.attr.materialCalendarStyle,
                                com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName()),
                        com.google.android.material.R.styleable.MaterialCalendar);

        // getResourceId yields 0 when an index has no value in the array, and that 0 is passed to
        // create unchanged.
        rootView = com.google.android.material.datepicker.CalendarItemStyles.create(context, a.getResourceId(3, 0));
        tableView = com.google.android.material.datepicker.CalendarItemStyles.create(context, a.getResourceId(1, 0));
        imageView = com.google.android.material.datepicker.CalendarItemStyles.create(context, a.getResourceId(2, 0));
        titleView = com.google.android.material.datepicker.CalendarItemStyles.create(context, a.getResourceId(4, 0));
        // This is read while the array is still open. The list's default colour becomes the Paint
        // colour below.
        ColorStateList itemHighlightColor = com.google.android.material.resources.MaterialResources.getColorStateList(context, a, 6);
        frameView = com.google.android.material.datepicker.CalendarItemStyles.create(context, a.getResourceId(8, 0));
        linearView = com.google.android.material.datepicker.CalendarItemStyles.create(context, a.getResourceId(7, 0));
        scrollView = com.google.android.material.datepicker.CalendarItemStyles.create(context, a.getResourceId(9, 0));
         // The Paint is created with default flags, and only its colour is set.
         recyclerView = new Paint();
        ((Paint)recyclerView).setColor(itemHighlightColor.getDefaultColor());

        // recycle hands the TypedArray back for reuse, so every read from it has to happen before
        // this line; all eight ids and the colour list are read above.
        a.recycle();
    }


    /**
     * This constructor performs no lookups. The root is kept in rootView, and getRoot later casts
     * it back to ConstraintLayout.
     */
    public CalendarBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView,
                            @NonNull TextView titleView, @NonNull FrameLayout frameView,
                            @NonNull LinearLayout linearView, @NonNull HorizontalScrollView scrollView,
                            @NonNull TableLayout tableView,
                            @NonNull RecyclerView recyclerView,int kind
    ) {
        this.kind = kind;
        this.rootView = rootLayout;

        this.imageView = imageView;
        this.titleView = titleView;
        this.frameView = frameView;
        this.linearView = linearView;
        this.scrollView = scrollView;
        this.tableView = tableView;
        this.recyclerView = recyclerView;
    }
    public ConstraintLayout getRootLayout() {
        switch (kind) {
            case 0:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    @NonNull
    @Override
    public View getRoot() {
        switch (kind) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

}
