/*
 * Fills the immunisation-verification form when beneficiary details arrive. For status "200" with
 * a list, onLoaded starts lookups for anganwadis, sub-districts, states, districts and sectors,
 * plus either rural blocks and villages or urban blocks and wards. Each lookup callback finds an
 * id in the returned id list and puts the name at that same position into a spinner. The first
 * record's fields are then copied into the form without waiting for those callbacks. All shared
 * state lives on the activity: the record list, the name lists and the progress dialog.
 */
package app.listeners;

import android.os.Handler;
import android.widget.CompoundButton;

import solvavik.beneficiary.MaternityRecord;
import app.beneficiary.AesCipher;
import app.beneficiary.ClosureReasonsCallback;
import app.beneficiary.DetailListCallback;
import app.beneficiary.FourListCallback;
import app.listeners.DelayedRunnable;
import logging.ListLogger;
import com.evnerel.pmmvy_application.view.activity.VerifyImmunActivity;

import java.util.ArrayList;

public final class VerifyImmunCallback implements DetailListCallback {
   /**
    * Activity that owns every field this callback reads or writes, including beneficiaryList, the
    * spinner name lists, the binding and the progress dialog.
    */
   public final VerifyImmunActivity activity;

   public VerifyImmunCallback(VerifyImmunActivity activity) {
      this.activity = activity;
   }

