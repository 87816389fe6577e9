/*
 * Inflates one row layout and binds its views by id, failing with an exception that names the
 * first missing id. inflate looks up eleven ids in a fixed order through
 * ViewFinder.findChildViewById. Only when all are found does it build the binding from six of them
 * plus the inflated root. editButton is an alias for edit, so both names reach the same button.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnerel.pmmvy_application.R;

import base.RootHolder;
import views.ViewFinder;

public final class CbenListItemBinding implements RootHolder {
    public final ConstraintLayout root;
    public final TextView dateTv;
    public final TextView dateTv3;
    public final Button edit;
    public final Button editButton;
    public final TextView formTv;
    public final TextView nameTv2;
    public final TextView refNoTv2;

    /**
     * Parameter order differs from field order. Since most parameters are TextViews, a swapped
     * argument compiles but binds the wrong view.
     */
    public CbenListItemBinding(ConstraintLayout root, TextView dateTv, TextView dateTv3,
                                Button edit, TextView formTv, TextView nameTv2, TextView refNoTv2) {
        this.root = root;
        this.dateTv = dateTv;
        this.dateTv3 = dateTv3;
        this.edit = edit;
        this.editButton = edit;
        this.formTv = formTv;
        this.nameTv2 = nameTv2;
        this.refNoTv2 = refNoTv2;
    }

    public static CbenListItemBinding inflate(LayoutInflater layoutInflater) {


        // Inflates with no parent and attachToRoot false, so the row comes back detached and its
        // root attributes get no parent layout params here.
        View view = layoutInflater.inflate(R.layout.cben_list_rv_item, null, false);


        // Each step assigns resourceId before its lookup, so the throw below reports exactly the
        // id whose lookup returned null.
        int resourceId = R.id.date_tv;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, resourceId);
        if (textView != null) {
            resourceId = R.id.date_tv3;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(view, resourceId);
            if (textView2 != null) {
                resourceId = R.id.edit;
                Button button = (Button) ViewFinder.findChildViewById(view, resourceId);
                if (button != null) {
                    resourceId = R.id.form_tv;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(view, resourceId);
                    if (textView3 != null) {
                        // layout, layout1, name_tv, name_tv1 and ref_no_tv must exist for
                        // inflation to succeed, but they are not stored.
                        resourceId = R.id.layout;
                        ConstraintLayout constraintLayout =
                                (ConstraintLayout) ViewFinder.findChildViewById(view, resourceId);
                        if (constraintLayout != null) {
                            resourceId = R.id.layout1;
                            ConstraintLayout constraintLayout2 =
                                    (ConstraintLayout) ViewFinder.findChildViewById(view, resourceId);
                            if (constraintLayout2 != null) {
                                resourceId = R.id.name_tv;
                                TextView textView4 = (TextView) ViewFinder.findChildViewById(view, resourceId);
                                if (textView4 != null) {
                                    resourceId = R.id.name_tv1;
                                    TextView textView5 = (TextView) ViewFinder.findChildViewById(view, resourceId);
                                    if (textView5 != null) {
                                        resourceId = R.id.name_tv2;
                                        TextView textView6 = (TextView) ViewFinder.findChildViewById(view, resourceId);
                                        if (textView6 != null) {
                                            resourceId = R.id.ref_no_tv;
                                            TextView textView7 =
                                                    (TextView) ViewFinder.findChildViewById(view, resourceId);
                                            if (textView7 != null) {
                                                resourceId = R.id.ref_no_tv2;
                                                TextView textView8 =
                                                        (TextView) ViewFinder.findChildViewById(view, resourceId);
                                                if (textView8 != null) {

                                                    // nameTv2 receives the name_tv2 view and refNoTv2
                                                    // the ref_no_tv2 view. The root cast requires the
                                                    // layout's top element to be a ConstraintLayout.
                                                    return new CbenListItemBinding((ConstraintLayout) view,
                                                            textView,
                                                            textView2, button, textView3, textView6,
                                                            textView8);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. A missing form_tv, for instance, leaves resourceId
        // at R.id.form_tv, and getResourceName turns that into the message text.
        String resourceName = view.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the inflated root stored by the constructor.
     */
    @Override
    public final View getRoot() {
        return root;
    }

}
