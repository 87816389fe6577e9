/*
 * Validates and submits the update-immunization form on UpdateImmunizationActivity. It first works
 * out the child's age in days from the birth date field, then tints the institution spinner by
 * whether that field is filled. It then runs a chain of checks and shows the first failing message
 * in a custom dialog. When every check passes and the joined three-part Aadhaar number validates,
 * it stores the encrypted number in ancStatus, shows the progress dialog and calls
 * repository.updateImmunization with an ImmunizationUpdateCallback.
 */
package app.listeners;

import android.view.View;

import app.beneficiary.AesCipher;
import ui.ViewHelper;
import console.ConsoleLogger;
import validation.AadhaarValidator;
import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class ImmunizationSubmitClickListener implements View.OnClickListener {
    public final UpdateImmunizationActivity activity;

  public ImmunizationSubmitClickListener(UpdateImmunizationActivity updateImmunizationActivity) {
      this.activity = updateImmunizationActivity;
  }

    @Override
    public final void onClick(View view) {
        String string;
        UpdateImmunizationActivity updateImmunizationActivity = this.activity;
        int i = UpdateImmunizationActivity.DEFAULT_FLAG;
        updateImmunizationActivity.getClass();
        // dayDifference stays 0 when the date is empty or parsing fails; if every earlier check
        // passes, the age check below then rejects it.
        long dayDifference = 0L;
        try {
            Date birthDate = null;
            // defaultAnswer selects the input format. With yes, the field is parsed directly with
            // dateFormat; otherwise it is parsed with isoDateFormat, reformatted into selectedDate
            // and parsed back with dateFormat.
            if (updateImmunizationActivity.defaultAnswer.equals("yes")) {
                String obj = updateImmunizationActivity.binding.childBirthDateInput.getText().toString();
                if (!obj.isEmpty()) {
                    birthDate = updateImmunizationActivity.dateFormat.parse(obj);
                }
            } else {
                String dateString = updateImmunizationActivity.binding.childBirthDateInput.getText().toString();
                // In this branch the text reaches isoDateFormat.parse before the isEmpty test, so
                // a string that can't be parsed throws ParseException and skips the rest of the
                // try.
                Date parsedDate = updateImmunizationActivity.isoDateFormat.parse(dateString);
                updateImmunizationActivity.selectedDate = updateImmunizationActivity.dateFormat.format(parsedDate);
                System.out.println("asdahgfdghafsdjfgsd ..." + parsedDate);
                if (!dateString.isEmpty()) {
                    birthDate = updateImmunizationActivity.dateFormat.parse(updateImmunizationActivity.selectedDate);
                }
            }
            // whole days between the current date and the child's birth date
            if (birthDate != null) {
                // Dividing by the 86,400,000 ms in a day truncates; for example, a birth date 100
                // days and 5 hours back gives 100.
                dayDifference = (updateImmunizationActivity.currentDate.getTime() - birthDate.getTime()) / 86400000L;
            }
            System.out.println("difference is ..." + dayDifference);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The tint is set before any check runs: red when the birth date is filled, black when it
        // is empty.
        if (!ConsoleLogger.isEmpty(updateImmunizationActivity.binding.childBirthDateInput)) {
            updateImmunizationActivity.binding.institutionSpinner.setBackgroundTintList(updateImmunizationActivity.getResources().getColorStateList(R.color.red));
        } else {
            updateImmunizationActivity.binding.institutionSpinner.setBackgroundTintList(updateImmunizationActivity.getResources().getColorStateList(R.color.black));
        }
        // Only the first failing check sets the message; the later checks are skipped.
        if (ConsoleLogger.isEmpty(updateImmunizationActivity.binding.lmpDateInput)) {
            string = "Please Enter LMP date";
        } else if (ConsoleLogger.isEmpty(updateImmunizationActivity.binding.ancDateInput)) {
            string = "Please Enter ANC date";
        } else if (ConsoleLogger.isEmpty(updateImmunizationActivity.binding.childBirthDateInput)) {
            string = "Please Enter child birth date";
        } else if (!ConsoleLogger.isEmpty(updateImmunizationActivity.binding.childBirthDateInput) && ViewHelper.selectedItemEquals(updateImmunizationActivity.binding.institutionSpinner, "Select Institute of Child Birth")) {
            string = "Please Select Type of Institution";
        } else if (!ConsoleLogger.isEmpty(updateImmunizationActivity.binding.childBirthDateInput) && ViewHelper.selectedItemEquals(updateImmunizationActivity.binding.childrenCountSpinner, "Select Number of Children")) {
            string = "Please Select Number of Children";
        } else if (ViewHelper.selectedItemEquals(updateImmunizationActivity.binding.childrenCountSpinner, "1") && updateImmunizationActivity.binding.child1GenderGroup.getCheckedRadioButtonId() == -1) {
            string = "Please Select gender of child";
        } else if ((ViewHelper.selectedItemEquals(updateImmunizationActivity.binding.childrenCountSpinner, "2") && (updateImmunizationActivity.binding.child1GenderGroup.getCheckedRadioButtonId() == -1 || updateImmunizationActivity.binding.child2GenderGroup.getCheckedRadioButtonId() == -1)) || ((ViewHelper.selectedItemEquals(updateImmunizationActivity.binding.childrenCountSpinner, "3") && (updateImmunizationActivity.binding.child1GenderGroup.getCheckedRadioButtonId() == -1 || updateImmunizationActivity.binding.child2GenderGroup.getCheckedRadioButtonId() == -1 || updateImmunizationActivity.binding.child3GenderGroup.getCheckedRadioButtonId() == -1)) || (ViewHelper.selectedItemEquals(updateImmunizationActivity.binding.childrenCountSpinner, "4") && (updateImmunizationActivity.binding.child1GenderGroup.getCheckedRadioButtonId() == -1 || updateImmunizationActivity.binding.child2GenderGroup.getCheckedRadioButtonId() == -1 || updateImmunizationActivity.binding.child3GenderGroup.getCheckedRadioButtonId() == -1 || updateImmunizationActivity.binding.child4GenderGroup.getCheckedRadioButtonId() == -1)))) {
            string = "Please Select gender of children";
        } else if (updateImmunizationActivity.binding.mcpCardGroup.getCheckedRadioButtonId() == -1) {
            string = "Please Select vaccination recorded on MCP card or not";
        } else if (!updateImmunizationActivity.binding.firstVaccineCheck.isChecked() || !updateImmunizationActivity.binding.secondVaccineCheck.isChecked() || !updateImmunizationActivity.binding.thirdVaccineCheck.isChecked() || !updateImmunizationActivity.binding.fourthVaccineCheck.isChecked()) {
            string = "All Vaccinations are required";
        } else if (ConsoleLogger.isEmpty(updateImmunizationActivity.binding.firstVaccineDateInput) || ConsoleLogger.isEmpty(updateImmunizationActivity.binding.secondVaccineDateInput) || ConsoleLogger.isEmpty(updateImmunizationActivity.binding.thirdVaccineDateInput) || ConsoleLogger.isEmpty(updateImmunizationActivity.binding.fourthVaccineDateInput)) {
            string = "Please enter all vaccination date";
        } else if (dayDifference < 98) {
            string = "Complete immunization of child can not be done before 14 week from child birth";
        } else {
            // The three Aadhaar inputs are joined in order before validation; for example, 1234,
            // 5678 and 9012 give 123456789012.
            String str = updateImmunizationActivity.binding.aadhaarFirstInput.getText().toString() + updateImmunizationActivity.binding.aadhaarSecondInput.getText().toString() + updateImmunizationActivity.binding.aadhaarThirdInput.getText().toString();
            // Submission happens only on this path; otherwise the dialog asks for a correct
            // Aadhaar number.
            if (String.valueOf(AadhaarValidator.validate(str)) == "true") {
                // If encryption throws, the trace is printed and ancStatus keeps its earlier
                // value, yet the request below is still sent.
                try {
                    updateImmunizationActivity.ancStatus = AesCipher.encrypt(str);
                    System.out.println("Encrypted data is...." + updateImmunizationActivity.ancStatus);
                } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e2) {
                    e2.printStackTrace();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                updateImmunizationActivity.progressDialog.show();
                // The registration id is read straight from its input, and the result goes to
                // ImmunizationUpdateCallback for this activity.
                updateImmunizationActivity.repository.updateImmunization(updateImmunizationActivity.decryptedAuthToken, updateImmunizationActivity.userId, updateImmunizationActivity.ancStatus, updateImmunizationActivity.binding.registrationIdInput.getText().toString(), new ImmunizationUpdateCallback(updateImmunizationActivity));
                return;
            }
            string = "Please Enter Correct Aadhaar Number";
        }
        updateImmunizationActivity.customDialog(string);
    }
}
