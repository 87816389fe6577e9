/*
 * Validates the update-registration form on click, in two phases. First it tints required inputs
 * red when empty or left on a prompt entry and black otherwise, without stopping. Then an ordered
 * chain of checks runs, and the first failure's message goes to activity.customDialog. If all
 * pass, it recomputes activity.immunFlag, parses the MCP, LMP and ANC dates with
 * activity.dateFormat, and either opens the preview through dataForPreview or shows a dialog.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import app.binding.FormBinding;
import widgets.SpinnerHelper;
import console.ConsoleLogger;
import ui.ViewHelper;
import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

import java.util.Date;

public final class UpdateRegSubmitListener implements View.OnClickListener {
   public final UpdateRegActivity activity;

   public UpdateRegSubmitListener(UpdateRegActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      UpdateRegActivity activity = this.activity;
      // binding is read from a static field of UpdateRegActivity, not from the captured activity
      // instance.
      FormBinding binding = UpdateRegActivity.binding;
      activity.getClass();
      // Each tint block sets red or black and carries on, so all required fields are marked at
      // once, and a field fixed since the last click turns black again.
      if (ConsoleLogger.isEmpty(binding.editText83)) {
         binding.editText83.setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
      } else {
         binding.editText83.setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
      }

      if (ConsoleLogger.isEmpty(binding.editText4)) {
         binding.editText4.setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
      } else {
         binding.editText4.setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
      }

      // If any one of the three is empty, all three turn red; they turn black only when all three
      // are filled.
      if (ConsoleLogger.isEmpty(binding.editText7) || ConsoleLogger.isEmpty(binding.editText8) || ConsoleLogger.isEmpty(binding.editText9)) {
         binding.editText7.setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
         binding.editText8.setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
         binding.editText9.setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
      } else {
         binding.editText7.setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
         binding.editText8.setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
         binding.editText9.setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
      }

      // A spinner counts as unfilled while isSelected matches the given prompt text.
      if (ViewHelper.isSelected(binding.spinner96, "Select Relation")) {
         binding.spinner96.setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
      } else {
         binding.spinner96.setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
      }

      if (ViewHelper.isSelected(binding.spinner32, "Select Category")) {
         binding.spinner32.setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
      } else {
         binding.spinner32.setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
      }

      if (ConsoleLogger.isEmpty(binding.editText18)) {
         binding.editText18.setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
      } else {
         binding.editText18.setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
      }

      if (ConsoleLogger.isEmpty(binding.editText75)) {
         binding.editText75.setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
      } else {
         binding.editText75.setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
      }

      if (ConsoleLogger.isEmpty(binding.editText13)) {
         binding.editText13.setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
      } else {
         binding.editText13.setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
      }

      // editText68 and spinner69 are tinted from their own state whichever way the editText48 test
      // goes; only the order of the two calls differs.
      if (ConsoleLogger.isEmpty(binding.editText48)) {
         binding.editText68.setBackgroundTintList(activity.getResources().getColorStateList(ConsoleLogger.isEmpty(binding.editText68) ? R.color.red : R.color.black));
         binding.spinner69.setBackgroundTintList(activity.getResources().getColorStateList(ViewHelper.isSelected(binding.spinner69, "Select Institute of Child Birth") ? R.color.red : R.color.black));
      } else {
         binding.spinner69.setBackgroundTintList(activity.getResources().getColorStateList(ViewHelper.isSelected(binding.spinner69, "Select Institute of Child Birth") ? R.color.red : R.color.black));
         binding.editText68.setBackgroundTintList(activity.getResources().getColorStateList(ConsoleLogger.isEmpty(binding.editText68) ? R.color.red : R.color.black));
      }

      if (ConsoleLogger.isEmpty(binding.editText11)) {
         binding.editText11.setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
      } else {
         binding.editText11.setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
      }

      if (ConsoleLogger.isEmpty(binding.editText90)) {
         binding.editText90.setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
      } else {
         binding.editText90.setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
      }

      // Only one of the two spinners is tinted: 'rural' in areaId picks the village spinner, and
      // any other value picks the ward spinner. The other spinner keeps its tint.
      if (activity.areaId.equals("rural")) {
         if (ViewHelper.isSelected(binding.spinner110, "Select Village")) {
            binding.spinner110.setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
         } else {
            binding.spinner110.setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
         }
      } else if (ViewHelper.isSelected(binding.spinner113, "Select Ward")) {
         binding.spinner113.setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
      } else {
         binding.spinner113.setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
      }

      activity.getClass();
      String message;
      // The first true condition decides the message, so with an empty name and a bad pincode only
      // 'Please Enter Name' appears. The final else holds the date checks.
      if (binding.radioGroup45.getCheckedRadioButtonId() == -1 || ViewHelper.isSelected(binding.spinner46, "Select Number of Children")) {
         message = "Please Provide children detail";
      } else if (activity.childGroup.equals("more") && (ViewHelper.isSelected(binding.spinner46, "Select Number of Children") || ViewHelper.isSelected(binding.spinner46, "1"))) {
         message = "In case of second girl child number of living children cannot be one(1)";
      } else if (binding.radioGroup6.getCheckedRadioButtonId() == -1) {
         message = "Please Provide Aadhaar detail";
      } else if (ConsoleLogger.isEmpty(binding.editText83)) {
         message = "Please Enter Name";
      } else if (binding.radioButton3.isChecked() && ConsoleLogger.isEmpty(binding.editText7)) {
         message = "Please Enter Aadhaar Number";
      } else if (ConsoleLogger.isEmpty(binding.editText18)) {
         message = "Please Enter Date of Birth";
      } else if (ViewHelper.isSelected(binding.spinner96, "Select Relation")) {
         message = "Please Select Relation";
      } else if (ViewHelper.isSelected(binding.spinner96, "Others") && ConsoleLogger.isEmpty(binding.editText87)) {
         message = "Please Enter Relation from Beneficiary";
      } else if (ConsoleLogger.isEmpty(binding.editText81)) {
         message = "Please Enter Mobile number";
      } else if (!ConsoleLogger.isEmpty(binding.editText81) && !binding.editText81.getText().toString().matches("^[6-9]{1}[0-9]{9}$")) {
         message = "Please Enter Correct Mobile number";
      } else if (ViewHelper.isSelected(binding.spinner32, "Select Category")) {
         message = "Please Select Category";
      } else if (ViewHelper.isSelected(binding.spinner32, "ST") && binding.radioGroup92.getCheckedRadioButtonId() == -1) {
         message = "Please Provide PVTG detail";
      } else if (ViewHelper.isSelected(binding.spinner55, "Select Document")) {
         message = "Please Select Document";
      } else if (!ViewHelper.isSelected(binding.spinner55, "Select Document") && ConsoleLogger.isEmpty(binding.editText67)) {
         message = "Please Enter Identity No.";
      } else if (!ConsoleLogger.isEmpty(binding.editText67) && binding.editText67.getText().toString().matches("[$&+,:;=\\\\\\\\?@#|'<>.^*()%!_]")) {
         message = "Please Enter Correct Identity No.";
      } else if (!ConsoleLogger.isEmpty(binding.editText67) && binding.textView62.getText().toString().isEmpty()) {
         message = "Please Upload Document";
      } else if (ConsoleLogger.isEmpty(binding.editText80)) {
         message = "Please Enter MCTS/RCH ID.";
      } else if (!ConsoleLogger.isEmpty(binding.editText80) && binding.textView78.getText().toString().isEmpty()) {
         message = "Please Upload MCP Card";
      } else if (!ConsoleLogger.isEmpty(binding.editText80) && binding.editText80.getText().toString().matches("[$&+,:;=\\\\\\\\?@#|'<>.^*()%!_]") && android.support.v4.media.JsonOutlines.textLength(binding.editText80) < 1) {
         message = "Please Enter Correct MCTS/RCH ID.";
      } else if (ConsoleLogger.isEmpty(binding.editText75)) {
         message = "Please Select LMP Date";
      } else if (ConsoleLogger.isEmpty(binding.editText13)) {
         message = "Please Select ANC Date";
      } else if (binding.radioGroup43.getCheckedRadioButtonId() == -1) {
         message = "Please Provide child birth detail";
      } else if (activity.immunFlag && ConsoleLogger.isEmpty(binding.editText48)) {
         message = "Please Provide child birth date";
      } else if (activity.immunFlag && ViewHelper.isSelected(binding.spinner69, "Select Institute of Child Birth")) {
         message = "Please select type of Institute";
      } else if (activity.immunFlag && ConsoleLogger.isEmpty(binding.editText68)) {
         message = "Please enter Institute name";
      } else if (activity.immunFlag && ViewHelper.isSelected(binding.spinner47, "Select Number of Children")) {
         message = "Please select number of children";
      } else if (activity.immunFlag && ViewHelper.isSelected(binding.spinner47, "1") && binding.childGenderGroup1.getCheckedRadioButtonId() == -1 || activity.immunFlag && ViewHelper.isSelected(binding.spinner47, "2") && (binding.childGenderGroup1.getCheckedRadioButtonId() == -1 || binding.radioGroup37.getCheckedRadioButtonId() == -1) || activity.immunFlag && ViewHelper.isSelected(binding.spinner47, "3") && (binding.childGenderGroup1.getCheckedRadioButtonId() == -1 || binding.radioGroup37.getCheckedRadioButtonId() == -1 || binding.radioGroup39.getCheckedRadioButtonId() == -1) || activity.immunFlag && ViewHelper.isSelected(binding.spinner47, "4") && (binding.childGenderGroup1.getCheckedRadioButtonId() == -1 || binding.radioGroup37.getCheckedRadioButtonId() == -1 || binding.radioGroup39.getCheckedRadioButtonId() == -1 || binding.radioGroup41.getCheckedRadioButtonId() == -1)) {
         message = "Please select gender of children";
      } else if (activity.childGroup.equals("one") && activity.immunFlag && !SpinnerHelper.matchesSelection(binding.spinner46, binding.spinner47.getSelectedItem().toString())) {
         message = "You are not eligible for First Child benefit under PMMVY scheme because Number of living children are not same with the Number of Children Born in this Pregnancy.";
         activity.customDialog(message);
         return;
      } else if (activity.childGroup.equals("more") && activity.immunFlag && ViewHelper.isSelected(binding.spinner47, "1") && !binding.radioButton23.isChecked() || activity.childGroup.equals("more") && activity.immunFlag && ViewHelper.isSelected(binding.spinner47, "2") && binding.radioButton24.isChecked() && binding.radioButton26.isChecked() || activity.childGroup.equals("more") && activity.immunFlag && ViewHelper.isSelected(binding.spinner47, "3") && binding.radioButton24.isChecked() && binding.radioButton26.isChecked() && binding.radioButton28.isChecked() || activity.childGroup.equals("more") && activity.immunFlag && ViewHelper.isSelected(binding.spinner47, "4") && binding.radioButton24.isChecked() && binding.radioButton26.isChecked() && binding.radioButton28.isChecked() && binding.radioButton30.isChecked()) {
         message = "For availing the benefits of second girl child, atleast one child born in this pregnancy should be female. ";
      } else if (activity.immunFlag && activity.jsyId.equals("yes") && (ConsoleLogger.isEmpty(binding.editText72) || binding.editText72.getText().toString().equals("0") || binding.editText72.getText().toString().equals("00") || binding.editText72.getText().toString().equals("000") || binding.editText72.getText().toString().equals("0000"))) {
         message = "Please enter received amount under JSY";
      } else if (activity.childGroup.equals("more") && (!binding.checkBox16.isChecked() || !binding.checkBox85.isChecked() || !binding.checkBox56.isChecked() || !binding.checkBox65.isChecked())) {
         message = "All Vaccinations are required";
      } else if (activity.childGroup.equals("more") && (ConsoleLogger.isEmpty(binding.editText17) || ConsoleLogger.isEmpty(binding.editText86) || ConsoleLogger.isEmpty(binding.editText57) || ConsoleLogger.isEmpty(binding.editText66))) {
         message = "Please enter all vaccination date";
      } else if (binding.radioGroup14.getCheckedRadioButtonId() == -1) {
         message = "Please Select Area";
      } else if (ConsoleLogger.isEmpty(binding.editText11)) {
         message = "Please Provide Address";
      } else if (binding.radioButton97.isChecked() && ViewHelper.isSelected(binding.spinner110, "Select Village")) {
         message = "Please Select Village";
      } else if (binding.radioButton106.isChecked() && ViewHelper.isSelected(binding.spinner113, "Select Ward")) {
         message = "Please Select Ward";
      } else if (ConsoleLogger.isEmpty(binding.editText90)) {
         message = "Please Enter Pincode";
      } else if (!ConsoleLogger.isEmpty(binding.editText90) && !binding.editText90.getText().toString().matches("^[1-9]{1}[0-9]{5}$")) {
         message = "Please Enter Correct Pincode";
      } else if (activity.userType.equals("DEO Level") && ViewHelper.isSelected(binding.spinner58, "Select Anganvadi")) {
         message = "Please Select Anganvadi";
      } else {
         // immunFlag is overwritten here: true only when all four boxes are checked and all four
         // date fields are filled. The childGroup 'one' branch below reads this new value.
         if (binding.checkBox16.isChecked() && binding.checkBox56.isChecked() && binding.checkBox85.isChecked() && binding.checkBox65.isChecked() && !ConsoleLogger.isEmpty(binding.editText17) && !ConsoleLogger.isEmpty(binding.editText86) && !ConsoleLogger.isEmpty(binding.editText57) && !ConsoleLogger.isEmpty(binding.editText66)) {
            activity.immunFlag = true;
         } else {
            activity.immunFlag = false;
         }

         // editText79 may be empty, and then the MCP comparison is skipped; the chain has already
         // required LMP and ANC to be filled.
         String mcpText = binding.editText79.getText().toString();
         String lmpText = binding.editText75.getText().toString();
         String ancText = binding.editText13.getText().toString();

         try {
            // Text that dateFormat cannot parse throws ParseException, which the catch below logs
            // before returning.
            Date lmpDate = activity.dateFormat.parse(lmpText);
            Date ancDate = activity.dateFormat.parse(ancText);
            // This warns, clears the LMP field and stops before the ANC checks.
            if (!mcpText.isEmpty() && lmpDate.after(activity.dateFormat.parse(mcpText))) {
               activity.customDialog("LMP Date cannot be exceed the MCP Date");
               binding.editText75.setText("");
               return;
            }

            // 86400000 is the number of milliseconds in a day. This day count only goes to the
            // log.
            Log.d("Diff of PMMVY date & LMP date = ", String.valueOf((activity.now.getTime() - lmpDate.getTime()) / 86400000L));
            // Whole days from LMP to ANC, truncated: 180 passes the window below, while 181 gets
            // the six-month message.
            long daysToAnc = (ancDate.getTime() - lmpDate.getTime()) / 86400000L;
            // This order check has to come before the window test, because an ANC before the LMP
            // gives a negative daysToAnc that would pass the under-181 test.
            if (lmpDate.after(ancDate)) {
               message = "LMP Date cannot be exceed the ANC Date";
               activity.customDialog(message);
               return;
            }

            // ANC has to fall within about six months of the LMP date
            if (daysToAnc < 181L) {
               // For 'one', the preview opens only when the recomputed immunFlag is true.
               // Otherwise customDialog1 explains the missing child-birth details and the method
               // returns.
               if (activity.childGroup.equals("one")) {
                  if (activity.immunFlag || activity.immunFlag) {
                     activity.dataForPreview();
                     return;
                  }

                  activity.customDialog1("Child Birth details are not being shown in preview because they are partially filled. Child Birth and Immunization details can be entered/Updated using Update Child Birth and Immunization module.");
                  return;
               }

               if (activity.childGroup.equals("more")) {
                  // For 'more', the LMP must be strictly later than a fixed cutoff parsed with the
                  // same dateFormat. An LMP on or before it is rejected and the LMP field is
                  // cleared.
                  if (lmpDate.after(activity.dateFormat.parse("05-06-2021"))) {
                     activity.dataForPreview();
                     return;
                  }

                  activity.customDialog("Please enter correct LMP date");
                  binding.editText75.setText("");
                  return;
               }

               // Any other childGroup value ends the click with neither a preview nor a dialog.
               return;
            }

            message = "ANC Date cannot be later than 6 month of LMP Date";
            activity.customDialog(message);
            return;
         } catch (Exception exception) {
            exception.printStackTrace();
            Log.d("CONTENT 11", exception.getMessage());
            return;
         }
      }

      // Reached only from chain branches that set a message and do not return on their own.
      activity.customDialog(message);
   }
}