   /**
    * Stores the list on the activity first, because every nested lookup callback reads the record
    * back through the activity rather than through the parameter.
    */
   @Override
   public final void onLoaded(ArrayList<MaternityRecord> list) {
      this.activity.beneficiaryList = list;
      Handler handler;
      Runnable runnable;
      if (this.activity.beneficiaryPresenter.lastStatusCode.equals("200")) {
         // A null list with status "200" shows a message dialog and returns before any lookup
         // starts and before the final delayed post.
         if (this.activity.beneficiaryList == null) {
            this.activity.customDialog("message not found  ");
            return;
         }

         // Every lookup is preceded by its own progressDialog.show(). This method starts each
         // lookup without waiting for an earlier one's callback.
         this.activity.progressDialog.show();
         this.activity.beneficiaryPresenter.loadAnganwadis(this.activity.encodedToken, this.activity.userId, new ClosureReasonsCallback() {
            @Override
            public final void onResult(ArrayList<String> names, ArrayList<String> ids) {
               VerifyImmunCallback.this.activity.solvavikNames = names;
               // ids and names are parallel lists. With ids ["11","12","13"] and a sectorId of
               // "12", index is 1 and names.get(1) is shown. An id that is not found gives -1, and
               // get(-1) throws IndexOutOfBoundsException.
               int index = ids.indexOf(VerifyImmunCallback.this.activity.beneficiaryList.get(0).sectorId);
               VerifyImmunActivity current = VerifyImmunCallback.this.activity;
               // applyText sets the spinner to the matched name, and its result schedules a
               // follow-up runnable 1000 ms later.
               ListLogger.applyText(current.binding.solvavikSpinner, current.solvavikNames.get(index)).postDelayed(new DismissDialogRunnable(4, VerifyImmunCallback.this), 1000L);
            }
         });
         this.activity.progressDialog.show();
         this.activity.beneficiaryPresenter.loadSubDistricts(this.activity.encodedToken, this.activity.userId, new ClosureReasonsCallback() {
            @Override
            public final void onResult(ArrayList<String> names, ArrayList<String> ids) {
               VerifyImmunCallback.this.activity.subDistrictNames = names;
               int index = ids.indexOf(VerifyImmunCallback.this.activity.beneficiaryList.get(0).subDistrictId);
               VerifyImmunActivity current = VerifyImmunCallback.this.activity;
               ListLogger.applyText(current.binding.subDistrictSpinner, current.subDistrictNames.get(index)).postDelayed(new DialogDismissTask(2, VerifyImmunCallback.this), 1000L);
            }
         });
         // areaType "R" selects the rural layout. Any other value is treated as urban. In
         // setVisibility, 0 means VISIBLE and 8 means GONE.
         if (this.activity.beneficiaryList.get(0).areaType.equals("R")) {
            this.activity.binding.urbanBlockLayout.setVisibility(8);
            this.activity.binding.ruralBlockLayout.setVisibility(0);
            this.activity.binding.villageLayout.setVisibility(0);
            this.activity.binding.wardLayout.setVisibility(8);
            this.activity.progressDialog.show();
            // The village lookup passes the activity's stateId, districtId and blockId through
            // Integer.parseInt, which throws NumberFormatException for a non-numeric value.
            this.activity.beneficiaryPresenter.loadVillages(this.activity.encodedToken, this.activity.userId, Integer.parseInt(this.activity.stateId), Integer.parseInt(this.activity.districtId), Integer.parseInt(this.activity.blockId), new ClosureReasonsCallback() {
               @Override
               public final void onResult(ArrayList<String> names, ArrayList<String> ids) {
                  VerifyImmunCallback.this.activity.villageNames = names;
                  int index = ids.indexOf(VerifyImmunCallback.this.activity.beneficiaryList.get(0).villageCode);
                  VerifyImmunActivity current = VerifyImmunCallback.this.activity;
                  ListLogger.applyText(current.binding.villageSpinner, current.villageNames.get(index)).postDelayed(new DelayedRunnable(28, VerifyImmunCallback.this), 1000L);
               }
            });
            this.activity.progressDialog.show();
            // Rural block names are stored in districtNames and matched against the activity's
            // blockId, not against a field of the record.
            this.activity.beneficiaryPresenter.loadBlocks(this.activity.encodedToken, this.activity.userId, Integer.parseInt(this.activity.stateId), Integer.parseInt(this.activity.districtId), "R", new ClosureReasonsCallback() {
               @Override
               public final void onResult(ArrayList<String> names, ArrayList<String> ids) {
                  VerifyImmunCallback.this.activity.districtNames = names;
                  int index = ids.indexOf(VerifyImmunCallback.this.activity.blockId);
                  VerifyImmunActivity current = VerifyImmunCallback.this.activity;
                  ListLogger.applyText(current.binding.ruralBlockSpinner, current.districtNames.get(index)).postDelayed(new DismissRunnable2(1, VerifyImmunCallback.this), 1000L);
               }
            });
         } else {
            this.activity.binding.urbanBlockLayout.setVisibility(0);
            this.activity.binding.ruralBlockLayout.setVisibility(8);
            this.activity.binding.villageLayout.setVisibility(8);
            this.activity.binding.wardLayout.setVisibility(0);
            this.activity.progressDialog.show();
            VerifyImmunActivity urbanActivity = this.activity;
            // The urban branch loads blocks of type "U" and matches the record's urbanBlockId. Its
            // follow-up runnable waits 1500 ms instead of 1000.
            urbanActivity.beneficiaryPresenter.loadBlocks(urbanActivity.encodedToken, urbanActivity.userId, Integer.parseInt(urbanActivity.stateId), Integer.parseInt(this.activity.districtId), "U", new ClosureReasonsCallback() {
               @Override
               public final void onResult(ArrayList<String> names, ArrayList<String> ids) {
                  VerifyImmunCallback.this.activity.blockNames = names;
                  int index = ids.indexOf(VerifyImmunCallback.this.activity.beneficiaryList.get(0).urbanBlockId);
                  VerifyImmunActivity current = VerifyImmunCallback.this.activity;
                  ListLogger.applyText(current.binding.urbanBlockSpinner, current.blockNames.get(index)).postDelayed(new DelayedActionTask(27, VerifyImmunCallback.this), 1500L);
               }
            });
            this.activity.progressDialog.show();
            VerifyImmunActivity wardActivity = this.activity;
            // Wards are requested with the record's urbanBlockId parsed as an int, so this lookup
            // does not depend on the urban block callback having run.
            wardActivity.beneficiaryPresenter.loadWards(wardActivity.encodedToken, wardActivity.userId, Integer.parseInt(wardActivity.stateId), Integer.parseInt(this.activity.districtId), Integer.parseInt(this.activity.beneficiaryList.get(0).urbanBlockId), new ClosureReasonsCallback() {
               @Override
               public final void onResult(ArrayList<String> names, ArrayList<String> ids) {
                  VerifyImmunCallback.this.activity.wardNames = names;
                  int index = ids.indexOf(VerifyImmunCallback.this.activity.beneficiaryList.get(0).wardId);
                  VerifyImmunActivity current = VerifyImmunCallback.this.activity;
                  ListLogger.applyText(current.binding.wardSpinner, current.wardNames.get(index)).postDelayed(new DelayedRunnable(28, VerifyImmunCallback.this), 1000L);
               }
            });
         }

         this.activity.progressDialog.show();
         // State names go into selectedNames and are matched against the activity's stateId.
         this.activity.beneficiaryPresenter.loadStates(this.activity.encodedToken, this.activity.userId, new ClosureReasonsCallback() {
            @Override
            public final void onResult(ArrayList<String> names, ArrayList<String> ids) {
               VerifyImmunCallback.this.activity.selectedNames = names;
               int index = ids.indexOf(VerifyImmunCallback.this.activity.stateId);
               VerifyImmunActivity current = VerifyImmunCallback.this.activity;
               ListLogger.applyText(current.binding.stateSpinner, current.selectedNames.get(index)).postDelayed(new DialogDismissRunnable(29, VerifyImmunCallback.this), 1000L);
            }
         });
         this.activity.progressDialog.show();
         // District names are stored in stateNames and matched against the activity's districtId.
         this.activity.beneficiaryPresenter.loadDistricts(this.activity.encodedToken, this.activity.userId, Integer.parseInt(this.activity.stateId), new ClosureReasonsCallback() {
            @Override
            public final void onResult(ArrayList<String> names, ArrayList<String> ids) {
               VerifyImmunCallback.this.activity.stateNames = names;
               int index = ids.indexOf(VerifyImmunCallback.this.activity.districtId);
               VerifyImmunActivity current = VerifyImmunCallback.this.activity;
               ListLogger.applyText(current.binding.districtSpinner, current.stateNames.get(index)).postDelayed(new DismissRunnable4(3, VerifyImmunCallback.this), 1000L);
            }
         });
         this.activity.progressDialog.show();
         VerifyImmunActivity sectorActivity = this.activity;
         // Only the first two of the four lists returned by the sector lookup are used. Codes are
         // kept in pendingCodes and matched against the record's sectorCode, and sectorId is
         // passed boxed as a Long.
         sectorActivity.beneficiaryPresenter.loadSectors(sectorActivity.encodedToken, sectorActivity.userId, Integer.parseInt(sectorActivity.stateId), Integer.parseInt(sectorActivity.districtId), Integer.parseInt(sectorActivity.blockId), Long.valueOf(sectorActivity.sectorId), sectorActivity.userType, new FourListCallback() {
            @Override
            public final void onResult(ArrayList<String> names, ArrayList<String> codes, ArrayList<String> thirdList, ArrayList<String> fourthList) {
               VerifyImmunCallback.this.activity.sectorNames = names;
               VerifyImmunCallback.this.activity.pendingCodes = codes;
               int index = VerifyImmunCallback.this.activity.pendingCodes.indexOf(VerifyImmunCallback.this.activity.beneficiaryList.get(0).sectorCode);
               VerifyImmunActivity current = VerifyImmunCallback.this.activity;
               ListLogger.applyText(current.binding.sectorSpinner, current.sectorNames.get(index)).postDelayed(new DismissRunnable3(1, VerifyImmunCallback.this), 1000L);
            }
         });
         System.out.println("In side init fun.....");
         // childOrder "1" shows "First Child", and any other value shows "Second Girl Child". Only
         // livingChildren values "0" to "4" for a first child, or "1" to "4" otherwise, are
         // written. Any other value, such as "0" for a second girl child, leaves the text
         // unchanged.
         if (this.activity.beneficiaryList.get(0).childOrder.equals("1")) {
            this.activity.binding.childOrderText.setText("First Child");
            if (this.activity.beneficiaryList.get(0).livingChildren.equals("0")) {
               this.activity.binding.livingChildrenText.setText("0");
            } else if (this.activity.beneficiaryList.get(0).livingChildren.equals("1")) {
               this.activity.binding.livingChildrenText.setText("1");
            } else if (this.activity.beneficiaryList.get(0).livingChildren.equals("2")) {
               this.activity.binding.livingChildrenText.setText("2");
            } else if (this.activity.beneficiaryList.get(0).livingChildren.equals("3")) {
               this.activity.binding.livingChildrenText.setText("3");
            } else if (this.activity.beneficiaryList.get(0).livingChildren.equals("4")) {
               this.activity.binding.livingChildrenText.setText("4");
            }
         } else {
            this.activity.binding.childOrderText.setText("Second Girl Child");
            if (this.activity.beneficiaryList.get(0).livingChildren.equals("1")) {
               this.activity.binding.livingChildrenText.setText("1");
            } else if (this.activity.beneficiaryList.get(0).livingChildren.equals("2")) {
               this.activity.binding.livingChildrenText.setText("2");
            } else if (this.activity.beneficiaryList.get(0).livingChildren.equals("3")) {
               this.activity.binding.livingChildrenText.setText("3");
            } else if (this.activity.beneficiaryList.get(0).livingChildren.equals("4")) {
               this.activity.binding.livingChildrenText.setText("4");
            }
         }

         // The name is shown read-only.
         this.activity.binding.beneficiaryNameText.setText(this.activity.beneficiaryList.get(0).beneficiaryName);
         this.activity.binding.beneficiaryNameText.setEnabled(false);
         if (this.activity.beneficiaryList.get(0).hasAadhaar.equals("true")) {
            this.activity.binding.aadhaarAvailableText.setText("Yes");
            this.activity.binding.enrolmentLayout.setVisibility(8);
            this.activity.binding.aadhaarLayout.setVisibility(0);

            try {
               // The decrypted Aadhaar is kept in the activity's villageId field. If decryption
               // throws, villageId keeps whatever it held before.
               this.activity.villageId = AesCipher.decrypt(this.activity.beneficiaryList.get(0).encryptedAadhaar);
            } catch (Exception e) {
               e.printStackTrace();
            }

            // Only the last four characters stay visible, so "123456789012" is shown as
            // "XXXX-XXXX-9012".
            String aadhaar = this.activity.villageId;
            // The decrypted value must be at least 4 characters long, or substring throws
            // StringIndexOutOfBoundsException.
            this.activity.binding.aadhaarNumberText.setText(android.support.v4.media.StringOutlines.builderOf("XXXX-XXXX-").append(aadhaar.substring(aadhaar.length() - 4)).toString());
            this.activity.binding.aadhaarNumberText.setEnabled(false);
         } else {
            String enrolmentDate = this.activity.beneficiaryList.get(0).enrolmentDate;
            this.activity.binding.aadhaarAvailableText.setText("No");
            this.activity.binding.enrolmentLayout.setVisibility(0);
            this.activity.binding.aadhaarLayout.setVisibility(8);
            // Cuts three pieces from enrolmentDate at [0, length-10), [4, length-5) and [9, 13)
            // and joins them with "/". A 14-character value "abcdefghijklmn" gives
            // "abcd/efghi/jklm". A value shorter than 13 characters makes substring throw.
            this.activity.binding.enrolmentDateText.setText(enrolmentDate.substring(0, enrolmentDate.length() - 10) + "/" + enrolmentDate.substring(4, enrolmentDate.length() - 5) + "/" + enrolmentDate.substring(9, 13));
            this.activity.binding.enrolmentDateText.setEnabled(false);
         }

         String lmpDate = this.activity.beneficiaryList.get(0).lmpDate;
         // The sentinel values "01-01-0001" and "ul" are shown as an empty field. The MCP card
         // date and ANC date follow the same rule.
         if (!lmpDate.equals("01-01-0001") && !lmpDate.equals("ul")) {
            this.activity.binding.lmpDateText.setText(lmpDate);
         } else {
            this.activity.binding.lmpDateText.setText("");
         }

         this.activity.binding.husbandNameText.setText(this.activity.beneficiaryList.get(0).husbandName);
         this.activity.binding.mobileNumberText.setText(this.activity.beneficiaryList.get(0).mobileNumber);
         // The bank account row is always made visible for a loaded record.
         this.activity.binding.bankAccountLayout.setVisibility(0);
         this.activity.binding.bankAccountText.setText(this.activity.beneficiaryList.get(0).bankAccount);
         this.activity.binding.mcpCardNumberText.setText(this.activity.beneficiaryList.get(0).mcpCardNumber);
         if (!this.activity.beneficiaryList.get(0).mcpCardDate.equals("01-01-0001") && !this.activity.beneficiaryList.get(0).mcpCardDate.equals("ul")) {
            this.activity.binding.mcpCardDateText.setText(this.activity.beneficiaryList.get(0).mcpCardDate);
         } else {
            this.activity.binding.mcpCardDateText.setText("");
         }

         this.activity.binding.ifscCodeText.setText(this.activity.beneficiaryList.get(0).ifscCode);
         this.activity.binding.addressText.setText(this.activity.beneficiaryList.get(0).address);
         // ancDone "true" checks Yes and enables the ANC date field. Any other value checks No and
         // disables the field without clearing its text.
         if (this.activity.beneficiaryList.get(0).ancDone.equals("true")) {
            this.activity.binding.ancYesRadio.setChecked(true);
            this.activity.binding.ancDateText.setEnabled(true);
            if (!this.activity.beneficiaryList.get(0).ancDate.equals("01-01-0001") && !this.activity.beneficiaryList.get(0).ancDate.equals("ul")) {
               this.activity.binding.ancDateText.setText(this.activity.beneficiaryList.get(0).ancDate);
            } else {
               this.activity.binding.ancDateText.setText("");
            }
         } else {
            this.activity.binding.ancNoRadio.setChecked(true);
            this.activity.binding.ancDateText.setEnabled(false);
         }

         // The child section appears only for childBorn "true". The facility lookup reports to a
         // separate callback built from the activity.
         if (this.activity.beneficiaryList.get(0).childBorn.equals("true")) {
            this.activity.binding.childDetailsLayout.setVisibility(0);
            this.activity.binding.childBirthDateText.setText(this.activity.beneficiaryList.get(0).childBirthDate);
            this.activity.progressDialog.show();
            VerifyImmunActivity facilityActivity = this.activity;
            facilityActivity.beneficiaryPresenter.loadFacilities(facilityActivity.encodedToken, facilityActivity.userId, new VerifyImmunListCallback2(facilityActivity));
            this.activity.binding.childCountText.setText(this.activity.beneficiaryList.get(0).childCount);
            if (this.activity.beneficiaryList.get(0).liveBirth.equals("true")) {
               this.activity.binding.liveBirthYesRadio.setChecked(true);
            } else {
               this.activity.binding.liveBirthNoRadio.setChecked(true);
            }

            CompoundButton button;
            // childCount "1" to "4" shows that many child rows and hides the rest. Gender "M"
            // checks the male radio and any other value checks the female one. Any other count
            // leaves the rows and radios as they were.
            if (this.activity.beneficiaryList.get(0).childCount.equals("1")) {
               this.activity.binding.firstChildLayout.setVisibility(0);
               this.activity.binding.secondChildLayout.setVisibility(8);
               this.activity.binding.thirdChildLayout.setVisibility(8);
               this.activity.binding.fourthChildLayout.setVisibility(8);
               if (this.activity.beneficiaryList.get(0).firstChildGender.equals("M")) {
                  button = this.activity.binding.firstChildMaleRadio;
               } else {
                  button = this.activity.binding.firstChildFemaleRadio;
               }

               button.setChecked(true);
            } else if (this.activity.beneficiaryList.get(0).childCount.equals("2")) {
               this.activity.binding.firstChildLayout.setVisibility(0);
               this.activity.binding.secondChildLayout.setVisibility(0);
               this.activity.binding.thirdChildLayout.setVisibility(8);
               this.activity.binding.fourthChildLayout.setVisibility(8);
               if (this.activity.beneficiaryList.get(0).firstChildGender.equals("M")) {
                  button = this.activity.binding.firstChildMaleRadio;
               } else {
                  button = this.activity.binding.firstChildFemaleRadio;
               }

               button.setChecked(true);
               if (this.activity.beneficiaryList.get(0).secondChildGender.equals("M")) {
                  button = this.activity.binding.secondChildMaleRadio;
               } else {
                  button = this.activity.binding.secondChildFemaleRadio;
               }

               button.setChecked(true);
            } else if (this.activity.beneficiaryList.get(0).childCount.equals("3")) {
               this.activity.binding.firstChildLayout.setVisibility(0);
               this.activity.binding.secondChildLayout.setVisibility(0);
               this.activity.binding.thirdChildLayout.setVisibility(0);
               this.activity.binding.fourthChildLayout.setVisibility(8);
               if (this.activity.beneficiaryList.get(0).firstChildGender.equals("M")) {
                  button = this.activity.binding.firstChildMaleRadio;
               } else {
                  button = this.activity.binding.firstChildFemaleRadio;
               }

               button.setChecked(true);
               if (this.activity.beneficiaryList.get(0).secondChildGender.equals("M")) {
                  button = this.activity.binding.secondChildMaleRadio;
               } else {
                  button = this.activity.binding.secondChildFemaleRadio;
               }

               button.setChecked(true);
               if (this.activity.beneficiaryList.get(0).thirdChildGender.equals("M")) {
                  button = this.activity.binding.thirdChildMaleRadio;
               } else {
                  button = this.activity.binding.thirdChildFemaleRadio;
               }

               button.setChecked(true);
            } else if (this.activity.beneficiaryList.get(0).childCount.equals("4")) {
               this.activity.binding.firstChildLayout.setVisibility(0);
               this.activity.binding.secondChildLayout.setVisibility(0);
               this.activity.binding.thirdChildLayout.setVisibility(0);
               this.activity.binding.fourthChildLayout.setVisibility(0);
               if (this.activity.beneficiaryList.get(0).firstChildGender.equals("M")) {
                  button = this.activity.binding.firstChildMaleRadio;
               } else {
                  button = this.activity.binding.firstChildFemaleRadio;
               }

               button.setChecked(true);
               if (this.activity.beneficiaryList.get(0).secondChildGender.equals("M")) {
                  button = this.activity.binding.secondChildMaleRadio;
               } else {
                  button = this.activity.binding.secondChildFemaleRadio;
               }

               button.setChecked(true);
               if (this.activity.beneficiaryList.get(0).thirdChildGender.equals("M")) {
                  button = this.activity.binding.thirdChildMaleRadio;
               } else {
                  button = this.activity.binding.thirdChildFemaleRadio;
               }

               button.setChecked(true);
               if (this.activity.beneficiaryList.get(0).fourthChildGender.equals("M")) {
                  button = this.activity.binding.fourthChildMaleRadio;
               } else {
                  button = this.activity.binding.fourthChildFemaleRadio;
               }

               button.setChecked(true);
            }

            // Repeats the live-birth radio choice made just after the child count, with the same
            // result.
            if (this.activity.beneficiaryList.get(0).liveBirth.equals("true")) {
               this.activity.binding.liveBirthYesRadio.setChecked(true);
            } else {
               this.activity.binding.liveBirthNoRadio.setChecked(true);
            }

            if (this.activity.beneficiaryList.get(0).equals("1")) {
               this.activity.binding.birthRegisteredYesRadio.setChecked(true);
               this.activity.binding.birthRegisteredNoRadio.setChecked(false);
               this.activity.binding.birthCertificateText.setText(this.activity.beneficiaryList.get(0).birthCertificateNumber);
               this.activity.binding.birthCertificateLayout.setVisibility(0);
            } else {
               this.activity.binding.birthRegisteredNoRadio.setChecked(true);
               this.activity.binding.birthRegisteredYesRadio.setChecked(false);
               this.activity.binding.birthCertificateLayout.setVisibility(8);
            }

            // Each of the four vaccines follows one rule: a "true" flag checks its box and shows
            // its date, and any other value unchecks the box and clears the date.
            if (this.activity.beneficiaryList.get(0).firstVaccineGiven.equals("true")) {
               this.activity.binding.firstVaccineCheckBox.setChecked(true);
               this.activity.binding.firstVaccineDateText.setText(this.activity.beneficiaryList.get(0).firstVaccineDate);
            } else {
               this.activity.binding.firstVaccineCheckBox.setChecked(false);
               this.activity.binding.firstVaccineDateText.setText("");
            }

            if (this.activity.beneficiaryList.get(0).secondVaccineGiven.equals("true")) {
               this.activity.binding.secondVaccineCheckBox.setChecked(true);
               this.activity.binding.secondVaccineDateText.setText(this.activity.beneficiaryList.get(0).secondVaccineDate);
            } else {
               this.activity.binding.secondVaccineCheckBox.setChecked(false);
               this.activity.binding.secondVaccineDateText.setText("");
            }

            if (this.activity.beneficiaryList.get(0).thirdVaccineGiven.equals("true")) {
               this.activity.binding.thirdVaccineCheckBox.setChecked(true);
               this.activity.binding.thirdVaccineDateText.setText(this.activity.beneficiaryList.get(0).thirdVaccineDate);
            } else {
               this.activity.binding.thirdVaccineCheckBox.setChecked(false);
               this.activity.binding.thirdVaccineDateText.setText("");
            }

            if (this.activity.beneficiaryList.get(0).fourthVaccineGiven.equals("true")) {
               this.activity.binding.fourthVaccineCheckBox.setChecked(true);
               this.activity.binding.fourthVaccineDateText.setText(this.activity.beneficiaryList.get(0).fourthVaccineDate);
            } else {
               this.activity.binding.fourthVaccineCheckBox.setChecked(false);
               this.activity.binding.fourthVaccineDateText.setText("");
            }
         } else {
            this.activity.binding.childDetailsLayout.setVisibility(8);
         }

         // Uses the same "R" test as the layout choice above, so the area text always matches the
         // visible block rows.
         if (this.activity.beneficiaryList.get(0).areaType.equals("R")) {
            this.activity.binding.areaTypeText.setText("Rural");
         } else {
            this.activity.binding.areaTypeText.setText("Urban");
         }

         this.activity.binding.ashaNameText.setText(this.activity.beneficiaryList.get(0).ashaName);
         this.activity.binding.anmNameText.setText(this.activity.beneficiaryList.get(0).anmName);
         (new Handler()).postDelayed(new DelayedActionTask(26, this.activity), 1000L);
         // Both branches choose a Handler and a runnable and post it once, at the end of the
         // method. The no-argument Handler constructor binds to the calling thread's Looper.
         handler = new Handler();
         runnable = new DeferredDismissRunnable(7, this);
      } else {
         // The status message is read from the first record, so in this branch the list must be
         // non-null and non-empty. Otherwise the argument throws before customDialog is called.
         this.activity.customDialog(android.support.v4.media.StringOutlines.builderOf("Status : ").append(this.activity.beneficiaryList.get(0).statusMessage).toString());
         handler = new Handler();
         runnable = new androidx.emoji2.text.m(28, this);
      }

      // Both branches' runnables run 1000 ms after onLoaded returns.
      handler.postDelayed(runnable, 1000L);
   }
}
