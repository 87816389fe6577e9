/*
 * Handles the Aadhaar authentication result for the immunization screen and, when it passes, sends
 * the immunization update. A passing result fills activity.formData with beneficiary, child,
 * vaccination, JSY and date fields, then queues updateImmunizationDetail. The server's message
 * picks an updated, an added or a status dialog, and each is followed by a task posted one second
 * later. A failed check, or a JSY amount that cannot be parsed, shows a dialog and posts task 21
 * instead, and nothing is sent.
 */
package app.listeners;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;

import app.beneficiary.AesCipher;
import app.beneficiary.FaceAuthErrorListener;
import app.beneficiary.PmmvyApiClient;
import app.beneficiary.ValueCallback;
import app.dialog.UiHelper;
import logging.LogHelper;
import app.listeners.DelayedRunnable;
import ui.ViewHelper;

import java.text.ParseException;

public final class ImmunizationUpdateCallback implements ValueCallback{

  public final UpdateImmunizationActivity activity;

  public ImmunizationUpdateCallback(
      UpdateImmunizationActivity activity
  ) {
    this.activity = activity;
  }

  @Override
  public final void accept(
    String authStatus,String aadhaarName,String benificiaryName
  ) {
    // The auth status goes into blockName, which the check below reads; the server message later
    // overwrites it in onError.
    activity.blockName = authStatus;

    try {
      // If decryption throws, aadhaarName keeps the value as received and the name comparison uses
      // that.
      aadhaarName = AesCipher.decrypt(aadhaarName);
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Both the exact "true" status and a matching name are required to build and send the form.
    if (activity.blockName.equals("true") && LogHelper.textEquals(activity.binding.beneficiaryNameInput, aadhaarName)) {

      activity.isEligible = true;
      // This "true" string is passed as the third argument of updateImmunizationDetail below.
      activity.selectedVaccine = "true";

      activity.formData.put("ipaddress", activity.deviceManufacturer + "-" + activity.deviceModel
          + "-" + activity.ipAddress);

      activity.formData.put("is_child_born", true);
      androidx.fragment.app.RequestOutlines.put(activity.benId, activity.formData, "beneficiaryid");
      androidx.fragment.app.RequestOutlines.put(activity.blockId, activity.formData, "districtblockid");

      androidx.fragment.app.RequestOutlines.putText(activity.binding.nameAsInAadhaarInput, activity.formData, "nameasinaadhar");
      activity.formData.put("adharno", activity.ancStatus);
      activity.formData.put("isaadharauthenticate", activity.isEligible);
      androidx.fragment.app.RequestOutlines.put(activity.livingChildrenCount, activity.formData, "pmmvy_register_no");

      androidx.fragment.app.RequestOutlines.putText(activity.binding.instituteInput, activity.formData, "Instituteofchildbirth");
      androidx.fragment.app.RequestOutlines.put(activity.vaccineValues.get(activity.selectedInstitutionPosition), activity.formData, "institute_type");

      // Integer.parseInt needs the spinner item to be digits; a non-numeric item throws
      // NumberFormatException, which nothing here catches.
      activity.formData.put("Noofchild", Integer.parseInt(activity.binding.childCountSpinner.getSelectedItem().toString()));

      // Gender keys accumulate by count, taken from pregnancyId, ancDate, lmpDate and edd in that
      // order: "1" sends only the first, "3" the first three, and any item other than 1 to 3, such
      // as "4", sends all four.
      if (ViewHelper.selectedItemEquals(activity.binding.childCountSpinner, "1")) {

        activity.formData.put("firstchildgender", activity.pregnancyId);
      } else if (ViewHelper.selectedItemEquals(activity.binding.childCountSpinner, "2")) {

        activity.formData.put("firstchildgender", activity.pregnancyId);
        activity.formData.put("secondchildgender", activity.ancDate);
      } else if (ViewHelper.selectedItemEquals(activity.binding.childCountSpinner, "3")) {

        activity.formData.put("firstchildgender", activity.pregnancyId);
        activity.formData.put("secondchildgender", activity.ancDate);
        activity.formData.put("thirdchildgender", activity.lmpDate);

      } else {
        activity.formData.put("firstchildgender", activity.pregnancyId);
        activity.formData.put("secondchildgender", activity.ancDate);
        activity.formData.put("thirdchildgender", activity.lmpDate);
        activity.formData.put("fourthchildgender", activity.edd);

      }

      // The comparison is exact and case-sensitive, so "Yes" counts as false.
      if (activity.childrenSpinnerValue.equals("yes")) {
        activity.formData.put("Vaccinationrecard", true);
      } else {
        activity.formData.put("Vaccinationrecard", false);

      }

      // These four vaccine flags and immunization_status are always sent as true, whatever the
      // form shows.
      activity.formData.put("isvaccinationsBCG", true);
      activity.formData.put("isvaccinationsDPT", true);
      activity.formData.put("isvaccinationsOPV", true);
      activity.formData.put("isvaccinationsHepatitis_b", true);

      activity.formData.put("immunization_status", true);

      if (activity.mothersName.equals("yes")) {
        activity.formData.put("jsyreceived", 1);
        int jsyAmount;
        try {
          // The entry is trimmed before parsing; an empty or non-digit entry such as "" or "1,000"
          // aborts the whole submit with a dialog and delayed task 21.
          jsyAmount = Integer.parseInt(activity.binding.jsyAmountInput.getText().toString().trim());
        } catch (NumberFormatException e) {
          activity.customDialog("Please enter the JSY amount received.");
          new Handler().postDelayed(new DelayedVisibilityTask(21, this), 1000); // Delay in milliseconds (1 second)
          return;
        }
        activity.formData.put("jsyamount", jsyAmount);
      } else {
        activity.formData.put("jsyreceived", 0);
        activity.formData.put("jsyamount", 0);
      }


      try {
        // Each date is reparsed from dateFormat and written in dateTimeFormat; the first
        // ParseException skips the remaining date keys in this block, but the request is still
        // sent.
        activity.formData.put("ancdate", activity.dateTimeFormat.format(activity.dateFormat.parse(activity.binding.ancDateInput.getText().toString())));
        activity.formData.put("lmpdate",  activity.dateTimeFormat.format(activity.dateFormat.parse(activity.binding.lmpDateInput.getText().toString())));
        // A "yes" answer takes the birth date from the input field; any other value uses the
        // stored selectedDate string.
        if (activity.defaultAnswer.equals("yes")) {
          activity.formData.put("actualdateofchildbirth", activity.dateTimeFormat.format(activity.dateFormat.parse(activity.binding.childBirthDateInput.getText().toString())));
        } else {
          activity.formData.put("actualdateofchildbirth", activity.dateTimeFormat.format(activity.dateFormat.parse(activity.selectedDate)));
        }

        activity.formData.put("BCGDate", activity.dateTimeFormat.format(activity.dateFormat.parse(activity.binding.bcgDateInput.getText().toString())));
        activity.formData.put("OPVDate", activity.dateTimeFormat.format(activity.dateFormat.parse(activity.binding.opvDateInput.getText().toString())));
        activity.formData.put("DPTDate", activity.dateTimeFormat.format(activity.dateFormat.parse(activity.binding.dptDateInput.getText().toString())));
        activity.formData.put("Hepatitis_bDate", activity.dateTimeFormat.format(activity.dateFormat.parse(activity.binding.hepatitisBDateInput.getText().toString())));

      } catch (ParseException e) {
        e.printStackTrace();
      }

      PmmvyApiClient repository = activity.repository;
      ImmunizationUpdateListener onError = new ImmunizationUpdateListener() {
        @Override
        public final void onError(String message) {
          activity.blockName = message;
          if (message.equals("Immunization Details Updated Successfully")) {
            UpdateImmunizationActivity.showMessageDialog(activity, "Immunization detail has been updated successfully.");
            new Handler().postDelayed(new DelayedRunnable(22, ImmunizationUpdateCallback.this), 1000); // Delay in milliseconds (1 second)
          } else if (activity.blockName.equals("Immunization Details Added Successfully")) {
            UpdateImmunizationActivity.showMessageDialog(activity, "Immunization detail has been added successfully.");
            new Handler().postDelayed(new androidx.activity.n_2(27, ImmunizationUpdateCallback.this), 1000); // Delay in milliseconds (1 second)
          } else {
            // Example: a reply of "Invalid data" is shown as "Status  Invalid data", with two
            // spaces.
            String statusText = "Status  " + activity.blockName;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                android.R.style.Theme_Material_Dialog_Alert);
            View dialogView = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
            TextView textDialog = dialogView.findViewById(R.id.text_dialog);
            ImageButton btnDialogIv = dialogView.findViewById(R.id.btn_dialog_iv);
            Button btnDialog = dialogView.findViewById(R.id.btn_dialog);
            AlertDialog dialog = UiHelper.buildDialog(builder, dialogView, false, textDialog, statusText);
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
            btnDialogIv.setOnClickListener(new ImmunizationStatusCloseListener(activity, dialog));
            btnDialog.setOnClickListener(new ImmunizationStatusOkListener(activity, dialog));
            dialog.show();
            new Handler().postDelayed(new androidx.emoji2.text.m(17, ImmunizationUpdateCallback.this), 1000); // Delay in milliseconds (1 second)
          }
        }
      };
      System.out.println("Update Immunization Detail ..............................");
      // The repository keeps the same listener that the response wrapper below also receives.
      repository.pendingCallback = onError;
      repository.api.updateImmunizationDetail(activity.decryptedAuthToken, activity.userId,
        activity.selectedVaccine, activity.formData).enqueue(new app.beneficiary.ImmunizationUpdateCallback(repository, onError));
    } else {
      // Reached when the status is not "true" or the names differ; the flags are reset so nothing
      // stays marked eligible.
      activity.isEligible = false;
      activity.selectedVaccine = "false";
      activity.customDialog("Aadhaar is not authenticated.The name, age, sex should be same as per Aadhaar card and check the Aadhaar Number also.");
      new Handler().postDelayed(new DelayedVisibilityTask(21, this), 1000); // Delay in milliseconds (1 second)
    }
  }
}
