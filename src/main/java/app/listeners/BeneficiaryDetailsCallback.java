/*
 * Fills the pre-registration beneficiary screen from a loaded list, reading only its first record.
 * onLoaded stores the list on the activity. It then starts several asynchronous presenter lookups:
 * category, document type, rural blocks and villages or urban blocks and wards, state, district
 * and the solvavik list. Each lookup callback maps a stored code to its display name through the
 * returned code list and writes it into a bound text view. While those requests are pending, the
 * method copies the record's plain fields straight into the binding, and each finished step posts
 * a follow-up runnable one second later.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.evnerel.pmmvy_application.view.activity.AddAadhaarForPreRegBenActivity;

import app.beneficiary.ClosureReasonsCallback;
import app.beneficiary.DetailListCallback;
import app.beneficiary.FourListCallback;
import logging.ListLogger;
import solvavik.beneficiary.MaternityRecord;
import app.listeners.DelayedRunnable;
import app.listeners.DeferredTask;

import java.util.ArrayList;

public final class BeneficiaryDetailsCallback implements DetailListCallback {

    /**
     * The activity receives every result and supplies the token, user id and location ids that
     * each lookup needs.
     */
    public final AddAadhaarForPreRegBenActivity activity;

    public BeneficiaryDetailsCallback(AddAadhaarForPreRegBenActivity activity) {
        this.activity = activity;
    }

    /**
     * When list is null, only the activity's beneficiaries field is set to null and nothing is
     * shown or fetched. Otherwise the list must hold at least one record, because every later step
     * reads get(0).
     */
    @Override
    public final void onLoaded(ArrayList<MaternityRecord> list) {
        AddAadhaarForPreRegBenActivity activity = this.activity;
        // This is stored first because each lookup callback below reads
        // activity.beneficiaries.get(0) when its response arrives, rather than the list argument.
        activity.beneficiaries = list;
        if (list != null) {
            activity.progressDialog.show();
            AddAadhaarForPreRegBenActivity activity2 = activity;
            // The first list holds category display names and the second their codes at matching
            // positions. The record's category code is looked up in codeList and the name at the
            // same index is shown, so the code must be present. The names are kept in
            // activity.wardList.
            activity2.presenter.fetchCategories(activity2.encryptedToken, activity2.userId, new ClosureReasonsCallback() {
                @Override
                public final void onResult(ArrayList<String> wardList, ArrayList<String> codeList) {
                    activity.wardList = wardList;
                    int indexOf = codeList.indexOf(activity.beneficiaries.get(0).category);
                    activity.binding.categoryText.setText(activity.wardList.get(indexOf));
                    // The ST row is made visible only when the shown name equals "ST". An stFlag
                    // of "true" displays Yes and any other value No. For any other category the
                    // row is hidden.
                    if (activity.wardList.get(indexOf).equals("ST")) {
                        activity.binding.stLayout.setVisibility(View.VISIBLE);
                        if (activity.beneficiaries.get(0).stFlag.equals("true")) {
                            activity.binding.stStatusText.setText("Yes");
                        } else {
                            activity.binding.stStatusText.setText("No");
                        }
                    } else {
                        activity.binding.stLayout.setVisibility(View.GONE);
                    }
                    // new Handler() binds to the calling thread's Looper. The DelayedRunnable
                    // built with 2 and this callback runs 1000 ms later.
                    new Handler().postDelayed(new DelayedRunnable(2, BeneficiaryDetailsCallback.this), 1000L);
                }
            });
            activity.progressDialog.show();
            AddAadhaarForPreRegBenActivity activity3 = activity;
            // Document type uses the same name/code pairing. The index of the record's
            // documentType in schemeCodeList selects the name from schemeList, which is kept in
            // activity.subDistrictList.
            activity3.presenter.fetchDocuments(activity3.encryptedToken, activity3.userId, new ClosureReasonsCallback() {
                @Override
                public final void onResult(ArrayList<String> schemeList, ArrayList<String> schemeCodeList) {
                    activity.subDistrictList = schemeList;
                    int indexOf = schemeCodeList.indexOf(activity.beneficiaries.get(0).documentType);
                    // The value returned by applyText is used to post the follow-up runnable with
                    // a 1000 ms delay. Every lookup below follows this same pattern.
                    ListLogger.applyText(activity.binding.documentTypeText, activity.subDistrictList.get(indexOf)).postDelayed(new androidx.activity.n_2(7, BeneficiaryDetailsCallback.this), 1000L);
                }
            });
            // An area code of "R" selects the rural rows (rural block and village) and any other
            // value the urban rows (urban block and ward). The two branches set opposite
            // visibilities, so a rural record never shows a ward row and an urban one never shows
            // a village row.
            if ((activity.beneficiaries.get(0)).area.equals("R")) {
                activity.binding.urbanLayout.setVisibility(View.GONE);
                activity.binding.ruralLayout.setVisibility(View.VISIBLE);
                activity.binding.villageLayout.setVisibility(View.VISIBLE);
                activity.binding.wardLayout.setVisibility(View.GONE);
                activity.progressDialog.show();
                AddAadhaarForPreRegBenActivity activity4 = activity;
                // The village lookup is scoped by state, district and block. These id strings go
                // through Integer.parseInt, so each must be a decimal integer, or
                // NumberFormatException is thrown before the request starts.
                activity4.presenter.fetchVillages(
                        activity4.encryptedToken,
                        activity4.userId,
                        Integer.parseInt(activity4.stateId),
                        Integer.parseInt(activity4.districtId),
                        Integer.parseInt(activity4.blockId),
                        new ClosureReasonsCallback() {
                            @Override
                            public final void onResult(ArrayList<String> villageList, ArrayList<String> villageCodeList) {
                                activity.docTypeList = villageList;
                                // The record's villageId picks the displayed village name; the
                                // names are held in activity.docTypeList.
                                int villageIndex = villageCodeList.indexOf(activity.beneficiaries.get(0).villageId);
                                ListLogger.applyText(activity.binding.villageText, activity.docTypeList.get(villageIndex)).postDelayed(new androidx.emoji2.text.m(2, BeneficiaryDetailsCallback.this), 1000L);
                            }
                        }
                );
                activity.progressDialog.show();
                AddAadhaarForPreRegBenActivity activity5 = activity;
                // The area argument is "R" here and "U" in the urban branch. The activity's own
                // blockId, not a record field, selects the displayed name, and the names are
                // stored in activity.ancList.
                activity5.presenter.fetchBlocks(activity5.encryptedToken, activity5.userId, Integer.parseInt(activity5.stateId), Integer.parseInt(activity5.districtId), "R", new ClosureReasonsCallback() {
                    @Override
                    public final void onResult(ArrayList<String> blockList, ArrayList<String> blockCodeList) {
                        activity.ancList = blockList;
                        int blockIndex = blockCodeList.indexOf(activity.blockId);
                        ListLogger.applyText(activity.binding.ruralBlockText, activity.ancList.get(blockIndex)).postDelayed(new androidx.activity.p_2(3, BeneficiaryDetailsCallback.this), 1000L);
                    }
                });
            } else {
                activity.binding.urbanLayout.setVisibility(View.VISIBLE);
                activity.binding.ruralLayout.setVisibility(View.GONE);
                activity.binding.villageLayout.setVisibility(View.GONE);
                activity.binding.wardLayout.setVisibility(View.VISIBLE);
                activity.progressDialog.show();
                AddAadhaarForPreRegBenActivity activity6 = activity;
                // The urban branch stores its block names in the same activity.ancList, but writes
                // to urbanBlockText instead of ruralBlockText.
                activity6.presenter.fetchBlocks(activity6.encryptedToken, activity6.userId, Integer.parseInt(activity6.stateId), Integer.parseInt(activity6.districtId), "U", new ClosureReasonsCallback() {
                    @Override
                    public final void onResult(ArrayList<String> blockList, ArrayList<String> blockCodeList) {
                        activity.ancList = blockList;
                        int blockIndex = blockCodeList.indexOf(activity.blockId);
                        ListLogger.applyText(activity.binding.urbanBlockText, activity.ancList.get(blockIndex)).postDelayed(new androidx.activity.r_2(3, BeneficiaryDetailsCallback.this), 1000L);
                    }
                });
                activity.progressDialog.show();
                AddAadhaarForPreRegBenActivity activity7 = activity;
                // Wards are scoped by the record's subDistrictId rather than the activity's
                // blockId. The ward names go to activity.childGenderList, and the record's wardId
                // picks the one shown.
                activity7.presenter.fetchWards(activity7.encryptedToken, activity7.userId, Integer.parseInt(activity7.stateId), Integer.parseInt(activity7.districtId), Integer.parseInt((activity7.beneficiaries.get(0)).subDistrictId), new ClosureReasonsCallback() {
                    @Override
                    public final void onResult(ArrayList<String> wardList, ArrayList<String> wardCodeList) {
                        activity.childGenderList = wardList;
                        int wardIndex = wardCodeList.indexOf(activity.beneficiaries.get(0).wardId);
                        ListLogger.applyText(activity.binding.wardText, activity.childGenderList.get(wardIndex)).postDelayed(new androidx.activity.e_2(3, BeneficiaryDetailsCallback.this), 1000L);
                    }
                });
            }
            activity.progressDialog.show();
            AddAadhaarForPreRegBenActivity activity8 = activity;
            // State and district names are matched against the activity's stateId and districtId,
            // not the record's. The names are stored in activity.stateList and activity.blockList
            // respectively.
            activity8.presenter.fetchStates(activity8.encryptedToken, activity8.userId, new ClosureReasonsCallback() {
                @Override
                public final void onResult(ArrayList<String> stateList, ArrayList<String> stateCodeList) {
                    activity.stateList = stateList;
                    int stateIndex = stateCodeList.indexOf(activity.stateId);
                    ListLogger.applyText(activity.binding.stateText, activity.stateList.get(stateIndex)).postDelayed(new DeferredDialogDismissRunnable(1, BeneficiaryDetailsCallback.this), 1000L);
                }
            });
            activity.progressDialog.show();
            AddAadhaarForPreRegBenActivity activity9 = activity;
            // The district request needs the state id as an int, so stateId must parse even though
            // the state lookup above takes no id.
            activity9.presenter.fetchDistricts(activity9.encryptedToken, activity9.userId, Integer.parseInt(activity9.stateId), new ClosureReasonsCallback() {
                @Override
                public final void onResult(ArrayList<String> districtList, ArrayList<String> districtCodeList) {
                    activity.blockList = districtList;
                    int districtIndex = districtCodeList.indexOf(activity.districtId);
                    ListLogger.applyText(activity.binding.districtText, activity.blockList.get(districtIndex)).postDelayed(new DelayedActionTask(1, BeneficiaryDetailsCallback.this), 1000L);
                }
            });
            activity.progressDialog.show();
            AddAadhaarForPreRegBenActivity activity10 = activity;
            // Solvavik lookup uses the four-list callback. Names go to categoryList and codes go
            // to districtList, and the selection is found by matching the record's solvavikId in
            // the codes.
            activity10.presenter.fetchAnganwadis(activity10.encryptedToken, activity10.userId, Integer.parseInt(activity10.stateId), Integer.parseInt(activity10.districtId), Integer.parseInt(activity10.blockId), Long.valueOf(activity10.sectorId), activity10.userType, new FourListCallback() {
                @Override
                public final void onResult(ArrayList<String> scmList, ArrayList<String> solvavikList, ArrayList<String> innerScmList, ArrayList<String> solvavikArray) {
                    activity.categoryList = scmList;
                    activity.districtList = solvavikList;
                    activity.childList = innerScmList;

                    // If the record's solvavikId sits at index 2 of the codes, the text becomes
                    // the categoryList entry at index 2 followed by the childList entry at index 2
                    // in parentheses, so all three lists must line up by position.
                    int scmIndex = activity.districtList.indexOf(activity.beneficiaries.get(0).solvavikId);
                    activity.binding.solvavikText.setText((String) activity.categoryList.get(scmIndex) + " (" + activity.childList.get(scmIndex) + ")");
                    new Handler().postDelayed(new DeferredTask(2, BeneficiaryDetailsCallback.this), 1000L);

                }
            });
            // From here on the record's fields are copied synchronously, so these views are filled
            // before any lookup above has answered.
            System.out.println("In side init fun.....");
            AddAadhaarForPreRegBenActivity activity11 = activity;
            // A registerNo of "1" shows "First Child" and sets activity.villageId to "one"; any
            // other value shows "Second Girl Child" and sets it to "more". livingChildren is
            // copied only for "0" to "4" in the first branch and "1" to "4" in the second; any
            // other value leaves the text view unchanged.
            if ((activity11.beneficiaries.get(0)).registerNo .equals("1") ) {
                activity11.binding.childOrderText.setText("First Child");
                activity11.villageId ="one";
                if (activity11.beneficiaries.get(0).livingChildren.equals("0")) {
                    activity11.binding.livingChildrenText.setText("0");
                } else if (activity11.beneficiaries.get(0).livingChildren.equals("1")) {
                    activity11.binding.livingChildrenText.setText("1");
                } else if (activity11.beneficiaries.get(0).livingChildren.equals("2")) {
                    activity11.binding.livingChildrenText.setText("2");
                } else if (activity11.beneficiaries.get(0).livingChildren.equals("3")) {
                    activity11.binding.livingChildrenText.setText("3");
                } else if (activity11.beneficiaries.get(0).livingChildren.equals("4")) {
                    activity11.binding.livingChildrenText.setText("4");
                }
            } else {
                activity11.binding.childOrderText.setText("Second Girl Child");
                activity11.villageId ="more";
                if (activity11.beneficiaries.get(0).livingChildren.equals("1")) {
                    activity11.binding.livingChildrenText.setText("1");
                } else if (activity11.beneficiaries.get(0).livingChildren.equals("2")) {
                    activity11.binding.livingChildrenText.setText("2");
                } else if (activity11.beneficiaries.get(0).livingChildren.equals("3")) {
                    activity11.binding.livingChildrenText.setText("3");
                } else if (activity11.beneficiaries.get(0).livingChildren.equals("4")) {
                    activity11.binding.livingChildrenText.setText("4");
                }
            }
            activity11.binding.nameText.setText(activity11.beneficiaries.get(0).nameAsInAadhar);
            String ben_dob =activity11.beneficiaries.get(0).dob;
            // The date "01-01-0001" and the string "ul" both count as no date and are shown as
            // empty. The same rule applies to lmpDate and dateOfDelivery below.
            if (ben_dob.equals("01-01-0001") || ben_dob.equals("ul")) {
                activity11.binding.dobText.setText("");
            } else {
                activity11.binding.dobText.setText(activity11.beneficiaries.get(0).dob);
            }
            activity11.binding.phoneText.setText(activity11.beneficiaries.get(0).phone);
            activity11.binding.identityNoText.setText(activity11.beneficiaries.get(0).identityNo);
            activity11.binding.uploadedDocumentLayout.setVisibility(View.VISIBLE);
            activity11.binding.uploadedDocumentText.setText(activity11.beneficiaries.get(0).uploadedDocument);
            activity11.binding.healthIdText.setText(activity11.beneficiaries.get(0).healthId);
            activity11.binding.photoBase64Text.setText(activity11.beneficiaries.get(0).photoBase64);
            if (activity11.beneficiaries.get(0).lmpDate.equals("01-01-0001") || activity11.beneficiaries.get(0).lmpDate.equals("ul")) {
                activity11.binding.lmpDateText.setText("");
            } else {
                activity11.binding.lmpDateText.setText(activity11.beneficiaries.get(0).lmpDate);
            }
            activity11.binding.additionalInfoText.setText(activity11.beneficiaries.get(0).additionalInfo);
            activity11.binding.ancDateText.setText(activity11.beneficiaries.get(0).ancDate);
            // An isChildBorn of "true" checks Yes and enables the delivery date field. Any other
            // value checks No and disables the field without clearing its text.
            if (activity11.beneficiaries.get(0).isChildBorn.equals("true")) {
                activity11.binding.childBornYes.setChecked(true);
                activity11.binding.deliveryDateText.setEnabled(true);

                if (activity11.beneficiaries.get(0).dateOfDelivery.equals("01-01-0001") || activity11.beneficiaries.get(0).dateOfDelivery.equals("ul")) {
                    activity11.binding.deliveryDateText.setText("");
                } else {
                    activity11.binding.deliveryDateText.setText(activity11.beneficiaries.get(0).dateOfDelivery);
                }

            } else {
                activity11.binding.childBornNo.setChecked(true);
                activity11.binding.deliveryDateText.setEnabled(false);
            }
            // Immunization details are filled only when immunFlag is "true". Otherwise the whole
            // layout is hidden and none of the child, JSY or vaccine views are touched.
            if (activity11.beneficiaries.get(0).immunFlag.equals("true")) {
                activity11.binding.immunizationLayout.setVisibility(View.VISIBLE);
                activity11.binding.instituteText.setText(activity11.beneficiaries.get(0).instituteOfChildbirth);
                activity11.progressDialog.show();
                // Immunization centres are fetched with a PreRegSpinnerCallback built on the
                // activity; the progress dialog is shown first, as for every other lookup.
                activity11.presenter.fetchImmunizationCenters(activity11.encryptedToken, activity11.userId, new PreRegSpinnerCallback(activity11));
                activity11.binding.childrenCountText.setText(activity11.beneficiaries.get(0).numberOfChildren);
                if (activity11.beneficiaries.get(0).vaccinationRecorded.equals("true")) {
                    activity11.binding.vaccinationYes.setChecked(true);
                } else {
                    activity11.binding.vaccinationNo.setChecked(true);
                }
                // A numberOfChildren of "1" to "4" shows that many child rows and hides the rest.
                // For example, "3" leaves rows one to three visible and the fourth gone. A gender
                // of "M" checks male and any other value female. Other counts change no row
                // visibility.
                if (activity11.beneficiaries.get(0).numberOfChildren.equals("1")) {
                    activity11.binding.firstChildLayout.setVisibility(View.VISIBLE);
                    activity11.binding.secondChildLayout.setVisibility(View.GONE);
                    activity11.binding.thirdChildLayout.setVisibility(View.GONE);
                    activity11.binding.fourthChildLayout.setVisibility(View.GONE);
                    if (activity11.beneficiaries.get(0).firstChildGender.equals("M")) {
                        activity11.binding.firstChildMale.setChecked(true);
                    } else {
                        activity11.binding.firstChildFemale.setChecked(true);
                    }
                } else if (activity11.beneficiaries.get(0).numberOfChildren.equals("2")) {
                    activity11.binding.firstChildLayout.setVisibility(View.VISIBLE);
                    activity11.binding.secondChildLayout.setVisibility(View.VISIBLE);
                    activity11.binding.thirdChildLayout.setVisibility(View.GONE);
                    activity11.binding.fourthChildLayout.setVisibility(View.GONE);
                    if (activity11.beneficiaries.get(0).firstChildGender.equals("M")) {
                        activity11.binding.firstChildMale.setChecked(true);
                    } else {
                        activity11.binding.firstChildFemale.setChecked(true);
                    }
                    if (activity11.beneficiaries.get(0).secondChildGender.equals("M")) {
                        activity11.binding.secondChildMale.setChecked(true);
                    } else {
                        activity11.binding.secondChildFemale.setChecked(true);
                    }
                } else if (activity11.beneficiaries.get(0).numberOfChildren.equals("3")) {
                    activity11.binding.firstChildLayout.setVisibility(View.VISIBLE);
                    activity11.binding.secondChildLayout.setVisibility(View.VISIBLE);
                    activity11.binding.thirdChildLayout.setVisibility(View.VISIBLE);
                    activity11.binding.fourthChildLayout.setVisibility(View.GONE);
                    if (activity11.beneficiaries.get(0).firstChildGender.equals("M")) {
                        activity11.binding.firstChildMale.setChecked(true);
                    } else {
                        activity11.binding.firstChildFemale.setChecked(true);
                    }
                    if (activity11.beneficiaries.get(0).secondChildGender.equals("M")) {
                        activity11.binding.secondChildMale.setChecked(true);
                    } else {
                        activity11.binding.secondChildFemale.setChecked(true);
                    }
                    if (activity11.beneficiaries.get(0).thirdChildGender.equals("M")) {
                        activity11.binding.thirdChildMale.setChecked(true);
                    } else {
                        activity11.binding.thirdChildFemale.setChecked(true);
                    }
                } else if (activity11.beneficiaries.get(0).numberOfChildren.equals("4")) {
                    activity11.binding.firstChildLayout.setVisibility(View.VISIBLE);
                    activity11.binding.secondChildLayout.setVisibility(View.VISIBLE);
                    activity11.binding.thirdChildLayout.setVisibility(View.VISIBLE);
                    activity11.binding.fourthChildLayout.setVisibility(View.VISIBLE);
                    if (activity11.beneficiaries.get(0).firstChildGender.equals("M")) {
                        activity11.binding.firstChildMale.setChecked(true);
                    } else {
                        activity11.binding.firstChildFemale.setChecked(true);
                    }
                    if (activity11.beneficiaries.get(0).secondChildGender.equals("M")) {
                        activity11.binding.secondChildMale.setChecked(true);
                    } else {
                        activity11.binding.secondChildFemale.setChecked(true);
                    }
                    if (activity11.beneficiaries.get(0).thirdChildGender.equals("M")) {
                        activity11.binding.thirdChildMale.setChecked(true);
                    } else {
                        activity11.binding.thirdChildFemale.setChecked(true);
                    }
                    if (activity11.beneficiaries.get(0).fourthChildGender.equals("M")) {
                        activity11.binding.fourthChildMale.setChecked(true);
                    } else {
                        activity11.binding.fourthChildFemale.setChecked(true);
                    }
                }
                if (activity11.beneficiaries.get(0).vaccinationRecorded.equals("true")) {
                    activity11.binding.vaccinationYes.setChecked(true);
                } else {
                    activity11.binding.vaccinationNo.setChecked(true);
                }
                // jsyReceived uses "1" rather than "true". Both radio buttons are set explicitly,
                // and the amount row is shown only for Yes.
                if (activity11.beneficiaries.get(0).jsyReceived.equals("1")) {
                    activity11.binding.jsyYes.setChecked(true);
                    activity11.binding.jsyNo.setChecked(false);
                    activity11.binding.jsyAmountText.setText(activity11.beneficiaries.get(0).jsyAmount);
                    activity11.binding.jsyAmountLayout.setVisibility(View.VISIBLE);
                } else {
                    activity11.binding.jsyNo.setChecked(true);
                    activity11.binding.jsyYes.setChecked(false);
                    activity11.binding.jsyAmountLayout.setVisibility(View.GONE);
                }
                // Each vaccine check box mirrors its "true" flag. When the box is unchecked, the
                // matching date text is cleared, so no date is left beside an unchecked box.
                if (activity11.beneficiaries.get(0).isVaccinationBcg.equals("true")) {
                    activity11.binding.bcgCheck.setChecked(true);
                    activity11.binding.bcgDateText.setText(activity11.beneficiaries.get(0).bcgDate);
                } else {
                    activity11.binding.bcgCheck.setChecked(false);
                    activity11.binding.bcgDateText.setText("");

                }
                if (activity11.beneficiaries.get(0).isVaccinationOpv.equals("true")) {
                    activity11.binding.opvCheck.setChecked(true);
                    activity11.binding.opvDateText.setText(activity11.beneficiaries.get(0).opvDate);
                } else {
                    activity11.binding.opvCheck.setChecked(false);
                    activity11.binding.opvDateText.setText("");
                }
                if (activity11.beneficiaries.get(0).isVaccinationDpt.equals("true")) {
                    activity11.binding.dptCheck.setChecked(true);
                    activity11.binding.dptDateText.setText(activity11.beneficiaries.get(0).dptDate);
                } else {
                    activity11.binding.dptCheck.setChecked(false);
                    activity11.binding.dptDateText.setText("");
                }
                if (activity11.beneficiaries.get(0).isVaccinationHepatitisB.equals("true")) {
                    activity11.binding.hepatitisBCheck.setChecked(true);
                    activity11.binding.hepatitisBDateText.setText(activity11.beneficiaries.get(0).hepatitisBDate);
                } else {
                    activity11.binding.hepatitisBCheck.setChecked(false);
                    activity11.binding.hepatitisBDateText.setText("");
                }
            } else {
                activity11.binding.immunizationLayout.setVisibility(View.GONE);
            }
            // The area text reads "Rural" for "R" and "Urban" otherwise, using the same test as
            // the layout choice above.
            if (activity11.beneficiaries.get(0).area.equals("R")) {
                TextView textView = activity11.binding.areaText;
                textView.setText("Rural");
            } else {
                TextView textView2 = activity11.binding.areaText;
                textView2.setText("Urban");
            }
            activity11.binding.addressText.setText(activity11.beneficiaries.get(0).addressLine1);
            activity11.binding.pincodeText.setText(activity11.beneficiaries.get(0).pincode);
            // Two runnables are posted one second later: a DelayedRunnable built with 1 and the
            // activity, and a DialogDismisser built with 0 and this callback.
            new Handler().postDelayed(new DelayedRunnable(1, activity11), 1000L);
            new Handler().postDelayed(new DialogDismisser(0, this), 1000L);
        }
    }
}
