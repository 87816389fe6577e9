/*
 * Inflates one row layout and binds its views by id, failing as soon as the layout lacks any
 * required view. inflate walks twelve ids in a fixed order, finding each through
 * ViewFinder.findChildViewById under the inflated view. Only when all twelve are present does it
 * call the constructor, passing seven views. Several public fields are aliases set in the
 * constructor, so a row adapter can use either name for one widget.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnerel.pmmvy_application.R;

import base.RootHolder;
import views.ViewFinder;

public final class BenListItemBinding implements RootHolder {
    public final ConstraintLayout root;
    public final TextView addressTv;
    public final TextView dateTv;
    public final TextView dateTv3;
    public final Button edit;
    public final Button editButton;
    public final TextView formTv;
    public final TextView requestTv2;
    // Names the verify list reads.
    public final TextView titleTv, subtitleTv, detailTv, childTypeTv;
    public final Button verifyTv;

    /**
     * Stores each view, then points the alias fields at the same objects: titleTv is dateTv,
     * subtitleTv is dateTv3, detailTv is addressTv, childTypeTv is formTv, and editButton and
     * verifyTv are edit.
     */
    public BenListItemBinding(Button edit, TextView addressTv, TextView dateTv,
                               TextView dateTv3, TextView formTv, TextView requestTv2, ConstraintLayout root) {
        this.root = root;
        this.addressTv = addressTv;
        this.dateTv = dateTv;
        this.dateTv3 = dateTv3;
        this.edit = edit;
        this.editButton = edit;
        this.formTv = formTv;
        this.requestTv2 = requestTv2;
        this.titleTv = dateTv;
        this.subtitleTv = dateTv3;
        this.detailTv = addressTv;
        this.childTypeTv = formTv;
        this.verifyTv = edit;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the row comes back detached. The root
     * element's layout attributes get no parent to build layout params from here.
     */
    public static BenListItemBinding inflate(LayoutInflater layoutInflater) {


        View view = layoutInflater.inflate(R.layout.ben_list_rv_item, null, false);


        // resourceId is overwritten before each lookup. When a lookup fails, control falls through
        // to the throw with resourceId still holding the missing id.
        int resourceId = R.id.address_tv;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, resourceId);
        if (textView != null) {
            // btn_layout, layout, layout1, name_tv, ref_no_tv and ref_no_tv2 must exist for
            // inflation to succeed, but they are not passed to the constructor.
            resourceId = R.id.btn_layout;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, resourceId);
            if (linearLayout != null) {
                resourceId = R.id.date_tv;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, resourceId);
                if (textView2 != null) {
                    resourceId = R.id.date_tv3;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(view, resourceId);
                    if (textView3 != null) {
                        resourceId = R.id.edit;
                        Button button = (Button) ViewFinder.findChildViewById(view, resourceId);
                        if (button != null) {
                            resourceId = R.id.form_tv;
                            TextView textView4 = (TextView) ViewFinder.findChildViewById(view, resourceId);
                            if (textView4 != null) {
                                resourceId = R.id.layout;
                                ConstraintLayout constraintLayout =
                                        (ConstraintLayout) ViewFinder.findChildViewById(view, resourceId);
                                if (constraintLayout != null) {
                                    resourceId = R.id.layout1;
                                    ConstraintLayout constraintLayout2 =
                                            (ConstraintLayout) ViewFinder.findChildViewById(view, resourceId);
                                    if (constraintLayout2 != null) {
                                        resourceId = R.id.name_tv;
                                        TextView textView5 = (TextView) ViewFinder.findChildViewById(view, resourceId);
                                        if (textView5 != null) {
                                            resourceId = R.id.ref_no_tv;
                                            TextView textView6 =
                                                    (TextView) ViewFinder.findChildViewById(view, resourceId);
                                            if (textView6 != null) {
                                                resourceId = R.id.ref_no_tv2;
                                                TextView textView7 =
                                                        (TextView) ViewFinder.findChildViewById(view, resourceId);
                                                if (textView7 != null) {
                                                    resourceId = R.id.request_tv2;
                                                    TextView textView8 =
                                                            (TextView) ViewFinder.findChildViewById(view, resourceId);
                                                    if (textView8 != null) {

                                                        // The inflated view itself is cast to
                                                        // ConstraintLayout and becomes root, so the layout's
                                                        // top element must be a ConstraintLayout or this
                                                        // cast throws ClassCastException.
                                                        return new BenListItemBinding(button,
                                                                textView,
                                                                textView2, textView3, textView4, textView8,
                                                                (ConstraintLayout) view);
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
        }
        // Reached only when a lookup returned null. For example, if date_tv3 is absent, resourceId
        // still equals R.id.date_tv3, and its resource name goes into the exception message.
        String resourceName = view.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the root stored at construction, the same object inflate produced.
     */
    @Override
    public final View getRoot() {
        return root;
    }

}
