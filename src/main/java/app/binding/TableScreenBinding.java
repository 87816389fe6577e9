/*
 * Holds a TableLayout, reachable as dataTable or table, and its ConstraintLayout root. Unlike most
 * sibling bindings, the constructor takes the table first and the root second. getRoot returns the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TableScreenBinding implements ViewBinding {

    @NonNull
    public final TableLayout dataTable;
    public final TableLayout table;

    @NonNull
    public final ConstraintLayout rootLayout;


    public TableScreenBinding(@NonNull TableLayout dataTable,
                               @NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;

        this.dataTable = dataTable;

        this.table = dataTable;
    }

    @NonNull
    @Override
    public  View getRoot() {
        return rootLayout;
    }


}
