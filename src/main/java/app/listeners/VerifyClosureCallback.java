/*
 * Fills the closure verification form from the first record of the beneficiary list once that list
 * arrives. Coded fields are resolved by repository lookups whose replies carry two lists in
 * matching order: the code is found by position in the second list, and the label at that position
 * in the first is shown. The other fields are copied from the record at once, while lookup replies
 * arrive through callbacks that store their lists on the activity. One shared progress dialog is
 * shown before each request and dismissed 1000 ms after each reply. The first dismiss to run hides
 * it, even if other lookups are still pending.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import solvavik.beneficiary.MaternityRecord;
import app.beneficiary.AesCipher;
import app.beneficiary.ClosureReasonsCallback;
import app.beneficiary.DetailListCallback;
import app.beneficiary.FourListCallback;
import com.evnerel.pmmvy_application.view.activity.VerifyClosureActivity;
import logging.ListLogger;
import java.util.ArrayList;
import app.listeners.DelayedRunnable;

/**
 * Receives the loaded list through onLoaded. Everything it reads and writes lives on the activity
 * passed in.
 */
public final class VerifyClosureCallback implements DetailListCallback {
    /**
     * The activity holds the record list, the lookup lists, the ids used in requests and the view
     * binding.
     */
    public final VerifyClosureActivity activity;

    public VerifyClosureCallback(VerifyClosureActivity activity) { this.activity = activity; }

