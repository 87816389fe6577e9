/*
 * Holds one TableLayout under a ConstraintLayout root, reachable as dataTable or beneficiaryTable.
 * The constructor sets both names to the same object, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RecordTableBinding implements ViewBinding {
    @NonNull
    public final TableLayout dataTable;
    public final TableLayout beneficiaryTable;

    @NonNull
    public final ConstraintLayout rootLayout;


    public RecordTableBinding(@NonNull ConstraintLayout rootLayout, @NonNull TableLayout dataTable) {
        this.rootLayout = rootLayout;

        this.dataTable = dataTable;

        this.beneficiaryTable = dataTable;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }


}
