/*
 * Fills the immunization update form from a delivered list of ChildBirthRecord, reading only the
 * first record. The list becomes childRecords, vaccineRecords and spinnerRowsList at once. On a
 * "200" status with records, it sets the children spinner, starts fetchInstitutions to fill the
 * institution spinner, and copies the name, split Aadhaar, lock states, dates, child genders,
 * confirmation, option and vaccine checkboxes into the binding. An empty list only resets both
 * spinners to position 0. A non-200 status shows the first record's deliveryDate as a dialog
 * message. Every non-null delivery schedules follow-up tasks at 1000 ms, plus one at 1500 ms on
 * the filled path.
 */
package app.listeners;

import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.widget.ArrayAdapter;

import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;

import java.util.ArrayList;

import solvavik.beneficiary.ChildBirthRecord;
import app.beneficiary.AesCipher;
import app.beneficiary.ClosureReasonsCallback;
import app.beneficiary.ItemListCallbackThree;
import app.listeners.DeferredTask;
import ui.ViewHelper;
import widgets.SpinnerHelper;

/** Applies immunization-pending data. */
public final class ImmunizationDataCallback implements screens.ImmunizationDetailHandler {
    public final UpdateImmunizationActivity activity;

    public ImmunizationDataCallback(UpdateImmunizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void deliver(ArrayList<ChildBirthRecord> childRecords) {
        UpdateImmunizationActivity context = activity;
        // All three fields now point at the same list object, so the institution lookup through
        // vaccineRecords reads the same first record as childRecords.
        context.childRecords = context.vaccineRecords = context.spinnerRowsList = childRecords;
        if (childRecords != null) {
            // The status comes from the repository, not from the list; a null list skips
            // everything, including the delayed dismiss task.
            if (context.repository.lastStatusCode.equals("200")) {
                if (activity.childRecords.size() > 0) {
                    UpdateImmunizationActivity a = activity;
                    // Fields are copied by name as they stand: livingChildrenCount gets
                    // pmmvyRegisterNo, hospitalName gets lmpDate, and childrenBornInPregnancy gets
                    // noOfLivingChildren.
                    a.livingChildrenCount = a.childRecords.get(0).pmmvyRegisterNo;
                    UpdateImmunizationActivity a2 = activity;
                    a2.hospitalName = a2.childRecords.get(0).lmpDate;
                    UpdateImmunizationActivity a3 = activity;
                    a3.childrenBornInPregnancy = a3.childRecords.get(0).noOfLivingChildren;
                    if (activity.livingChildrenCount.equals("1")) {
                        activity.getClass();
                    }

                    if (activity.livingChildrenCount.equals("2")) {
                        activity.getClass();
                    }

                    String spinnerValue;
                    // The branch follows the spinner's current selection, before its adapter is
                    // replaced further down. The placeholder hides all four child layouts, "1"
                    // shows one, "2" shows two, "3" shows three, and any other selection shows all
                    // four.
                    if (ViewHelper.isSelected(activity.binding.childrenSpinner, "Select Number of Children")) {
                        activity.binding.child1Layout.setVisibility(8);
                        activity.binding.child2Layout.setVisibility(8);
                        activity.binding.child3Layout.setVisibility(8);
                        activity.binding.child4Layout.setVisibility(8);
                        // The check runs only when livingChildrenCount is "1" and
                        // childrenBornInPregnancy is not "0". A spinner selection that does not
                        // match childrenBornInPregnancy is reset to defaultChildrenPosition, which
                        // still holds its value from before this call. In this placeholder branch
                        // no dialog is shown.
                        if (activity.livingChildrenCount.equals("1") && !activity.childrenBornInPregnancy.equals("0")) {
                            UpdateImmunizationActivity a6 = activity;
                            spinnerValue = a6.childrenBornInPregnancy;
                            if (!SpinnerHelper.matchesSelection(a6.binding.childrenSpinner, spinnerValue)) {
                                UpdateImmunizationActivity a8 = activity;
                                a8.binding.childrenSpinner.setSelection(a8.defaultChildrenPosition);
                            }
                        }
                    } else if (ViewHelper.isSelected(activity.binding.childrenSpinner, "1")) {
                        activity.binding.child1Layout.setVisibility(0);
                        activity.binding.child2Layout.setVisibility(8);
                        activity.binding.child3Layout.setVisibility(8);
                        activity.binding.child4Layout.setVisibility(8);
                        if (activity.livingChildrenCount.equals("1") && !activity.childrenBornInPregnancy.equals("0")) {
                            UpdateImmunizationActivity a6 = activity;
                            spinnerValue = a6.childrenBornInPregnancy;
                            if (!SpinnerHelper.matchesSelection(a6.binding.childrenSpinner, spinnerValue)) {
                                // The ineligibility dialog appears first, and then the spinner is
                                // reset. The same pattern repeats in the "2", "3" and fallback
                                // branches.
                                activity.customDialog("You are not eligible for First Child benefit under PMMVY scheme because Number of living children are not same with the Number of Children Born in this Pregnancy.");
                                UpdateImmunizationActivity a8 = activity;
                                a8.binding.childrenSpinner.setSelection(a8.defaultChildrenPosition);
                            }
                        }
                    } else if (ViewHelper.isSelected(activity.binding.childrenSpinner, "2")) {
                        activity.binding.child1Layout.setVisibility(0);
                        activity.binding.child2Layout.setVisibility(0);
                        activity.binding.child3Layout.setVisibility(8);
                        activity.binding.child4Layout.setVisibility(8);
                        if (activity.livingChildrenCount.equals("1") && !activity.childrenBornInPregnancy.equals("0")) {
                            UpdateImmunizationActivity a6 = activity;
                            spinnerValue = a6.childrenBornInPregnancy;
                            if (!SpinnerHelper.matchesSelection(a6.binding.childrenSpinner, spinnerValue)) {
                                activity.customDialog("You are not eligible for First Child benefit under PMMVY scheme because Number of living children are not same with the Number of Children Born in this Pregnancy.");
                                UpdateImmunizationActivity a8 = activity;
                                a8.binding.childrenSpinner.setSelection(a8.defaultChildrenPosition);
                            }
                        }
                    } else if (ViewHelper.isSelected(activity.binding.childrenSpinner, "3")) {
                        activity.binding.child1Layout.setVisibility(0);
                        activity.binding.child2Layout.setVisibility(0);
                        activity.binding.child3Layout.setVisibility(0);
                        activity.binding.child4Layout.setVisibility(8);
                        if (activity.livingChildrenCount.equals("1") && !activity.childrenBornInPregnancy.equals("0")) {
                            UpdateImmunizationActivity a6 = activity;
                            spinnerValue = a6.childrenBornInPregnancy;
                            if (!SpinnerHelper.matchesSelection(a6.binding.childrenSpinner, spinnerValue)) {
                                activity.customDialog("You are not eligible for First Child benefit under PMMVY scheme because Number of living children are not same with the Number of Children Born in this Pregnancy.");
                                UpdateImmunizationActivity a8 = activity;
                                a8.binding.childrenSpinner.setSelection(a8.defaultChildrenPosition);
                            }
                        }
                    } else {
                        // This covers any selection other than the placeholder, "1", "2" or "3",
                        // and shows all four child layouts.
                        activity.binding.child1Layout.setVisibility(0);
                        activity.binding.child2Layout.setVisibility(0);
                        activity.binding.child3Layout.setVisibility(0);
                        activity.binding.child4Layout.setVisibility(0);
                        if (activity.livingChildrenCount.equals("1") && !activity.childrenBornInPregnancy.equals("0")) {
                            UpdateImmunizationActivity a6 = activity;
                            spinnerValue = a6.childrenBornInPregnancy;
                            if (!SpinnerHelper.matchesSelection(a6.binding.childrenSpinner, spinnerValue)) {
                                activity.customDialog("You are not eligible for First Child benefit under PMMVY scheme because Number of living children are not same with the Number of Children Born in this Pregnancy.");
                                UpdateImmunizationActivity a8 = activity;
                                a8.binding.childrenSpinner.setSelection(a8.defaultChildrenPosition);
                            }
                        }
                    }

                    // The progress dialog is shown before the institution fetch, and nothing in
                    // this method hides it.
                    activity.progressDialog.show();
                    // Both lists are emptied before the request, and the callback then replaces
                    // them with the returned lists rather than filling them.
                    activity.vaccineValues.clear();
                    activity.vaccineNames.clear();
                    UpdateImmunizationActivity a6 = activity;
                    a6.repository.fetchInstitutions(a6.decryptedAuthToken, a6.userId, new ClosureReasonsCallback() {
                        @Override
                        public final void onResult(ArrayList<String> names, ArrayList<String> codes) {
                            UpdateImmunizationActivity act = activity;
                            act.vaccineNames = names;
                            act.vaccineValues = codes;
                            // The lookup reads vaccineRecords, not childRecords. A code missing
                            // from codes selects the first entry.
                            int pos = codes.indexOf(act.vaccineRecords.get(0).institutionCode);
                            ArrayList<String> vaccines = activity.vaccineNames;
                            // A code missing from codes gives pos -1 and falls back to 0.
                            // Otherwise the name at pos is looked up again, so a duplicate name
                            // earlier in the list wins. For example, names [A, B, A] with codes
                            // [x, y, z] and institutionCode z give pos 2 but selectedPos 0. names
                            // needs at least pos+1 entries.
                            int selectedPos = pos < 0 ? 0 : vaccines.indexOf(vaccines.get(pos));
                            activity.institutionAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.vaccineNames);
                            activity.institutionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            UpdateImmunizationActivity a7 = activity;
                            a7.binding.institutionSpinner.setAdapter(a7.institutionAdapter);
                            // After selecting, DelayedFocusTask(17) is posted on the returned
                            // object to run 1000 ms later.
                            ViewHelper.select(activity.binding.institutionSpinner, selectedPos).postDelayed(new DelayedFocusTask(17, ImmunizationDataCallback.this), 1000L);
                        }
                    });

                    // This finds the first childrenOptions entry equal to the record's
                    // childrenCount. For example, if "2" sits at index 2, the default becomes 2.
                    // With no match, defaultChildrenPosition keeps its previous value.
                    for (int i2 = 0; i2 < activity.childrenOptions.length; i2++) {
                        UpdateImmunizationActivity a7 = activity;
                        if (a7.childrenOptions[i2].equals(a7.childRecords.get(0).childrenCount)) {
                            activity.defaultChildrenPosition = i2;
                            break;
                        }
                    }

                    UpdateImmunizationActivity a9 = activity;
                    // A new adapter replaces the spinner's adapter each delivery, and then the
                    // selection moves to the computed default position.
                    a9.childrenAdapter = new ArrayAdapter<>(a9, android.R.layout.simple_spinner_item, a9.childrenOptions);
                    activity.childrenAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    UpdateImmunizationActivity a10 = activity;
                    a10.binding.childrenSpinner.setAdapter(a10.childrenAdapter);
                    UpdateImmunizationActivity a11 = activity;
                    a11.binding.childrenSpinner.setSelection(a11.defaultChildrenPosition);
                    UpdateImmunizationActivity a12 = activity;
                    a12.binding.beneficiaryNameEt.setText(a12.childRecords.get(0).beneficiaryName);

                    // The flag keeps the split below from running on a value that failed to
                    // decrypt.
                    boolean aadhaarDecrypted = false;
                    try {
                        // selectedDoseDate receives the decrypted Aadhaar. If decryption throws,
                        // the trace is printed, the field is cleared and the three parts are
                        // left empty.
                        a12.selectedDoseDate = AesCipher.decrypt(a12.childRecords.get(0).encryptedAadhaar);
                        aadhaarDecrypted = true;
                        // Only a fixed label is printed, not the decrypted value.
                        System.out.println("aadhaar....");
                    } catch (Exception e) {
                        e.printStackTrace();
                        a12.selectedDoseDate = "";
                    }

                    if (aadhaarDecrypted) {
                        // Aadhaar is split into three 4-digit parts; the first two are masked
                        String aadhaarValue = a12.selectedDoseDate;
                        // The parts come from fixed offsets: characters 0 to length-8, 4 to
                        // length-4, and 8 to the end. A 12-character value splits into 0-4, 4-8
                        // and 8-12. A 10-character value gives 0-2, 4-6 and 8-10. A value shorter
                        // than 8 characters throws here, outside the try block. The third part is
                        // not masked.
                        a12.binding.aadhaarPart1Et.setText(aadhaarValue.substring(0, aadhaarValue.length() - 8));
                        a12.binding.aadhaarPart1Et.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        String remainingValue = a12.selectedDoseDate;
                        a12.binding.aadhaarPart2Et.setText(remainingValue.substring(4, remainingValue.length() - 4));
                        a12.binding.aadhaarPart2Et.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        String aadharValue = a12.selectedDoseDate;
                        a12.binding.aadhaarPart3Et.setText(aadharValue.substring(8, aadharValue.length()));
                    } else {
                        a12.binding.aadhaarPart1Et.setText("");
                        a12.binding.aadhaarPart2Et.setText("");
                        a12.binding.aadhaarPart3Et.setText("");
                    }

                    // Only the exact text "True" with a capital T locks the name and Aadhaar
                    // fields and sets selectedVaccine to "true". Any other value, including
                    // "true", unlocks them and sets it to "false".
                    if (a12.childRecords.get(0).aadhaarVerified.equals("True")) {
                        a12.binding.beneficiaryNameEt.setEnabled(false);
                        a12.binding.aadhaarPart1Et.setEnabled(false);
                        a12.binding.aadhaarPart2Et.setEnabled(false);
                        a12.binding.aadhaarPart3Et.setEnabled(false);
                        a12.selectedVaccine = "true";
                    } else {
                        a12.binding.beneficiaryNameEt.setEnabled(true);
                        a12.binding.aadhaarPart1Et.setEnabled(true);
                        a12.binding.aadhaarPart2Et.setEnabled(true);
                        a12.binding.aadhaarPart3Et.setEnabled(true);
                        a12.selectedVaccine = "false";
                    }

                    // A non-empty lmpDate is shown and locked. An empty one is still written,
                    // which clears the field, and the field stays editable.
                    if (!a12.childRecords.get(0).lmpDate.isEmpty()) {
                        a12.binding.lmpDateEt.setText(a12.childRecords.get(0).lmpDate);
                        a12.binding.lmpDateEt.setEnabled(false);
                    } else {
                        a12.binding.lmpDateEt.setText(a12.childRecords.get(0).lmpDate);
                        a12.binding.lmpDateEt.setEnabled(true);
                    }

                    // otherDetail follows the same rule: a non-empty value is shown and locked,
                    // and an empty value clears the field and leaves it editable.
                    if (!a12.childRecords.get(0).otherDetail.isEmpty()) {
                        a12.binding.otherDetailEt.setText(a12.childRecords.get(0).otherDetail);
                        a12.binding.otherDetailEt.setEnabled(false);
                    } else {
                        a12.binding.otherDetailEt.setText(a12.childRecords.get(0).otherDetail);
                        a12.binding.otherDetailEt.setEnabled(true);
                    }

                    // This compares against the literal text "null". Otherwise the date field
                    // shows characters 1 to length-10, so a 21-character value shows characters 1
                    // through 10. A value shorter than 11 characters throws. On "null", both
                    // delivery fields keep whatever text they already had.
                    if (!a12.childRecords.get(0).deliveryDate.equals("null")) {
                        String dateValue = a12.childRecords.get(0).deliveryDate;
                        a12.binding.deliveryDateEt.setText(dateValue.substring(1, dateValue.length() - 10));
                        a12.binding.deliveryDetailEt.setText(a12.childRecords.get(0).deliveryDetail);
                    }

                    // childrenCount decides how many layouts show and how many genders are read,
                    // overriding the spinner-driven visibility above. Each gender is male only for
                    // the exact text "M", and anything else, including empty, checks female. The
                    // four children's values go to pregnancyId, ancDate, lmpDate and edd in that
                    // order.
                    if (a12.childRecords.get(0).childrenCount.equals("1")) {
                        a12.binding.child1Layout.setVisibility(0);
                        a12.binding.child2Layout.setVisibility(8);
                        a12.binding.child3Layout.setVisibility(8);
                        a12.binding.child4Layout.setVisibility(8);
                        if (a12.childRecords.get(0).child1Gender.equals("M")) {
                            a12.binding.child1MaleRb.setChecked(true);
                            a12.pregnancyId = "M";
                        } else {
                            a12.binding.child1FemaleRb.setChecked(true);
                            a12.pregnancyId = "F";
                        }
                    } else if (a12.childRecords.get(0).childrenCount.equals("2")) {
                        a12.binding.child1Layout.setVisibility(0);
                        a12.binding.child2Layout.setVisibility(0);
                        a12.binding.child3Layout.setVisibility(8);
                        a12.binding.child4Layout.setVisibility(8);
                        if (a12.childRecords.get(0).child1Gender.equals("M")) {
                            a12.binding.child1MaleRb.setChecked(true);
                            a12.pregnancyId = "M";
                        } else {
                            a12.binding.child1FemaleRb.setChecked(true);
                            a12.pregnancyId = "F";
                        }

                        if (a12.childRecords.get(0).child2Gender.equals("M")) {
                            a12.binding.child2MaleRb.setChecked(true);
                            a12.ancDate = "M";
                        } else {
                            a12.binding.child2FemaleRb.setChecked(true);
                            a12.ancDate = "F";
                        }
                    } else if (a12.childRecords.get(0).childrenCount.equals("3")) {
                        a12.binding.child1Layout.setVisibility(0);
                        a12.binding.child2Layout.setVisibility(0);
                        a12.binding.child3Layout.setVisibility(0);
                        a12.binding.child4Layout.setVisibility(8);
                        if (a12.childRecords.get(0).child1Gender.equals("M")) {
                            a12.binding.child1MaleRb.setChecked(true);
                            a12.pregnancyId = "M";
                        } else {
                            a12.binding.child1FemaleRb.setChecked(true);
                            a12.pregnancyId = "F";
                        }

                        if (a12.childRecords.get(0).child2Gender.equals("M")) {
                            a12.binding.child2MaleRb.setChecked(true);
                            a12.ancDate = "M";
                        } else {
                            a12.binding.child2FemaleRb.setChecked(true);
                            a12.ancDate = "F";
                        }

                        if (a12.childRecords.get(0).child3Gender.equals("M")) {
                            a12.binding.child3MaleRb.setChecked(true);
                            a12.lmpDate = "M";
                        } else {
                            a12.binding.child3FemaleRb.setChecked(true);
                            a12.lmpDate = "F";
                        }
                    } else {
                        // Any childrenCount other than "1", "2" or "3", such as "0" or "4", shows
                        // all four layouts and reads all four genders.
                        a12.binding.child1Layout.setVisibility(0);
                        a12.binding.child2Layout.setVisibility(0);
                        a12.binding.child3Layout.setVisibility(0);
                        a12.binding.child4Layout.setVisibility(0);
                        if (a12.childRecords.get(0).child1Gender.equals("M")) {
                            a12.binding.child1MaleRb.setChecked(true);
                            a12.pregnancyId = "M";
                        } else {
                            a12.binding.child1FemaleRb.setChecked(true);
                            a12.pregnancyId = "F";
                        }

                        if (a12.childRecords.get(0).child2Gender.equals("M")) {
                            a12.binding.child2MaleRb.setChecked(true);
                            a12.ancDate = "M";
                        } else {
                            a12.binding.child2FemaleRb.setChecked(true);
                            a12.ancDate = "F";
                        }

                        if (a12.childRecords.get(0).child3Gender.equals("M")) {
                            a12.binding.child3MaleRb.setChecked(true);
                            a12.lmpDate = "M";
                        } else {
                            a12.binding.child3FemaleRb.setChecked(true);
                            a12.lmpDate = "F";
                        }

                        if (a12.childRecords.get(0).child4Gender.equals("M")) {
                            a12.binding.child4MaleRb.setChecked(true);
                            a12.edd = "M";
                        } else {
                            a12.binding.child4FemaleRb.setChecked(true);
                            a12.edd = "F";
                        }
                    }

                    // Only the exact text "true" checks yes and stores "yes" in
                    // childrenSpinnerValue; every other value checks no and stores "no".
                    if (a12.childRecords.get(0).confirmation.equals("true")) {
                        a12.binding.confirmYesRb.setChecked(true);
                        a12.childrenSpinnerValue = "yes";
                    } else {
                        a12.binding.confirmNoRb.setChecked(true);
                        a12.childrenSpinnerValue = "no";
                    }

                    // Only "1" checks yes, shows the detail layout and fills it with optionDetail.
                    // Any other value unchecks yes, checks no, hides the layout and clears its
                    // text. Both radio buttons are set explicitly in each case.
                    if (a12.childRecords.get(0).optionSelected.equals("1")) {
                        a12.binding.optionYesRb.setChecked(true);
                        a12.mothersName = "yes";
                        a12.binding.optionNoRb.setChecked(false);
                        a12.binding.optionDetailLayout.setVisibility(0);
                        a12.binding.optionDetailEt.setText(a12.childRecords.get(0).optionDetail);
                    } else {
                        a12.binding.optionYesRb.setChecked(false);
                        a12.mothersName = "no";
                        a12.binding.optionNoRb.setChecked(true);
                        a12.binding.optionDetailLayout.setVisibility(8);
                        a12.binding.optionDetailEt.setText("");
                    }

                    // Each of the four vaccines follows the same rule. Exactly "true" checks the
                    // box and shows its date, and any other value unchecks the box and clears the
                    // date text.
                    if (a12.childRecords.get(0).vaccine1Given.equals("true")) {
                        a12.binding.vaccine1Cb.setChecked(true);
                        a12.binding.vaccine1DateEt.setText(a12.childRecords.get(0).vaccine1Date);
                    } else {
                        a12.binding.vaccine1Cb.setChecked(false);
                        a12.binding.vaccine1DateEt.setText("");
                    }

                    if (a12.childRecords.get(0).vaccine2Given.equals("true")) {
                        a12.binding.vaccine2Cb.setChecked(true);
                        a12.binding.vaccine2DateEt.setText(a12.childRecords.get(0).vaccine2Date);
                    } else {
                        a12.binding.vaccine2Cb.setChecked(false);
                        a12.binding.vaccine2DateEt.setText("");
                    }

                    if (a12.childRecords.get(0).vaccine3Given.equals("true")) {
                        a12.binding.vaccine3Cb.setChecked(true);
                        a12.binding.vaccine3DateEt.setText(a12.childRecords.get(0).vaccine3Date);
                    } else {
                        a12.binding.vaccine3Cb.setChecked(false);
                        a12.binding.vaccine3DateEt.setText("");
                    }

                    if (a12.childRecords.get(0).vaccine4Given.equals("true")) {
                        a12.binding.vaccine4Cb.setChecked(true);
                        a12.binding.vaccine4DateEt.setText(a12.childRecords.get(0).vaccine4Date);
                    } else {
                        a12.binding.vaccine4Cb.setChecked(false);
                        a12.binding.vaccine4DateEt.setText("");
                    }

                    // Task 23 runs 1500 ms later, after the 1000 ms tasks posted in this method.
                    new Handler().postDelayed(new androidx.activity.e_2(23, this), 1500L);
                } else {
                    // No records: the children spinner gets a fresh adapter at position 0, and the
                    // institution spinner is filled and set to position 0 with DeferredTask(18)
                    // after 1000 ms. No other form fields are touched.
                    activity.childrenAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.childrenOptions);
                    activity.childrenAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    UpdateImmunizationActivity a5 = activity;
                    a5.binding.childrenSpinner.setAdapter(a5.childrenAdapter);
                    activity.binding.childrenSpinner.setSelection(0);
                    activity.progressDialog.show();
                    activity.vaccineValues.clear();
                    activity.vaccineNames.clear();
                    UpdateImmunizationActivity a6 = activity;
                    a6.repository.fetchInstitutions(a6.decryptedAuthToken, a6.userId, new ClosureReasonsCallback() {
                        @Override
                        public final void onResult(ArrayList<String> names, ArrayList<String> codes) {
                            UpdateImmunizationActivity act = activity;
                            act.vaccineNames = names;
                            act.vaccineValues = codes;
                            act.institutionAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.vaccineNames);
                            activity.institutionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            UpdateImmunizationActivity a6 = activity;
                            a6.binding.institutionSpinner.setAdapter(a6.institutionAdapter);
                            ViewHelper.select(activity.binding.institutionSpinner, 0).postDelayed(new DeferredTask(18, ImmunizationDataCallback.this), 1000L);
                        }
                    });
                }
            } else {
                UpdateImmunizationActivity a2 = activity;
                // On a non-200 status, the first record's deliveryDate is used as the message, so
                // the list must contain at least one record.
                a2.customDialog(a2.childRecords.get(0).deliveryDate);
            }

            // This is posted for every non-null delivery, whichever branch ran above.
            new Handler().postDelayed(new DelayedDismissTask(20, this), 1000L);
        }
    }
}
