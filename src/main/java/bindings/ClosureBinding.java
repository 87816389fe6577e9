/*
 * Holds the closure screen's root layout, title and table so callers reach them without view
 * lookups; getRoot returns the constraint layout as the screen's root.
 */
package bindings;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

/** Views of fragment_beneficiary_clouser: the title and the closure table. */
public final class ClosureBinding implements RootHolder {
    public final ConstraintLayout rootLayout;
    public final TextView closureTv;
    /**
     * ClosureCallback appends its header and data rows to this table.
     */
    public final TableLayout tableClouser;

    public ClosureBinding(ConstraintLayout rootLayout, TextView closureTv, TableLayout tableClouser) {
        this.rootLayout = rootLayout;
        this.closureTv = closureTv;
        this.tableClouser = tableClouser;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