    @Override
    public final void onLoaded(ArrayList<MaternityRecord> arrayList) {
        // Stored before the null check, so a null list replaces the old one and leaves the form
        // untouched.
        activity.beneficiaries = arrayList;
        // Only null is screened out. Every path below reads get(0), so a non-null list must hold
        // at least one record or IndexOutOfBoundsException is thrown.
        if (arrayList != null) {
            activity.progressDialog.show();
            // Category labels arrive in strList1 and their codes in strList2, in the same order.
            activity.beneficiaryRepository.getCategories(activity.decodedAuthToken, activity.userId,  new ClosureReasonsCallback() {
                @Override
                public void onResult(ArrayList<String> strList1, ArrayList<String> strList2) {
                    activity.stateOptions = strList1;
                    // The record is read from activity.beneficiaries when the reply arrives, not
                    // from the arrayList argument, so it sees whatever list the activity holds at
                    // that moment.
                    String state = activity.beneficiaries.get(0).category;
                    // With codes ["1","2","3"] and category "2", indexOf gives 1 and the label is
                    // strList1.get(1). A code not in the list gives -1, and get(-1) throws.
                    int idx = strList2.indexOf(state);
                    activity.binding.categoryText.setText(activity.stateOptions.get(idx));
                    // The ST row is chosen by the label text, not the code, and only on an exact
                    // match.
                    if (activity.stateOptions.get(idx).equals("ST")){
                        activity.binding.stLayout.setVisibility(View.VISIBLE);
                        // Only the exact string "true" shows Yes; any other value, such as "false"
                        // or "", shows No.
                        if(activity.beneficiaries.get(0).status.equals("true")){
                            activity.binding.stStatusText.setText("Yes");
                        } else {
                            activity.binding.stStatusText.setText("No");
                        }
                    } else {
                        activity.binding.stLayout.setVisibility(View.GONE);
                    }

                    // new Handler() binds to the looper of the thread running this callback, and
                    // the dismiss runs there 1000 ms later.
                    new Handler().postDelayed(activity.progressDialog::dismiss, 1000);
                }
            });

            activity.progressDialog.show();
            // Document types are resolved the same way, keyed by the record's documentNames.
            activity.beneficiaryRepository.getDocumentTypes(activity.decodedAuthToken, activity.userId,  new ClosureReasonsCallback() {
                @Override
                public void onResult(ArrayList<String> strList1, ArrayList<String> strList2) {
                    activity.closureOptions = strList1;
                    String state = activity.beneficiaries.get(0).documentNames;
                    int idx = strList2.indexOf(state);
                    // The view and its label go to ListLogger.bindText, and the dismiss is posted
                    // on what it returns, 1000 ms later.
                    ListLogger.bindText(activity.binding.documentText, activity.closureOptions.get(idx)).postDelayed(activity.progressDialog::dismiss, 1000);

                }
            });

            // Only "R" counts as rural; every other area value, not just "U", takes the urban
            // layout below.
            if (activity.beneficiaries.get(0).area.equals("R")) {
                activity.binding.urbanBlockLayout.setVisibility(View.GONE);
                activity.binding.ruralBlockLayout.setVisibility(View.VISIBLE);
                activity.binding.villageLayout.setVisibility(View.VISIBLE);
                activity.binding.wardLayout.setVisibility(View.GONE);

                activity.progressDialog.show();
                // The ids are parsed before the request is sent, so a non-numeric stateId,
                // districtId or blockId throws NumberFormatException with the progress dialog
                // already showing.
                activity.beneficiaryRepository.getVillages(activity.decodedAuthToken, activity.userId, Integer.parseInt(activity.stateId), Integer.parseInt(activity.districtId), Integer.parseInt(activity.blockId), new ClosureReasonsCallback() {
                    @Override
                    public void onResult(ArrayList<String> strList1, ArrayList<String> strList2) {
                        activity.villageNames = strList1;
                        // Villages are matched by the record's villageId.
                        int idx = strList2.indexOf(activity.beneficiaries.get(0).villageId);
                        ListLogger.bindText(activity.binding.villageText, activity.villageNames.get(idx)).postDelayed(activity.progressDialog::dismiss, 1000);
                    }
                });

                activity.progressDialog.show();
                // Type "R" asks for rural blocks. The reply goes to RuralBlockListCallback below,
                // which fills ruralBlockText.
                activity.beneficiaryRepository.getBlocks(activity.decodedAuthToken, activity.userId, Integer.parseInt(activity.stateId), Integer.parseInt(activity.districtId), "R",  new RuralBlockListCallback());

            } else {
                activity.binding.urbanBlockLayout.setVisibility(View.VISIBLE);
                activity.binding.ruralBlockLayout.setVisibility(View.GONE);
                activity.binding.villageLayout.setVisibility(View.GONE);
                activity.binding.wardLayout.setVisibility(View.VISIBLE);
                activity.progressDialog.show();
                // Type "U" asks for urban blocks, matched by the activity's blockId rather than a
                // field of the record.
                activity.beneficiaryRepository.getBlocks(activity.decodedAuthToken, activity.userId, Integer.parseInt(activity.stateId), Integer.parseInt(activity.districtId), "U",  new ClosureReasonsCallback() {
                    @Override
                    public void onResult(ArrayList<String> strList1, ArrayList<String> strList2) {
                        // Shares reasonOptions with the rural branch, but only one area branch
                        // runs, so only one of them writes it.
                        activity.reasonOptions = strList1;
                        int idx = strList2.indexOf(activity.blockId);
                        ListLogger.bindText(activity.binding.urbanBlockText, activity.reasonOptions.get(idx)).postDelayed(activity.progressDialog::dismiss, 1000);

                    }
                });
                activity.progressDialog.show();
                // Wards are requested for the record's subDistrictId, parsed to int, and matched
                // by the record's wardId.
                activity.beneficiaryRepository.getWards(activity.decodedAuthToken, activity.userId, Integer.parseInt(activity.stateId), Integer.parseInt(activity.districtId), Integer.parseInt(activity.beneficiaries.get(0).subDistrictId), new ClosureReasonsCallback() {
                    @Override
                    public void onResult(ArrayList<String> strList1, ArrayList<String> strList2) {
                        activity.childNames = strList1;
                        int idx = strList2.indexOf(activity.beneficiaries.get(0).wardId);
                        ListLogger.bindText(activity.binding.wardText, activity.childNames.get(idx)).postDelayed(activity.progressDialog::dismiss, 1000);

                    }
                });
            }

            activity.progressDialog.show();
            activity.beneficiaryRepository.getStates(activity.decodedAuthToken, activity.userId,  new ClosureReasonsCallback() {
                @Override
                public void onResult(ArrayList<String> strList1, ArrayList<String> strList2) {
                    activity.stateNames = strList1;
                    activity.beneficiaryNames = strList2;
                    // This is the only lookup that checks the status code. On anything other than
                    // "200" the lists are still stored but stateText keeps its old text, and the
                    // dismiss is posted either way.
                    if (activity.beneficiaryRepository.lastStatusCode.equals("200")) {
                        // Matched against the activity's stateId, not a field of the record.
                        int idx1= activity.beneficiaryNames.indexOf(activity.stateId);
                        activity.binding.stateText.setText(activity.stateNames.get(idx1));

                    }

                    new Handler().postDelayed(activity.progressDialog::dismiss, 1000);
                }
            });

            activity.progressDialog.show();
            activity.beneficiaryRepository.getDistricts(activity.decodedAuthToken, activity.userId, Integer.parseInt(activity.stateId),  new ClosureReasonsCallback() {
                @Override
                public void onResult(ArrayList<String> strList1, ArrayList<String> strList2) {
                    // wardNames receives the district labels here, matched by the activity's
                    // districtId.
                    activity.wardNames = strList1;
                    int idx= strList2.indexOf(activity.districtId);
                    ListLogger.bindText(activity.binding.districtText, activity.wardNames.get(idx)).postDelayed(activity.progressDialog::dismiss, 1000);

                }
            });

            activity.progressDialog.show();
            // sectorId goes through Long.valueOf while the other ids use Integer.parseInt, and
            // both throw NumberFormatException on non-numeric text.
            activity.beneficiaryRepository.getSolvavikCentres(activity.decodedAuthToken, activity.userId, Integer.parseInt(activity.stateId),Integer.parseInt(activity.districtId), Integer.parseInt(activity.blockId),Long.valueOf(activity.sectorId), activity.userType, new FourListCallback() {
                @Override
                public void onResult(ArrayList<String> strList1, ArrayList<String> strList2, ArrayList<String> strList3, ArrayList<String> strList4) {
                    // Only the first two of the four lists are read: labels in strList1 and centre
                    // ids in strList2, matched by the record's solvavikId.
                    activity.dropdownLabels = strList1;
                    activity.blockNames = strList2;

                    int idx= activity.blockNames.indexOf(activity.beneficiaries.get(0).solvavikId);
                    ListLogger.bindText(activity.binding.solvavikText, activity.dropdownLabels.get(idx)).postDelayed(activity.progressDialog::dismiss, 1000);

                }
            });

            // From here the form is filled synchronously from the record, with no need to wait for
            // any lookup reply.
            System.out.println("In side init fun.....");
            // registerNo "1" shows "First Child"; any other value shows "Second Girl Child".
            if (activity.beneficiaries.get(0).registerNo.equals("1")) {
                activity.binding.childOrderText.setText("First Child");
                // Only "0" to "4" are copied. Any other count, for example "5", leaves
                // livingChildrenText with its old text.
                if (activity.beneficiaries.get(0).livingChildren.equals("0")) {
                    activity.binding.livingChildrenText.setText("0");
                } else if (activity.beneficiaries.get(0).livingChildren.equals("1")) {
                    activity.binding.livingChildrenText.setText("1");
                } else if (activity.beneficiaries.get(0).livingChildren.equals("2")) {
                    activity.binding.livingChildrenText.setText("2");
                } else if (activity.beneficiaries.get(0).livingChildren.equals("3")) {
                    activity.binding.livingChildrenText.setText("3");
                } else if (activity.beneficiaries.get(0).livingChildren.equals("4")) {
                    activity.binding.livingChildrenText.setText("4");
                }
            } else {
                // This branch accepts "1" to "4" but not "0", so a count of "0" here leaves the
                // text unchanged.
                activity.binding.childOrderText.setText("Second Girl Child");
                if (activity.beneficiaries.get(0).livingChildren.equals("1")) {
                    activity.binding.livingChildrenText.setText("1");
                } else if (activity.beneficiaries.get(0).livingChildren.equals("2")) {
                    activity.binding.livingChildrenText.setText("2");
                } else if (activity.beneficiaries.get(0).livingChildren.equals("3")) {
                    activity.binding.livingChildrenText.setText("3");
                } else if (activity.beneficiaries.get(0).livingChildren.equals("4")) {
                    activity.binding.livingChildrenText.setText("4");
                }
            }

            activity.binding.aadhaarNameText.setText(activity.beneficiaries.get(0).nameAsInAadhar);
            activity.binding.aadhaarNameText.setEnabled(false);
            // An authenticated record shows a masked Aadhaar number, and any other record shows
            // the enrolment id instead. Each branch hides the other's layout.
            if (activity.beneficiaries.get(0).isAadhaarAuthenticated.equals("true")) {
                activity.binding.aadhaarAuthText.setText("Yes");
                activity.binding.enrolmentLayout.setVisibility(View.GONE);
                activity.binding.aadhaarLayout.setVisibility(View.VISIBLE);
                try {
                    // If decryption throws, the trace is printed and fallbackValueY is cleared so
                    // no number is shown.
                    activity.fallbackValueY = AesCipher.decrypt(activity.beneficiaries.get(0).aadharNo);
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.fallbackValueY = null;
                }
                // A decrypted value 123456789012 shows as XXXX-XXXX-9012. A non-null value shorter
                // than 4 characters makes substring throw StringIndexOutOfBoundsException.
                String aadhaar = activity.fallbackValueY;
                // Appends the last 4 characters after the mask.
                activity.binding.aadhaarNumberText.setText(aadhaar == null ? "" : "XXXX-XXXX-" + aadhaar.substring(aadhaar.length() - 4));
                activity.binding.aadhaarNumberText.setEnabled(false);
            } else {
                // q must be at least 13 characters long or a substring call below throws, and a
                // null id throws NullPointerException.
                String q = activity.beneficiaries.get(0).aadhaarEnrolmentId;
                activity.binding.aadhaarAuthText.setText("No");
                activity.binding.enrolmentLayout.setVisibility(View.VISIBLE);
                activity.binding.aadhaarLayout.setVisibility(View.GONE);

                // The first two cuts move with the length while the third stays at 9 to 13. With
                // 14 characters, "ABCD56789WXYZ0" becomes "ABCD/56789/WXYZ", taking indexes 0-3,
                // 4-8 and 9-12 and dropping the last character.
                activity.binding.enrolmentIdText.setText(q.substring(0, q.length() - 10) + "/" + q.substring(4, q.length() - 5) + "/" + q.substring(9, 13));
                activity.binding.enrolmentIdText.setEnabled(false);
            }

            String dob = activity.beneficiaries.get(0).dob;
            // "01-01-0001" and "ul" both count as no date and show blank, and the MCP and delivery
            // dates below blank the same two values.
            if (dob.equals("01-01-0001") || (dob.equals("ul"))) {
                activity.binding.dobText.setText("");
            } else {
                activity.binding.dobText.setText(dob);
            }
            activity.binding.phoneText.setText(activity.beneficiaries.get(0).phone);
            activity.binding.identityNoText.setText(activity.beneficiaries.get(0).identityNo);

            // The uploaded document row is always made visible on this screen, whatever the record
            // holds.
            activity.binding.uploadedDocumentLayout.setVisibility(View.VISIBLE);
            activity.binding.uploadedDocumentText.setText(activity.beneficiaries.get(0).uploadedDocument);
            activity.binding.photoText.setText(activity.beneficiaries.get(0).photoBase64);
            activity.binding.healthIdText.setText(activity.beneficiaries.get(0).healthId);
            String q2 = activity.beneficiaries.get(0).mcpDate;
            if (q2.equals("01-01-0001") || (q2.equals("ul"))){
                activity.binding.mcpDateText.setText("");
            } else {
                activity.binding.mcpDateText.setText(q2);
            }
            activity.binding.lmpDateText.setText(activity.beneficiaries.get(0).lmpDate);
            activity.binding.ancDateText.setText(activity.beneficiaries.get(0).ancDate);

            // Only "true" marks the child as born and enables the delivery date. Otherwise the
            // date field is disabled and keeps whatever text it had.
            if (activity.beneficiaries.get(0).isChildBorn.equals("true")) {
                activity.binding.childBornYesRadio.setChecked(true);
                activity.binding.deliveryDateText.setEnabled(true);
                String q3 = activity.beneficiaries.get(0).dateOfDelivery;
                if (q3.equals("01-01-0001") || (q3.equals("ul"))) {
                    activity.binding.deliveryDateText.setText("");
                } else {
                    activity.binding.deliveryDateText.setText(q3);
                }
            } else {
                activity.binding.childBornNoRadio.setChecked(true);
                activity.binding.deliveryDateText.setEnabled(false);
            }
            // The immunization section and its institute lookup run only when immunFlag is exactly
            // "true".
            if (activity.beneficiaries.get(0).immunFlag.equals("true")) {
                activity.binding.immunizationLayout.setVisibility(View.VISIBLE);
                activity.binding.instituteText.setText(activity.beneficiaries.get(0).instituteOfChildbirth);
                activity.progressDialog.show();
                // This reply is handled by InstituteListCallback, built with the activity, rather
                // than by an inline callback.
                activity.beneficiaryRepository.getInstitutes(activity.decodedAuthToken, activity.userId, new InstituteListCallback(activity));
                activity.binding.childrenCountText.setText(activity.beneficiaries.get(0).numberOfChildren);
                if (activity.beneficiaries.get(0).vaccinationRecorded.equals("true")) {
                    activity.binding.vaccinationYesRadio.setChecked(true);
                } else {
                    activity.binding.vaccinationNoRadio.setChecked(true);
                }

                // Counts "1" to "4" show that many child rows and set the gender of each row
                // shown. Any other value, such as "0" or "5", leaves the rows and radios as they
                // were.
                if (activity.beneficiaries.get(0).numberOfChildren.equals("1")) {
                    activity.binding.firstChildLayout.setVisibility(View.VISIBLE);
                    activity.binding.secondChildLayout.setVisibility(View.GONE);
                    activity.binding.thirdChildLayout.setVisibility(View.GONE);
                    activity.binding.fourthChildLayout.setVisibility(View.GONE);
                    // "M" selects male, and every other value, including "", selects female.
                    if (activity.beneficiaries.get(0).firstChildGender.equals("M")) {
                        activity.binding.firstChildMaleRadio.setChecked(true);
                    } else {
                        activity.binding.firstChildFemaleRadio.setChecked(true);
                    }
                } else if (activity.beneficiaries.get(0).numberOfChildren.equals("2")) {
                    activity.binding.firstChildLayout.setVisibility(View.VISIBLE);
                    activity.binding.secondChildLayout.setVisibility(View.VISIBLE);
                    activity.binding.thirdChildLayout.setVisibility(View.GONE);
                    activity.binding.fourthChildLayout.setVisibility(View.GONE);
                    if (activity.beneficiaries.get(0).firstChildGender.equals("M")) {
                        activity.binding.firstChildMaleRadio.setChecked(true);
                    } else {
                        activity.binding.firstChildFemaleRadio.setChecked(true);
                    }
                    if (activity.beneficiaries.get(0).secondChildGender.equals("M")) {
                        activity.binding.secondChildMaleRadio.setChecked(true);
                    } else {
                        activity.binding.secondChildFemaleRadio.setChecked(true);
                    }
                } else if (activity.beneficiaries.get(0).numberOfChildren.equals("3")) {
                    activity.binding.firstChildLayout.setVisibility(View.VISIBLE);
                    activity.binding.secondChildLayout.setVisibility(View.VISIBLE);
                    activity.binding.thirdChildLayout.setVisibility(View.VISIBLE);
                    activity.binding.fourthChildLayout.setVisibility(View.GONE);
                    if (activity.beneficiaries.get(0).firstChildGender.equals("M")) {
                        activity.binding.firstChildMaleRadio.setChecked(true);
                    } else {
                        activity.binding.firstChildFemaleRadio.setChecked(true);
                    }
                    if (activity.beneficiaries.get(0).secondChildGender.equals("M")) {
                        activity.binding.secondChildMaleRadio.setChecked(true);
                    } else {
                        activity.binding.secondChildFemaleRadio.setChecked(true);
                    }
                    if (activity.beneficiaries.get(0).thirdChildGender.equals("M")) {
                        activity.binding.thirdChildMaleRadio.setChecked(true);
                    } else {
                        activity.binding.thirdChildFemaleRadio.setChecked(true);
                    }
                } else if (activity.beneficiaries.get(0).numberOfChildren.equals("4")) {
                    activity.binding.firstChildLayout.setVisibility(View.VISIBLE);
                    activity.binding.secondChildLayout.setVisibility(View.VISIBLE);
                    activity.binding.thirdChildLayout.setVisibility(View.VISIBLE);
                    activity.binding.fourthChildLayout.setVisibility(View.VISIBLE);
                    if (activity.beneficiaries.get(0).firstChildGender.equals("M")) {
                        activity.binding.firstChildMaleRadio.setChecked(true);
                    } else {
                        activity.binding.firstChildFemaleRadio.setChecked(true);
                    }
                    if (activity.beneficiaries.get(0).secondChildGender.equals("M")) {
                        activity.binding.secondChildMaleRadio.setChecked(true);
                    } else {
                        activity.binding.secondChildFemaleRadio.setChecked(true);
                    }
                    if (activity.beneficiaries.get(0).thirdChildGender.equals("M")) {
                        activity.binding.thirdChildMaleRadio.setChecked(true);
                    } else {
                        activity.binding.thirdChildFemaleRadio.setChecked(true);
                    }
                    if (activity.beneficiaries.get(0).fourthChildGender.equals("M")) {
                        activity.binding.fourthChildMaleRadio.setChecked(true);
                    } else {
                        activity.binding.fourthChildFemaleRadio.setChecked(true);
                    }
                }

                if (activity.beneficiaries.get(0).vaccinationRecorded.equals("true")) {
                    activity.binding.vaccinationYesRadio.setChecked(true);
                } else {
                    activity.binding.vaccinationNoRadio.setChecked(true);
                }

                // JSY uses "1" rather than "true". Both radios are set explicitly, and the amount
                // row shows only on "1".
                if (activity.beneficiaries.get(0).jsyReceived.equals("1")) {
                    activity.binding.jsyYesRadio.setChecked(true);
                    activity.binding.jsyNoRadio.setChecked(false);
                    activity.binding.jsyAmountText.setText(activity.beneficiaries.get(0).jsyAmount);
                    activity.binding.jsyAmountLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.jsyNoRadio.setChecked(true);
                    activity.binding.jsyYesRadio.setChecked(false);
                    activity.binding.jsyAmountLayout.setVisibility(View.GONE);
                }

                // BCG, OPV, DPT and hepatitis B all follow one rule: "true" ticks the box and
                // shows the record's date, and anything else unticks it and clears the date.
                if (activity.beneficiaries.get(0).isVaccinationBcg.equals("true")) {
                    activity.binding.bcgCheckBox.setChecked(true);
                    activity.binding.bcgDateText.setText(activity.beneficiaries.get(0).bcgDate);
                } else {
                    activity.binding.bcgCheckBox.setChecked(false);
                    activity.binding.bcgDateText.setText("");
                }
                if (activity.beneficiaries.get(0).isVaccinationOpv.equals("true")) {
                    activity.binding.opvCheckBox.setChecked(true);
                    activity.binding.opvDateText.setText(activity.beneficiaries.get(0).opvDate);
                } else {
                    activity.binding.opvCheckBox.setChecked(false);
                    activity.binding.opvDateText.setText("");
                }
                if (activity.beneficiaries.get(0).isVaccinationDpt.equals("true")) {
                    activity.binding.dptCheckBox.setChecked(true);
                    activity.binding.dptDateText.setText(activity.beneficiaries.get(0).dptDate);
                } else {
                    activity.binding.dptCheckBox.setChecked(false);
                    activity.binding.dptDateText.setText("");
                }
                if (activity.beneficiaries.get(0).isVaccinationHepatitisB.equals("true")) {
                    activity.binding.hepatitisBCheckBox.setChecked(true);
                    activity.binding.hepatitisBDateText.setText(activity.beneficiaries.get(0).hepatitisBDate);
                } else {
                    activity.binding.hepatitisBCheckBox.setChecked(false);
                    activity.binding.hepatitisBDateText.setText("");
                }

            } else {
                activity.binding.immunizationLayout.setVisibility(View.GONE);
            }

            // This uses the same "R" test as the layout switch above, so the area text always
            // matches which block layout is visible.
            if (activity.beneficiaries.get(0).area.equals("R")) {
                activity.binding.areaText.setText("Rural");
            } else {
                activity.binding.areaText.setText("Urban");
            }
            activity.binding.addressText.setText(activity.beneficiaries.get(0).addressLine1);
            activity.binding.pincodeText.setText(activity.beneficiaries.get(0).pincode);

            // Posted after the synchronous fill, independent of any lookup reply, so the dialog
            // may close before the replies arrive.
            new Handler().postDelayed(activity.progressDialog::dismiss, 1000);
            new Handler().postDelayed(activity.progressDialog::dismiss, 1000);
        }
    }

    // Named so that DialogDismisser can reach the activity through it.
    public final class RuralBlockListCallback implements ClosureReasonsCallback {
        /**
         * The same object as VerifyClosureCallback.this, held in a public field.
         */
        public final VerifyClosureCallback outer = VerifyClosureCallback.this;

        @Override
        public void onResult(ArrayList<String> strList1, ArrayList<String> strList2) {
            activity.reasonOptions = strList1;
            // Rural blocks are matched by the activity's blockId, as in the urban branch, and
            // their labels are stored in reasonOptions.
            int idx = strList2.indexOf(activity.blockId);
            ListLogger.bindText(activity.binding.ruralBlockText, activity.reasonOptions.get(idx)).postDelayed(activity.progressDialog::dismiss, 1000);

        }
    }
}
