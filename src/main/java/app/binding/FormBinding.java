/*
 * Holds direct references to the views of one form layout. The constructor receives every view
 * positionally and stores each in a numbered field. It then points a second set of descriptive
 * fields at those same objects, often giving one view two or three names, and a few descriptive
 * fields come instead from findViewById on the root after the numbered fields are set. Nothing
 * here inflates or searches for the positional views, so the caller must supply all of them
 * already found; getRoot returns the root layout for code that takes a RootHolder.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

/**
 * Every field is final, so once built the holder never changes which view a name refers to. The
 * views themselves stay mutable and are shared by all of their aliases.
 */
public final class FormBinding implements RootHolder {
    /**
     * The form's root. getRoot returns it, and it is also the parent searched for every
     * descriptive field that has no positional counterpart, so it must already contain those
     * children when the constructor runs.
     */
    @NonNull
    public final ConstraintLayout constraintLayout1;

    /**
     * Numbered fields follow the constructor's parameter order. Many parameters share a type, so
     * swapping two EditText or two RadioButton arguments still compiles and silently moves every
     * alias built from them. radioButton2 becomes aadhaarNoRadio and uncheckOnYes, while
     * radioButton3 becomes aadhaarYesRadio and uncheckOnNo.
     */
    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RadioButton radioButton3;

    @NonNull
    public final EditText editText4;

    @NonNull
    public final LinearLayout linearLayout5;

    /**
     * radioGroup6 is the object behind yesNoGroup. editText7, editText8 and editText9 each back
     * two names: aadhaarPart1 to aadhaarPart3, and yesSectionFirstInput to yesSectionThirdInput.
     */
    @NonNull
    public final RadioGroup radioGroup6;

    @NonNull
    public final EditText editText7;

    @NonNull
    public final EditText editText8;

    @NonNull
    public final EditText editText9;

    @NonNull
    public final LinearLayout linearLayout10;

    @NonNull
    public final EditText editText11;

    /**
     * linearLayout12 backs both detailsLayout and jsyAmountLayout, so showing or hiding it through
     * one name changes what the other name sees. editText11 before it is addressLine1Text.
     */
    @NonNull
    public final LinearLayout linearLayout12;

    @NonNull
    public final EditText editText13;

    @NonNull
    public final RadioGroup radioGroup14;

    /**
     * imageView15 gets no descriptive alias and is reachable only under this numbered name.
     */
    @NonNull
    public final ImageView imageView15;

    /**
     * The four check boxes map as follows: checkBox16 to bcgCheck, checkBox56 to dptCheck,
     * checkBox65 to hepatitisBCheck and checkBox85 to opvCheck. Their numeric order therefore
     * differs from the order in which the names are declared.
     */
    @NonNull
    public final CheckBox checkBox16;

    @NonNull
    public final EditText editText17;

    @NonNull
    public final EditText editText18;

    @NonNull
    public final LinearLayout linearLayout19;

    /**
     * spinner20 and textView21 are aliased as stateSpinner and stateText; spinner51 and textView53
     * later become districtSpinner and districtText in the same way.
     */
    @NonNull
    public final Spinner spinner20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final LinearLayout linearLayout22;

    /**
     * radioButton23 to radioButton30 alternate: each odd number gets the female-named alias and
     * the next even number gets the male-named one, from child 1 (23, 24) through child 4 (29,
     * 30). The first two children also have c11 and c22 aliases.
     */
    @NonNull
    public final RadioButton radioButton23;

    @NonNull
    public final RadioButton radioButton24;

    @NonNull
    public final RadioButton radioButton25;

    @NonNull
    public final RadioButton radioButton26;

    @NonNull
    public final RadioButton radioButton27;

    @NonNull
    public final RadioButton radioButton28;

    @NonNull
    public final RadioButton radioButton29;

    @NonNull
    public final RadioButton radioButton30;

    /**
     * button31 has no alias, and neither do button103, imageButton54, spinner55, spinner96 and a
     * few edit text, text and layout fields; code must use their numbered names.
     */
    @NonNull
    public final Button button31;

