/*
 * Inflates the closure verification layout and resolves each child view once, casting it to the
 * widget type its field declares, so callers reach the views through final fields instead of
 * repeated lookups. An instance comes only from inflate, which inflates with no parent and passes
 * the root to the private constructor. The constructor sends every id through find, which throws
 * with the id's resource name as soon as one is absent. getRoot hands back the inflated root for
 * the caller to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnerel.pmmvy_application.R;

import base.RootHolder;
import views.ViewFinder;

/**
 * Binding of activity_verify_closure (the closure verification screen). The layout has the ids
 * of activity_verify; the fields carry the names its listeners read.
 */
public final class ClosureVerifyBinding implements RootHolder {
    /**
     * The inflated top-level view itself, not a looked-up child; the constructor casts it, so the
     * layout's outermost element has to be a ConstraintLayout or construction fails with
     * ClassCastException.
     */
    public final ConstraintLayout root;
    public final TextView aadhaarAuthText;
    public final LinearLayout aadhaarLayout;
    public final TextView aadhaarNameText;
    public final TextView aadhaarNumberText;
    public final TextView addressText;
    public final TextView ancDateText;
    public final TextView areaText;
    public final ImageView backIv;
    /**
     * Vaccine fields come in CheckBox and date TextView pairs bound to ids ending _cb and
     * _date_et: bcg, dpt, hb for hepatitisB, and opv.
     */
    public final CheckBox bcgCheckBox;
    public final TextView bcgDateText;
    public final TextView categoryText;
    /**
     * Yes/no answers are pairs of RadioButtons: cb_yes/cb_no for childBorn, j_yes/j_no for jsy and
     * vaccine_yes/vaccine_no for vaccination; the binding holds the buttons but no RadioGroup
     * around them.
     */
    public final RadioButton childBornNoRadio;
    public final RadioButton childBornYesRadio;
    public final TextView childOrderText;
    public final TextView childrenCountText;
    public final Button closeButton;
    public final LinearLayout closureLayout;
    public final TextView deliveryDateText;
    /**
     * districtSpinner and reasonSpinner are the only Spinner fields; districtText is a separate
     * TextView bound to dist_spinner, not to district_spinner.
     */
    public final Spinner districtSpinner;
    public final TextView districtText;
    public final TextView dobText;
    public final TextView documentText;
    public final CheckBox dptCheckBox;
    public final TextView dptDateText;
    public final TextView enrolmentIdText;
    public final LinearLayout enrolmentLayout;
    /**
     * Each child slot pairs a LinearLayout with male and female RadioButtons; the ids run
     * child11/c11, child22/c22, child33/c33 and child4/c4, so the fourth slot does not follow the
     * doubled-digit pattern.
     */
    public final RadioButton firstChildFemaleRadio;
    public final LinearLayout firstChildLayout;
    public final RadioButton firstChildMaleRadio;
    public final RadioButton fourthChildFemaleRadio;
    public final LinearLayout fourthChildLayout;
    public final RadioButton fourthChildMaleRadio;
    public final TextView healthIdText;
    public final CheckBox hepatitisBCheckBox;
    public final TextView hepatitisBDateText;
    public final TextView identityNoText;
    public final LinearLayout immunizationLayout;
    public final TextView instituteText;
    public final TextView instituteTypeText;
    public final LinearLayout jsyAmountLayout;
    public final TextView jsyAmountText;
    public final RadioButton jsyNoRadio;
    public final RadioButton jsyYesRadio;
    public final TextView livingChildrenText;
    public final TextView lmpDateText;
    public final TextView mcpDateText;
    public final TextView mcpUploadText;
    public final CheckBox opvCheckBox;
    public final TextView opvDateText;
    public final TextView phoneText;
    public final TextView photoText;
    public final TextView pincodeText;
    public final LinearLayout progressLayout;
    public final Spinner reasonSpinner;
    public final Button rejectButton;
    public final LinearLayout ruralBlockLayout;
    public final TextView ruralBlockText;
    public final RadioButton secondChildFemaleRadio;
    public final LinearLayout secondChildLayout;
    public final RadioButton secondChildMaleRadio;
    public final TextView solvavikText;
    public final LinearLayout stLayout;
    public final TextView stStatusText;
    public final TextView stateText;
    public final RadioButton thirdChildFemaleRadio;
    public final LinearLayout thirdChildLayout;
    public final RadioButton thirdChildMaleRadio;
    public final TextView uploadText;
    /**
     * The only child held as a ConstraintLayout; it is looked up by file_detail_layout, and the
     * cast fails if the layout changes that element's type.
     */
    public final ConstraintLayout uploadedDocumentLayout;
    public final TextView uploadedDocumentText;
    public final LinearLayout urbanBlockLayout;
    public final TextView urbanBlockText;
    public final RadioButton vaccinationNoRadio;
    public final RadioButton vaccinationYesRadio;
    public final LinearLayout villageLayout;
    public final TextView villageText;
    public final LinearLayout wardLayout;
    public final TextView wardText;

