/*
 * Inflates a layout, checks that three views exist in it, and keeps its TableLayout and
 * ConstraintLayout root. If a view is missing, inflation stops with an exception naming that
 * view's id. The constructor can also be called directly with views already found, and getRoot
 * returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnerel.pmmvy_application.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class UpdateRegistrationDetailBinding implements ViewBinding {

    @NonNull
    public final TableLayout dataTable;



    @NonNull
    public final ConstraintLayout rootLayout;



    public UpdateRegistrationDetailBinding(@NonNull TableLayout dataTable, @NonNull ConstraintLayout rootLayout ) {
        this.rootLayout = rootLayout;

        this.dataTable = dataTable;
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout parameters and may be null;
     * the caller must add getRoot to a parent itself. The lookups run in order, and id is updated
     * before each one, so the exception names the first missing view. For example, if the scroll
     * view exists but the table does not, the message names table_update_reg.
     */
    public static UpdateRegistrationDetailBinding inflate(final LayoutInflater inflater,
                                                          @Nullable final ViewGroup parent) {
        final View root = inflater.inflate(R.layout.fragment_update_registration_detail, parent, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.hscrll1;

        HorizontalScrollView hscroll = ViewFinder.findChildViewById(root, R.id.hscrll1);
        if (hscroll != null) {
            id = R.id.table_update_reg;
            TableLayout dataTable = ViewFinder.findChildViewById(root, R.id.table_update_reg);
            if (dataTable != null) {
                id = R.id.update_reg_tv;
                TextView textview2 = ViewFinder.findChildViewById(root, R.id.update_reg_tv);
                if (textview2 != null) {
                    // The scroll view and the text view are checked but not stored; only the table
                    // and the root are kept. The cast requires the layout's top view to be a
                    // ConstraintLayout.
                    return new UpdateRegistrationDetailBinding(dataTable, (ConstraintLayout) root);
                }
            }
        }
        // getResourceName turns the int id into its full resource name for the exception message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }





}