    @NonNull
    public final Spinner spinner32;

    @NonNull
    public final RadioButton radioButton33;

    @NonNull
    public final RadioButton radioButton34;

    /**
     * radioGroup35, 37, 39 and 41 back c11GenderGroup, c22GenderGroup, child3GenderGroup and
     * child4GenderGroup, with radioGroup35 also serving as childGenderGroup1. The layouts between
     * them become oneChildDetails (36), childDetailsLayout (38), child1Layout (40), child2Layout
     * (42) and child3Layout (44), while child4Layout is linearLayout49.
     */
    @NonNull
    public final RadioGroup radioGroup35;

    @NonNull
    public final LinearLayout linearLayout36;

    @NonNull
    public final RadioGroup radioGroup37;

    @NonNull
    public final LinearLayout linearLayout38;

    @NonNull
    public final RadioGroup radioGroup39;

    @NonNull
    public final LinearLayout linearLayout40;

    @NonNull
    public final RadioGroup radioGroup41;

    @NonNull
    public final LinearLayout linearLayout42;

    /**
     * radioGroup43 is childBornRadioGroup and radioGroup45 is childrenCountGroup.
     */
    @NonNull
    public final RadioGroup radioGroup43;

    @NonNull
    public final LinearLayout linearLayout44;

    @NonNull
    public final RadioGroup radioGroup45;

    /**
     * spinner46 is both livingChildrenSpinner and childrenCountSpinner, while spinner47 is
     * childCountSpinner. Despite the similar names, childrenCountSpinner and childCountSpinner are
     * different views.
     */
    @NonNull
    public final Spinner spinner46;

    @NonNull
    public final Spinner spinner47;

    @NonNull
    public final EditText editText48;

    @NonNull
    public final LinearLayout linearLayout49;

    @NonNull
    public final LinearLayout linearLayout50;

    @NonNull
    public final Spinner spinner51;

    @NonNull
    public final LinearLayout linearLayout52;

    @NonNull
    public final TextView textView53;

    @NonNull
    public final ImageButton imageButton54;

    @NonNull
    public final Spinner spinner55;

    @NonNull
    public final CheckBox checkBox56;

    @NonNull
    public final EditText editText57;

    @NonNull
    public final Spinner spinner58;

    @NonNull
    public final TextView textView59;

    @NonNull
    public final LinearLayout linearLayout60;

    @NonNull
    public final LinearLayout linearLayout61;

    @NonNull
    public final TextView textView62;

    @NonNull
    public final TextView textView63;

    @NonNull
    public final TextView textView64;

    @NonNull
    public final CheckBox checkBox65;

    @NonNull
    public final EditText editText66;

    @NonNull
    public final EditText editText67;

    @NonNull
    public final EditText editText68;

    @NonNull
    public final Spinner spinner69;

    /**
     * radioButton70 and radioButton71 each carry two names: childBornYesRadio with yesCheckBox,
     * and childBornNoRadio with noCheckBox. All four names are typed RadioButton.
     */
    @NonNull
    public final RadioButton radioButton70;

    @NonNull
    public final RadioButton radioButton71;

    @NonNull
    public final EditText editText72;

    @NonNull
    public final LinearLayout linearLayout73;

    @NonNull
    public final RadioGroup radioGroup74;

    @NonNull
    public final EditText editText75;

    @NonNull
    public final LinearLayout linearLayout76;

    @NonNull
    public final TextView textView77;

    @NonNull
    public final TextView textView78;

    @NonNull
    public final EditText editText79;

    @NonNull
    public final EditText editText80;

    @NonNull
    public final EditText editText81;

    /**
     * radioButton82 backs jsyYesRadio and yesRadio, and radioButton84 backs jsyNoRadio and
     * noRadio. editText83 between them is aadhaarNameText, not part of that pair.
     */
    @NonNull
    public final RadioButton radioButton82;