    /**
     * Lookups run top to bottom in field order. The first absent id throws from find, and the
     * first view of another type throws ClassCastException, so no half-built binding is returned.
     * Either way inflation of the screen fails at once rather than leaving a null field to be met
     * later.
     */
    private ClosureVerifyBinding(View view) {
        root = (ConstraintLayout) view;
        aadhaarAuthText = (TextView) find(view, R.id.aadhaar_et);
        aadhaarLayout = (LinearLayout) find(view, R.id.aadhaar_no_layout);
        aadhaarNameText = (TextView) find(view, R.id.name_as_et);
        aadhaarNumberText = (TextView) find(view, R.id.aadhaar_no_et);
        addressText = (TextView) find(view, R.id.address_et);
        ancDateText = (TextView) find(view, R.id.anc_date_et);
        areaText = (TextView) find(view, R.id.area_et);
        backIv = (ImageView) find(view, R.id.back_iv);
        bcgCheckBox = (CheckBox) find(view, R.id.bcg_cb);
        bcgDateText = (TextView) find(view, R.id.bcg_date_et);
        categoryText = (TextView) find(view, R.id.cat_et);
        childBornNoRadio = (RadioButton) find(view, R.id.cb_no);
        childBornYesRadio = (RadioButton) find(view, R.id.cb_yes);
        childOrderText = (TextView) find(view, R.id.child_et);
        // A TextView cast holds for any view class that extends TextView; each id named *_spinner
        // that is cast here (children_spinner, child_spinner, dist_spinner, state_spinner and
        // others) must be such a view in this layout, or the cast throws.
        childrenCountText = (TextView) find(view, R.id.children_spinner);
        // Field names do not follow ids here: closeButton is the view with id print, and
        // rejectButton, further down, is the one with id cancel.
        closeButton = (Button) find(view, R.id.print);
        closureLayout = (LinearLayout) find(view, R.id.closure_layout);
        deliveryDateText = (TextView) find(view, R.id.del_date_et);
        districtSpinner = (Spinner) find(view, R.id.district_spinner);
        districtText = (TextView) find(view, R.id.dist_spinner);
        dobText = (TextView) find(view, R.id.birth_date_et);
        documentText = (TextView) find(view, R.id.doc_spinner1);
        dptCheckBox = (CheckBox) find(view, R.id.dpt_cb);
        dptDateText = (TextView) find(view, R.id.dpt_date_et);
        enrolmentIdText = (TextView) find(view, R.id.aadhaar_en_et);
        enrolmentLayout = (LinearLayout) find(view, R.id.aadhaar_enr_id_layout);
        firstChildFemaleRadio = (RadioButton) find(view, R.id.c11_female);
        firstChildLayout = (LinearLayout) find(view, R.id.child11_layout);
        firstChildMaleRadio = (RadioButton) find(view, R.id.c11_male);
        fourthChildFemaleRadio = (RadioButton) find(view, R.id.c4_female);
        fourthChildLayout = (LinearLayout) find(view, R.id.child4_layout);
        fourthChildMaleRadio = (RadioButton) find(view, R.id.c4_male);
        healthIdText = (TextView) find(view, R.id.mcts_et);
        hepatitisBCheckBox = (CheckBox) find(view, R.id.hb_cb);
        hepatitisBDateText = (TextView) find(view, R.id.hb_date_et);
        identityNoText = (TextView) find(view, R.id.id_no_et1);
        // Several layouts are also bound under other names: immunizationLayout is delivery_layout,
        // progressLayout is bottom_layout, stLayout is pvtg_layout and urbanBlockLayout is
        // sub_district_layout.
        immunizationLayout = (LinearLayout) find(view, R.id.delivery_layout);
        instituteText = (TextView) find(view, R.id.inst_name_et);
        instituteTypeText = (TextView) find(view, R.id.inst_et);
        jsyAmountLayout = (LinearLayout) find(view, R.id.jsy_amount_layout);
        jsyAmountText = (TextView) find(view, R.id.jsy_amount_et);
        jsyNoRadio = (RadioButton) find(view, R.id.j_no);
        jsyYesRadio = (RadioButton) find(view, R.id.j_yes);
        livingChildrenText = (TextView) find(view, R.id.child_spinner);
        lmpDateText = (TextView) find(view, R.id.lmp_date_et);
        mcpDateText = (TextView) find(view, R.id.mcp_reg_date_et);
        mcpUploadText = (TextView) find(view, R.id.mcp_upload);
        opvCheckBox = (CheckBox) find(view, R.id.opv_cb);
        opvDateText = (TextView) find(view, R.id.opv_date_et);
        phoneText = (TextView) find(view, R.id.mobile_et);
        photoText = (TextView) find(view, R.id.mcp_file_tv);
        pincodeText = (TextView) find(view, R.id.pin_et);
        progressLayout = (LinearLayout) find(view, R.id.bottom_layout);
        reasonSpinner = (Spinner) find(view, R.id.closure_spinner);
        rejectButton = (Button) find(view, R.id.cancel);
        ruralBlockLayout = (LinearLayout) find(view, R.id.block_layout);
        ruralBlockText = (TextView) find(view, R.id.block_spinner);
        secondChildFemaleRadio = (RadioButton) find(view, R.id.c22_female);
        secondChildLayout = (LinearLayout) find(view, R.id.child22_layout);
        secondChildMaleRadio = (RadioButton) find(view, R.id.c22_male);
        solvavikText = (TextView) find(view, R.id.field_fun_spinner);
        stLayout = (LinearLayout) find(view, R.id.pvtg_layout);
        stStatusText = (TextView) find(view, R.id.pvtg_et);
        stateText = (TextView) find(view, R.id.state_spinner);
        thirdChildFemaleRadio = (RadioButton) find(view, R.id.c33_female);
        thirdChildLayout = (LinearLayout) find(view, R.id.child33_layout);
        thirdChildMaleRadio = (RadioButton) find(view, R.id.c33_male);
        uploadText = (TextView) find(view, R.id.upload);
        uploadedDocumentLayout = (ConstraintLayout) find(view, R.id.file_detail_layout);
        uploadedDocumentText = (TextView) find(view, R.id.file_name_tv);
        urbanBlockLayout = (LinearLayout) find(view, R.id.sub_district_layout);
        urbanBlockText = (TextView) find(view, R.id.sub_district_spinner);
        vaccinationNoRadio = (RadioButton) find(view, R.id.vaccine_no);
        vaccinationYesRadio = (RadioButton) find(view, R.id.vaccine_yes);
        villageLayout = (LinearLayout) find(view, R.id.village_layout);
        villageText = (TextView) find(view, R.id.vill_spinner);
        wardLayout = (LinearLayout) find(view, R.id.ward_layout);
        wardText = (TextView) find(view, R.id.ward_spinner);
    }

    /**
     * A null parent with attachToRoot false returns the layout's root unattached, and layout_*
     * attributes on that root get no LayoutParams until the caller adds it to a parent. Each call
     * inflates a fresh view tree and builds a new binding.
     */
    public static ClosureVerifyBinding inflate(LayoutInflater inflater) {
        return new ClosureVerifyBinding(inflater.inflate(R.layout.activity_verify_closure, null, false));
    }

    /**
     * Shared guard for every lookup. A null from ViewFinder becomes a NullPointerException whose
     * message ends with the name getResourceName gives for the id, in package:type/entry form, so
     * the missing view is named rather than shown as a bare number.
     */
    private static View find(View root, int id) {
        View view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * Returns the ConstraintLayout stored at construction, the same object on every call.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
