/*
 * Binds one list-row layout to Java fields. inflate builds the row's view tree with a
 * LayoutInflater, then finds each expected child by id in a fixed order and stops at the first one
 * that is absent. On success it passes the root and the text views callers fill in to the
 * constructor, which only stores them in final fields. Several other children are fetched just to
 * confirm they exist and are then dropped, and on failure inflate throws with the missing id.
 * getRoot returns the root so the row can be used wherever a RootHolder is accepted.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnerel.pmmvy_application.R;

import app.util.ViewUtils;
import base.RootHolder;

/**
 * Instances are immutable: every field is final and set once in the constructor, and nothing here
 * replaces a view after that.
 */
public final class AadhaarListItemBinding implements RootHolder {
    /**
     * The inflated root itself, cast from View when the binding is built, so the layout's top
     * element must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Only nine text views are kept. Siblings such as aeps_tv, pfms_tv or total_ben_tv are checked
     * in inflate but get no field, so reaching them later needs a fresh lookup on the root.
     */
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final TextView aepsVal;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final TextView dateTv2;
    @NonNull
    public final TextView dateTv3;
    @NonNull
    public final TextView formTv;
    @NonNull
    public final TextView noAadhaarVal;
    @NonNull
    public final TextView pfmsVal;
    @NonNull
    public final TextView totalBenVal;

    public AadhaarListItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView addressTv,
            @NonNull TextView aepsVal,
            @NonNull TextView dateTv,
            @NonNull TextView dateTv2,
            @NonNull TextView dateTv3,
            @NonNull TextView formTv,
            @NonNull TextView noAadhaarVal,
            @NonNull TextView pfmsVal,
            @NonNull TextView totalBenVal
    ) {
        this.rootLayout = rootLayout;
        this.addressTv = addressTv;
        this.aepsVal = aepsVal;
        this.dateTv = dateTv;
        this.dateTv2 = dateTv2;
        this.dateTv3 = dateTv3;
        this.formTv = formTv;
        this.noAadhaarVal = noAadhaarVal;
        this.pfmsVal = pfmsVal;
        this.totalBenVal = totalBenVal;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * The layout is inflated with no parent and attachToRoot false, so the returned root is
     * detached and the caller must add it to a container itself. Without a parent, the layout_
     * attributes on the root element are not turned into layout params at this point.
     */
    public static AadhaarListItemBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.aadhaar_list_rv_item, null, false);
        // Views that have no field are only checked for presence.
        int id = R.id.address_tv;
        // Each lookup runs only if the previous one succeeded, so the first absent child skips
        // every later one. For example, if date_tv is present but date_tv2 is not, the chain stops
        // with id equal to R.id.date_tv2 and nothing after it is searched.
        TextView addressTv = (TextView) ViewUtils.findChildViewById(root, R.id.address_tv);
        if (addressTv != null) {
            id = R.id.aeps_tv;
            TextView aepsTv = (TextView) ViewUtils.findChildViewById(root, R.id.aeps_tv);
            if (aepsTv != null) {
                id = R.id.aeps_val;
                TextView aepsVal = (TextView) ViewUtils.findChildViewById(root, R.id.aeps_val);
                if (aepsVal != null) {
                    id = R.id.date_tv;
                    TextView dateTv = (TextView) ViewUtils.findChildViewById(root, R.id.date_tv);
                    if (dateTv != null) {
                        id = R.id.date_tv2;
                        TextView dateTv2 = (TextView) ViewUtils.findChildViewById(root, R.id.date_tv2);
                        if (dateTv2 != null) {
                            id = R.id.date_tv3;
                            TextView dateTv3 = (TextView) ViewUtils.findChildViewById(root, R.id.date_tv3);
                            if (dateTv3 != null) {
                                id = R.id.form_tv;
                                TextView formTv = (TextView) ViewUtils.findChildViewById(root, R.id.form_tv);
                                if (formTv != null) {
                                    id = R.id.layout;
                                    // The cast is applied to the lookup result before the null
                                    // test. A null result passes any cast, but a child with this
                                    // id of another class throws ClassCastException instead of the
                                    // missing-view exception.
                                    ConstraintLayout layout = (ConstraintLayout) ViewUtils.findChildViewById(root, R.id.layout);
                                    if (layout != null) {
                                        id = R.id.layout1;
                                        ConstraintLayout layout1 = (ConstraintLayout) ViewUtils.findChildViewById(root, R.id.layout1);
                                        if (layout1 != null) {
                                            id = R.id.name_tv;
                                            TextView nameTv = (TextView) ViewUtils.findChildViewById(root, R.id.name_tv);
                                            if (nameTv != null) {
                                                id = R.id.name_tv2;
                                                TextView nameTv2 = (TextView) ViewUtils.findChildViewById(root, R.id.name_tv2);
                                                if (nameTv2 != null) {
                                                    id = R.id.no_aadhaar_tv;
                                                    TextView noAadhaarTv = (TextView) ViewUtils.findChildViewById(root, R.id.no_aadhaar_tv);
                                                    if (noAadhaarTv != null) {
                                                        id = R.id.no_aadhaar_val;
                                                        TextView noAadhaarVal = (TextView) ViewUtils.findChildViewById(root, R.id.no_aadhaar_val);
                                                        if (noAadhaarVal != null) {
                                                            id = R.id.pfms_tv;
                                                            TextView pfmsTv = (TextView) ViewUtils.findChildViewById(root, R.id.pfms_tv);
                                                            if (pfmsTv != null) {
                                                                id = R.id.pfms_val;
                                                                TextView pfmsVal = (TextView) ViewUtils.findChildViewById(root, R.id.pfms_val);
                                                                if (pfmsVal != null) {
                                                                    id = R.id.ref_no_tv;
                                                                    TextView refNoTv = (TextView) ViewUtils.findChildViewById(root, R.id.ref_no_tv);
                                                                    if (refNoTv != null) {
                                                                        id = R.id.ref_no_tv2;
                                                                        TextView refNoTv2 = (TextView) ViewUtils.findChildViewById(root, R.id.ref_no_tv2);
                                                                        if (refNoTv2 != null) {
                                                                            id = R.id.request_tv2;
                                                                            TextView requestTv2 = (TextView) ViewUtils.findChildViewById(root, R.id.request_tv2);
                                                                            if (requestTv2 != null) {
                                                                                id = R.id.total_ben_tv;
                                                                                TextView totalBenTv = (TextView) ViewUtils.findChildViewById(root, R.id.total_ben_tv);
                                                                                if (totalBenTv != null) {
                                                                                    id = R.id.total_ben_val;
                                                                                    TextView totalBenVal = (TextView) ViewUtils.findChildViewById(root, R.id.total_ben_val);
                                                                                    if (totalBenVal != null) {
                                                                                        // Reached only when all children were found. The
                                                                                        // root is cast here, after every child check, so a
                                                                                        // root of the wrong type is reported only once all
                                                                                        // ids have passed.
                                                                                        return new AadhaarListItemBinding(
                                                                                                (ConstraintLayout) root,
                                                                                                addressTv,
                                                                                                aepsVal,
                                                                                                dateTv,
                                                                                                dateTv2,
                                                                                                dateTv3,
                                                                                                formTv,
                                                                                                noAadhaarVal,
                                                                                                pfmsVal,
                                                                                                totalBenVal
                                                                                        );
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the failing id into its full package:type/entry name for the
        // message; it throws Resources.NotFoundException if the id is not a known resource.
        String missingId = root.getResources().getResourceName(id);
        // Thrown only when some lookup above returned null, so an inflated layout that lost a
        // required child fails at inflation rather than at a later field access.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