    @NonNull
    public final EditText editText83;

    @NonNull
    public final RadioButton radioButton84;

    @NonNull
    public final CheckBox checkBox85;

    @NonNull
    public final EditText editText86;

    @NonNull
    public final EditText editText87;

    @NonNull
    public final LinearLayout linearLayout88;

    @NonNull
    public final RadioButton radioButton89;

    @NonNull
    public final EditText editText90;

    @NonNull
    public final LinearLayout linearLayout91;

    @NonNull
    public final RadioGroup radioGroup92;

    @NonNull
    public final LinearLayout linearLayout93;

    /**
     * radioButton94 and radioButton95 have no alias. The rural and urban names use radioButton97
     * and radioButton106, and stYesRadio uses radioButton89.
     */
    @NonNull
    public final RadioButton radioButton94;

    @NonNull
    public final RadioButton radioButton95;

    @NonNull
    public final Spinner spinner96;

    @NonNull
    public final RadioButton radioButton97;

    @NonNull
    public final LinearLayout linearLayout98;

    @NonNull
    public final Spinner spinner99;

    @NonNull
    public final TextView textView100;

    @NonNull
    public final LinearLayout linearLayout101;

    @NonNull
    public final Spinner spinner102;

    @NonNull
    public final Button button103;

    @NonNull
    public final TextView textView104;

    @NonNull
    public final TextView textView105;

    /**
     * radioGroup107 is vaccineGroup, and radioButton108 and radioButton109 back the vaccine yes
     * and no names, with two aliases each.
     */
    @NonNull
    public final RadioButton radioButton106;

    @NonNull
    public final RadioGroup radioGroup107;

    @NonNull
    public final RadioButton radioButton108;

    @NonNull
    public final RadioButton radioButton109;

    /**
     * spinner110 is villageSpinner and spinner113 is wardSpinner; linearLayout111 and
     * linearLayout112 between them get no alias.
     */
    @NonNull
    public final Spinner spinner110;

    @NonNull
    public final LinearLayout linearLayout111;

    @NonNull
    public final LinearLayout linearLayout112;

    @NonNull
    public final Spinner spinner113;

