/*
 * Robolectric tests of the field worker's child-birth and immunisation form,
 * UpdateImmunizationActivity, opened directly with a "benId" extra after signing in as
 * "ffdeo.uk01". fill() enters a birth and four vaccine doses that pass every check. Each test then
 * breaks one field, or picks a date, and reads the custom alert that submit or the date picker
 * shows. Screens.ok() closes each alert before the next step, so the next dialogText() waits for a
 * new alert instead of rereading the old one.
 */
package com.evnerel.pmmvy_application.immunisation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.SurveyFormBinding;

@RunWith(RobolectricTestRunner.class)
public class RecordImmunisationTest {

    /** Opens the form for Sita Rawat (LMP 01-01-2025) once it is loaded and its listeners are set. */
    private static UpdateImmunizationActivity open() throws Exception {
        Screens.signIn("ffdeo.uk01");
        Intent intent = new Intent().putExtra("benId", "5000001");
        UpdateImmunizationActivity a = Robolectric.buildActivity(UpdateImmunizationActivity.class, intent).setup().get();
        // All three conditions come from the load: more than one institution entry, the progress
        // dialog closed, and button2's listener set.
        StandIn.await(() -> a.binding.institutionSpinner.getCount() > 1 && !a.progressDialog.isShowing()
                && a.binding.button2.hasOnClickListeners());
        return a;
    }

    /** A birth on 10-08-2025, one child, an institution, and the four vaccines on valid dates. */
    private static void fill(UpdateImmunizationActivity a) {
        SurveyFormBinding b = a.binding;
        // Counted from the LMP this birth falls 221 days later (31+28+31+30+31+30+31+9), inside
        // the accepted span.
        Screens.pick(b.childBirthDateEt, 10, 8, 2025);
        b.institutionSpinner.setSelection(1);
        b.childrenCountSpinner.setSelection(1);
        b.c11Female.setChecked(true);
        for (android.widget.CheckBox c : new android.widget.CheckBox[]{b.vaccine1Cb, b.vaccine2Cb, b.vaccine3Cb, b.vaccine4Cb}) {
            c.setChecked(true);
        }
        // BCG is on the birth day, and OPV, DPT and hepatitis B follow 41, 71 and 102 days after
        // birth, spacings the form accepts.
        b.bcgDateInput.setText("10-08-2025");
        b.opvDateInput.setText("20-09-2025");
        b.dptDateInput.setText("20-10-2025");
        b.hepatitisBDateInput.setText("20-11-2025");
    }

    @Test
    public void recordsChildBirthAndImmunisation() throws Exception {
        UpdateImmunizationActivity a = open();
        assertEquals("Sita Rawat", a.binding.nameInput.getText().toString());
        assertEquals("01-01-2025", a.binding.lmpDateInput.getText().toString());
        // The third Aadhaar part comes from the record; formChecksComeInOrder changes it to show
        // that the number is checked.
        assertEquals("0124", a.binding.aadhaarPart3.getText().toString());
        fill(a);
        a.binding.button2.performClick();
        // "added" the first time, "updated" once the record holds immunisation details.
        assertTrue(Screens.dialogText().matches("Immunization detail has been (added|updated) successfully\\."));
        Screens.ok();
        Screens.started(a, MainActivity2.class);
    }

    @Test
    public void jsyReceivedWithoutAmountAsksForTheAmount() throws Exception {
        UpdateImmunizationActivity a = open();
        fill(a);
        // Answers yes to JSY but leaves the amount empty; fill() has made every other field valid,
        // so only this is refused.
        a.binding.W.check(com.evnerel.pmmvy_application.R.id.j_yes);
        a.binding.jsyAmountInput.setText("");
        a.binding.button2.performClick();
        assertEquals("Please enter the JSY amount received.", Screens.dialogText());
    }

    @Test
    public void aadhaarOfAnotherPersonIsNotAuthenticated() throws Exception {
        UpdateImmunizationActivity a = open();
        fill(a);
        // Only the name is changed, so the Aadhaar check fails on the name match and isEligible
        // stays false.
        a.binding.nameInput.setText("Geeta Negi");
        a.binding.button2.performClick();
        assertEquals("Aadhaar is not authenticated.The name, age, sex should be same as per Aadhaar card and check the Aadhaar Number also.",
                Screens.dialogText());
        assertFalse(a.isEligible);
    }

    @Test
    public void formChecksComeInOrder() throws Exception {
        UpdateImmunizationActivity a = open();
        // Each later check is reached only once the earlier field is valid: first the birth date,
        // then the missing vaccine, then the Aadhaar number.
        a.binding.childBirthDateEt.setText("");
        a.binding.button2.performClick();
        assertEquals("Please Enter child birth date", Screens.dialogText());
        Screens.ok();
        fill(a);
        a.binding.vaccine3Cb.setChecked(false);
        a.binding.button2.performClick();
        assertEquals("All Vaccinations are required", Screens.dialogText());
        Screens.ok();
        a.binding.vaccine3Cb.setChecked(true);
        a.binding.aadhaarPart3.setText("0123");
        a.binding.button2.performClick();
        assertEquals("Please Enter Correct Aadhaar Number", Screens.dialogText());
    }

    @Test
    public void datePickersHoldTheBirthAndVaccineRules() throws Exception {
        UpdateImmunizationActivity a = open();
        // A birth 100 days after LMP is outside 140..300 days.
        Screens.pick(a.binding.childBirthDateEt, 11, 4, 2025);
        assertEquals("Please select correct child birth date", Screens.dialogText());
        assertEquals("", a.binding.childBirthDateEt.getText().toString());
        Screens.ok();
        // The refused pick emptied the birth date, so this BCG pick finds no birth date to check
        // against.
        Screens.pick(a.binding.bcgDateInput, 10, 8, 2025);
        assertEquals("Please enter child birth date first.", Screens.dialogText());
        Screens.ok();
        // A valid birth 221 days after the LMP is set first, so the OPV pick is judged against it.
        Screens.pick(a.binding.childBirthDateEt, 10, 8, 2025);
        // OPV 35 days after birth is a day early.
        Screens.pick(a.binding.opvDateInput, 14, 9, 2025);
        assertEquals("Please enter correct vaccination date at 6th week", Screens.dialogText());
        assertEquals("", a.binding.opvDateInput.getText().toString());
    }
}