    // Descriptive names UpdateRegActivity's form listeners read; each is one of the views above or,
    // for views the positional list lacks, looked up by id.
    public final RadioGroup yesNoGroup, childrenCountGroup, childBornRadioGroup, c11GenderGroup;
    /**
     * c11GenderGroup and childGenderGroup1 are the same RadioGroup. A RadioGroup keeps a single
     * check-change listener, so setting one through either name replaces any listener set through
     * the other.
     */
    public final RadioGroup childGenderGroup1, c22GenderGroup, child3GenderGroup, child4GenderGroup;
    public final RadioGroup radioGroup, vaccineGroup, pvtgGroup, areaTypeGroup;
    public final RadioButton aadhaarYesRadio, uncheckOnNo, aadhaarNoRadio, uncheckOnYes, oneChildRadio;
    public final RadioButton clearedOnMore, moreChildRadio, checkedOnMore, clearedOnOne, childBornYesRadio;
    public final RadioButton yesCheckBox, childBornNoRadio, noCheckBox, c11Female, child1FemaleRadio;
    public final RadioButton c11Male, child1MaleRadio, c22Female, child2FemaleRadio, c22Male;
    public final RadioButton child2MaleRadio, child3FemaleRadio, child3MaleRadio, child4FemaleButton;
    public final RadioButton child4FemaleRadio, child4MaleButton, child4MaleRadio, jsyYesRadio, yesRadio;
    public final RadioButton jsyNoRadio, noRadio, vaccineYesButton, vaccineYesRadio, vaccineNoButton;
    public final RadioButton vaccineNoRadio, ruralRadio, ruralCheckBox, urbanRadio, urbanCheckBox;
    /**
     * stYesRadio reuses radioButton89, but stNoRadio is searched for by id, so one half of this
     * pair can be present while the other is null.
     */
    public final RadioButton stYesRadio, stNoRadio;
    public final CheckBox bcgCheck, opvCheck, dptCheck, hepatitisBCheck;
    public final EditText aadhaarPart1, yesSectionFirstInput, aadhaarPart2, yesSectionSecondInput;
    public final EditText aadhaarPart3, yesSectionThirdInput, aadhaarNameText, dobText, lmpDateText;
    public final EditText mcpDateText, deliveryDateText, bcgDateText, opvDateText, dptDateText;
    public final EditText hepatitisBDateText, identityNoText, jsyAmountText, childbirthInstituteText;
    public final EditText addressLine1Text, pincodeText, noSectionInput, mcpIdInput, healthIdText;
    /**
     * docNameTv, tvDocumentName and uploadedDocumentText are all textView62, and mcpNameTv,
     * mcpDocNameInput and photoText are all textView78. Text set through any one of these names
     * shows through its siblings.
     */
    public final TextView docNameTv, tvDocumentName, uploadedDocumentText, docInfoTv, tvDocumentPath;
    public final TextView mcpNameTv, mcpDocNameInput, mcpInfoTv, mcpDocLabel, stateText, districtText;
    public final TextView blockNameText, functionaryLabel, addressLine2Text, mcpRemarksInput, photoText;
    public final TextView instituteTypeText, A, branchText, functionaryNoteView;
    /**
     * childDetailsLayout and childDetailsSection share linearLayout38, so visibility changed under
     * one name is the visibility the other name reports.
     */
    public final LinearLayout docLayout, mcpLayout, documentLayout, yesSection, noSection, detailsLayout;
    public final LinearLayout jsyAmountLayout, childrenCountLayout, oneChildSection, oneChildDetails;
    public final LinearLayout childDetailsLayout, childDetailsSection, child1Layout, child2Layout;
    public final LinearLayout child3Layout, child4Layout, ruralLayout, urbanLayout, ruralBlockLayout;
    public final LinearLayout urbanBlockLayout, stLayout, aadhaarLayout, branchLayout;
    /**
     * bankSpinner, panchayatSpinner, ruralAreaSpinner and urbanAreaSpinner are the only spinners
     * found by id; every other spinner here is a numbered parameter.
     */
    public final Spinner livingChildrenSpinner, childrenCountSpinner, childCountSpinner, categorySpinner;
    public final Spinner institutionSpinner, villageSpinner, wardSpinner, functionarySpinner, stateSpinner;
    public final Spinner districtSpinner, ruralBlockSpinner, urbanBlockSpinner, bankSpinner;
    public final Spinner panchayatSpinner, ruralAreaSpinner, urbanAreaSpinner;

    public FormBinding(@NonNull ConstraintLayout constraintLayout1, @NonNull RadioButton radioButton2,
            @NonNull RadioButton radioButton3, @NonNull EditText editText4, @NonNull LinearLayout linearLayout5,
            @NonNull RadioGroup radioGroup6, @NonNull EditText editText7, @NonNull EditText editText8,
            @NonNull EditText editText9, @NonNull LinearLayout linearLayout10, @NonNull EditText editText11,
            @NonNull LinearLayout linearLayout12, @NonNull EditText editText13, @NonNull RadioGroup radioGroup14,
            @NonNull ImageView imageView15, @NonNull CheckBox checkBox16, @NonNull EditText editText17,
            @NonNull EditText editText18, @NonNull LinearLayout linearLayout19, @NonNull Spinner spinner20,
            @NonNull TextView textView21, @NonNull LinearLayout linearLayout22, @NonNull RadioButton radioButton23,
            @NonNull RadioButton radioButton24, @NonNull RadioButton radioButton25, @NonNull RadioButton radioButton26,
            @NonNull RadioButton radioButton27, @NonNull RadioButton radioButton28, @NonNull RadioButton radioButton29,
            @NonNull RadioButton radioButton30, @NonNull Button button31, @NonNull Spinner spinner32,
            @NonNull RadioButton radioButton33, @NonNull RadioButton radioButton34, @NonNull RadioGroup radioGroup35,
            @NonNull LinearLayout linearLayout36, @NonNull RadioGroup radioGroup37, @NonNull LinearLayout linearLayout38,
            @NonNull RadioGroup radioGroup39, @NonNull LinearLayout linearLayout40, @NonNull RadioGroup radioGroup41,
            @NonNull LinearLayout linearLayout42, @NonNull RadioGroup radioGroup43, @NonNull LinearLayout linearLayout44,
            @NonNull RadioGroup radioGroup45, @NonNull Spinner spinner46, @NonNull Spinner spinner47,
            @NonNull EditText editText48, @NonNull LinearLayout linearLayout49, @NonNull LinearLayout linearLayout50,
            @NonNull Spinner spinner51, @NonNull LinearLayout linearLayout52, @NonNull TextView textView53,
            @NonNull ImageButton imageButton54, @NonNull Spinner spinner55, @NonNull CheckBox checkBox56,
            @NonNull EditText editText57, @NonNull Spinner spinner58, @NonNull TextView textView59,
            @NonNull LinearLayout linearLayout60, @NonNull LinearLayout linearLayout61, @NonNull TextView textView62,
            @NonNull TextView textView63, @NonNull TextView textView64, @NonNull CheckBox checkBox65,
            @NonNull EditText editText66, @NonNull EditText editText67, @NonNull EditText editText68,
            @NonNull Spinner spinner69, @NonNull RadioButton radioButton70, @NonNull RadioButton radioButton71,
            @NonNull EditText editText72, @NonNull LinearLayout linearLayout73, @NonNull RadioGroup radioGroup74,
            @NonNull EditText editText75, @NonNull LinearLayout linearLayout76, @NonNull TextView textView77,
            @NonNull TextView textView78, @NonNull EditText editText79, @NonNull EditText editText80,
            @NonNull EditText editText81, @NonNull RadioButton radioButton82, @NonNull EditText editText83,
            @NonNull RadioButton radioButton84, @NonNull CheckBox checkBox85, @NonNull EditText editText86,
            @NonNull EditText editText87, @NonNull LinearLayout linearLayout88, @NonNull RadioButton radioButton89,
            @NonNull EditText editText90, @NonNull LinearLayout linearLayout91, @NonNull RadioGroup radioGroup92,
            @NonNull LinearLayout linearLayout93, @NonNull RadioButton radioButton94, @NonNull RadioButton radioButton95,
            @NonNull Spinner spinner96, @NonNull RadioButton radioButton97, @NonNull LinearLayout linearLayout98,
            @NonNull Spinner spinner99, @NonNull TextView textView100, @NonNull LinearLayout linearLayout101,
            @NonNull Spinner spinner102, @NonNull Button button103, @NonNull TextView textView104,
            @NonNull TextView textView105, @NonNull RadioButton radioButton106, @NonNull RadioGroup radioGroup107,
            @NonNull RadioButton radioButton108, @NonNull RadioButton radioButton109, @NonNull Spinner spinner110,
            @NonNull LinearLayout linearLayout111, @NonNull LinearLayout linearLayout112, @NonNull Spinner spinner113) {
        this.constraintLayout1 = constraintLayout1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.editText4 = editText4;
        this.linearLayout5 = linearLayout5;
        this.radioGroup6 = radioGroup6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.linearLayout10 = linearLayout10;
        this.editText11 = editText11;
        this.linearLayout12 = linearLayout12;
        this.editText13 = editText13;
        this.radioGroup14 = radioGroup14;
        this.imageView15 = imageView15;
        this.checkBox16 = checkBox16;
        this.editText17 = editText17;
        this.editText18 = editText18;
        this.linearLayout19 = linearLayout19;
        this.spinner20 = spinner20;
        this.textView21 = textView21;
        this.linearLayout22 = linearLayout22;
        this.radioButton23 = radioButton23;
        this.radioButton24 = radioButton24;
        this.radioButton25 = radioButton25;
        this.radioButton26 = radioButton26;
        this.radioButton27 = radioButton27;
        this.radioButton28 = radioButton28;
        this.radioButton29 = radioButton29;
        this.radioButton30 = radioButton30;
        this.button31 = button31;
        this.spinner32 = spinner32;
        this.radioButton33 = radioButton33;
        this.radioButton34 = radioButton34;
        this.radioGroup35 = radioGroup35;
        this.linearLayout36 = linearLayout36;
        this.radioGroup37 = radioGroup37;
        this.linearLayout38 = linearLayout38;
        this.radioGroup39 = radioGroup39;
        this.linearLayout40 = linearLayout40;
        this.radioGroup41 = radioGroup41;
        this.linearLayout42 = linearLayout42;
        this.radioGroup43 = radioGroup43;
        this.linearLayout44 = linearLayout44;
        this.radioGroup45 = radioGroup45;
        this.spinner46 = spinner46;
        this.spinner47 = spinner47;
        this.editText48 = editText48;
        this.linearLayout49 = linearLayout49;
        this.linearLayout50 = linearLayout50;
        this.spinner51 = spinner51;
        this.linearLayout52 = linearLayout52;
        this.textView53 = textView53;
        this.imageButton54 = imageButton54;
        this.spinner55 = spinner55;
        this.checkBox56 = checkBox56;
        this.editText57 = editText57;
        this.spinner58 = spinner58;
        this.textView59 = textView59;
        this.linearLayout60 = linearLayout60;
        this.linearLayout61 = linearLayout61;
        this.textView62 = textView62;
        this.textView63 = textView63;
        this.textView64 = textView64;
        this.checkBox65 = checkBox65;
        this.editText66 = editText66;
        this.editText67 = editText67;
        this.editText68 = editText68;
        this.spinner69 = spinner69;
        this.radioButton70 = radioButton70;
        this.radioButton71 = radioButton71;
        this.editText72 = editText72;
        this.linearLayout73 = linearLayout73;
        this.radioGroup74 = radioGroup74;
        this.editText75 = editText75;
        this.linearLayout76 = linearLayout76;
        this.textView77 = textView77;
        this.textView78 = textView78;
        this.editText79 = editText79;
        this.editText80 = editText80;
        this.editText81 = editText81;
        this.radioButton82 = radioButton82;
        this.editText83 = editText83;
        this.radioButton84 = radioButton84;
        this.checkBox85 = checkBox85;
        this.editText86 = editText86;
        this.editText87 = editText87;
        this.linearLayout88 = linearLayout88;
        this.radioButton89 = radioButton89;
        this.editText90 = editText90;
        this.linearLayout91 = linearLayout91;
        this.radioGroup92 = radioGroup92;
        this.linearLayout93 = linearLayout93;
        this.radioButton94 = radioButton94;
        this.radioButton95 = radioButton95;
        this.spinner96 = spinner96;
        this.radioButton97 = radioButton97;
        this.linearLayout98 = linearLayout98;
        this.spinner99 = spinner99;
        this.textView100 = textView100;
        this.linearLayout101 = linearLayout101;
        this.spinner102 = spinner102;
        this.button103 = button103;
        this.textView104 = textView104;
        this.textView105 = textView105;
        this.radioButton106 = radioButton106;
        this.radioGroup107 = radioGroup107;
        this.radioButton108 = radioButton108;
        this.radioButton109 = radioButton109;
        this.spinner110 = spinner110;
        this.linearLayout111 = linearLayout111;
        this.linearLayout112 = linearLayout112;
        this.spinner113 = spinner113;
        // Alias pass: each line copies a reference already passed in, so these assignments cannot
        // fail, and an alias is null only if its argument was.
        this.yesNoGroup = radioGroup6;
        this.childrenCountGroup = radioGroup45;
        this.childBornRadioGroup = radioGroup43;
        this.c11GenderGroup = radioGroup35;
        this.childGenderGroup1 = radioGroup35;
        this.c22GenderGroup = radioGroup37;
        this.child3GenderGroup = radioGroup39;
        this.child4GenderGroup = radioGroup41;
        this.radioGroup = radioGroup74;
        this.vaccineGroup = radioGroup107;
        this.pvtgGroup = radioGroup92;
        this.areaTypeGroup = radioGroup14;
        // In this pair the yes-named aliases take the higher number, radioButton3, and the
        // no-named ones take radioButton2. Reordering those two arguments would silently swap
        // them.
        this.aadhaarYesRadio = radioButton3;
        this.uncheckOnNo = radioButton3;
        this.aadhaarNoRadio = radioButton2;
        this.uncheckOnYes = radioButton2;
        this.oneChildRadio = radioButton33;
        this.clearedOnMore = radioButton33;
        this.moreChildRadio = radioButton34;
        this.checkedOnMore = radioButton34;
        // clearedOnOne and checkedOnMore both point at radioButton34, the same button as
        // moreChildRadio, while clearedOnMore shares radioButton33 with oneChildRadio.
        this.clearedOnOne = radioButton34;
        this.childBornYesRadio = radioButton70;
        this.yesCheckBox = radioButton70;
        this.childBornNoRadio = radioButton71;
        this.noCheckBox = radioButton71;
        this.c11Female = radioButton23;
        this.child1FemaleRadio = radioButton23;
        this.c11Male = radioButton24;
        this.child1MaleRadio = radioButton24;
        this.c22Female = radioButton25;
        this.child2FemaleRadio = radioButton25;
        this.c22Male = radioButton26;
        this.child2MaleRadio = radioButton26;
        this.child3FemaleRadio = radioButton27;
        this.child3MaleRadio = radioButton28;
        this.child4FemaleButton = radioButton29;
        this.child4FemaleRadio = radioButton29;
        this.child4MaleButton = radioButton30;
        this.child4MaleRadio = radioButton30;
        this.jsyYesRadio = radioButton82;
        this.yesRadio = radioButton82;
        this.jsyNoRadio = radioButton84;
        this.noRadio = radioButton84;
        this.vaccineYesButton = radioButton108;
        this.vaccineYesRadio = radioButton108;
        this.vaccineNoButton = radioButton109;
        this.vaccineNoRadio = radioButton109;
        this.ruralRadio = radioButton97;
        this.ruralCheckBox = radioButton97;
        this.urbanRadio = radioButton106;
        this.urbanCheckBox = radioButton106;
        this.stYesRadio = radioButton89;
        // First id lookup. findViewById searches constraintLayout1 and its descendants and returns
        // null when no view has the id. Its generic return is cast to the field's type on
        // assignment, so a view of another class under st_no throws ClassCastException here,
        // during construction.
        this.stNoRadio = constraintLayout1.findViewById(com.evnerel.pmmvy_application.R.id.st_no);
        this.bcgCheck = checkBox16;
        this.opvCheck = checkBox85;
        this.dptCheck = checkBox56;
        this.hepatitisBCheck = checkBox65;
        this.aadhaarPart1 = editText7;
        this.yesSectionFirstInput = editText7;
        this.aadhaarPart2 = editText8;
        this.yesSectionSecondInput = editText8;
        this.aadhaarPart3 = editText9;
        this.yesSectionThirdInput = editText9;
        this.aadhaarNameText = editText83;
        this.dobText = editText18;
        this.lmpDateText = editText75;
        this.mcpDateText = editText79;
        this.deliveryDateText = editText48;
        this.bcgDateText = editText17;
        this.opvDateText = editText86;
        this.dptDateText = editText57;
        this.hepatitisBDateText = editText66;
        this.identityNoText = editText67;
        this.jsyAmountText = editText72;
        this.childbirthInstituteText = editText68;
        this.addressLine1Text = editText11;
        this.pincodeText = editText90;
        this.noSectionInput = editText4;
        this.mcpIdInput = editText80;
        // mcpIdInput and healthIdText both hold editText80, so text read through either name is
        // the same.
        this.healthIdText = editText80;
        this.docNameTv = textView62;
        this.tvDocumentName = textView62;
        this.uploadedDocumentText = textView62;
        this.docInfoTv = textView63;
        this.tvDocumentPath = textView64;
        this.mcpNameTv = textView78;
        this.mcpDocNameInput = textView78;
        this.mcpInfoTv = textView77;
        this.mcpDocLabel = textView104;
        this.stateText = textView21;
        this.districtText = textView53;
        this.blockNameText = textView59;
        this.functionaryLabel = textView100;
        // Each by-id lookup in this block, which is every line here except photoText, leaves its
        // field null without any exception when the id is missing from the root.
        this.addressLine2Text = constraintLayout1.findViewById(com.evnerel.pmmvy_application.R.id.address_line2_text);
        this.mcpRemarksInput = constraintLayout1.findViewById(com.evnerel.pmmvy_application.R.id.mcp_remarks_input);
        // photoText is set from the parameter textView78, the same view already named mcpNameTv
        // and mcpDocNameInput, not from a lookup.
        this.photoText = textView78;
        this.instituteTypeText = constraintLayout1.findViewById(com.evnerel.pmmvy_application.R.id.institute_type_text);
        this.A = constraintLayout1.findViewById(com.evnerel.pmmvy_application.R.id.clear_text);
        this.branchText = constraintLayout1.findViewById(com.evnerel.pmmvy_application.R.id.branch_text);
        this.functionaryNoteView = constraintLayout1.findViewById(com.evnerel.pmmvy_application.R.id.functionary_note_view);
        this.docLayout = linearLayout60;
        this.mcpLayout = linearLayout61;
        this.documentLayout = linearLayout73;
        this.yesSection = linearLayout5;
        this.noSection = linearLayout10;
        this.detailsLayout = linearLayout12;
        this.jsyAmountLayout = linearLayout12;
        this.childrenCountLayout = linearLayout19;
        this.oneChildSection = linearLayout22;
        this.oneChildDetails = linearLayout36;
        this.childDetailsLayout = linearLayout38;
        this.childDetailsSection = linearLayout38;
        this.child1Layout = linearLayout40;
        this.child2Layout = linearLayout42;
        this.child3Layout = linearLayout44;
        this.child4Layout = linearLayout49;
        this.ruralLayout = linearLayout50;
        this.urbanLayout = linearLayout52;
        this.ruralBlockLayout = linearLayout76;
        this.urbanBlockLayout = linearLayout88;
        this.stLayout = linearLayout91;
        this.aadhaarLayout = linearLayout93;
        this.branchLayout = linearLayout98;
        this.livingChildrenSpinner = spinner46;
        this.childrenCountSpinner = spinner46;
        this.childCountSpinner = spinner47;
        this.categorySpinner = spinner32;
        this.institutionSpinner = spinner69;
        this.villageSpinner = spinner110;
        this.wardSpinner = spinner113;
        this.functionarySpinner = spinner58;
        this.stateSpinner = spinner20;
        this.districtSpinner = spinner51;
        this.ruralBlockSpinner = spinner99;
        this.urbanBlockSpinner = spinner102;
        // The last four assignments search the root like the earlier lookups, and a missing
        // spinner id gives a null field.
        this.bankSpinner = constraintLayout1.findViewById(com.evnerel.pmmvy_application.R.id.bank_spinner);
        this.panchayatSpinner = constraintLayout1.findViewById(com.evnerel.pmmvy_application.R.id.panchayat_spinner);
        this.ruralAreaSpinner = constraintLayout1.findViewById(com.evnerel.pmmvy_application.R.id.rural_area_spinner);
        this.urbanAreaSpinner = constraintLayout1.findViewById(com.evnerel.pmmvy_application.R.id.urban_area_spinner);
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the root passed in as constraintLayout1, the same view the id lookups searched.
        return constraintLayout1;
    }

}
