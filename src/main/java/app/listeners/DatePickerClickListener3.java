/*
 * Opens a date picker on one of three host screens, chosen by pickerType, with the year, month,
 * day and date-set listener fixed at construction, so each click on the same instance starts the
 * picker at the same date.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import base.ActivityHolder;
import ui.ViewHelper;
import com.evnerel.pmmvy_application.view.activity.EditImmunActivity;
import com.evnerel.pmmvy_application.view.activity.RegistrationFormActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;

public final class DatePickerClickListener3 implements View.OnClickListener {
   public final int day;
   public final int month;
   public final ActivityHolder host;
   public final DatePickerDialog.OnDateSetListener listener;
   public final int pickerType;
   public final int year;

   /**
    * month goes to DatePickerDialog unchanged, so it must be zero-based (0 for January).
    */
   public DatePickerClickListener3(ActivityHolder host, DatePickerDialog.OnDateSetListener listener, int year, int month, int day, int pickerType) {
      this.pickerType = pickerType;
      this.host = host;
      this.listener = listener;
      this.year = year;
      this.month = month;
      this.day = day;
   }

   @Override
   public final void onClick(View view) {
      // pickerType 0 needs an EditImmunActivity host, 1 a RegistrationFormActivity, and any other
      // value an UpdateImmunizationActivity; a host of another class makes the cast throw
      // ClassCastException.
      switch(this.pickerType) {
      case 0:
         EditImmunActivity editActivity = (EditImmunActivity)this.host;
         DatePickerDialog.OnDateSetListener dateListener = this.listener;
         int pickYear = this.year;
         int pickMonth = this.month;
         int pickDay = this.day;
         // The tag is set on the activity before the dialog is built, so it is already in place
         // when the dialog reports a date.
         editActivity.spareText = "dptIv";
         DatePickerDialog editDialog = new DatePickerDialog(editActivity, 3, dateListener, pickYear, pickMonth, pickDay);
         ViewHelper.adjustDatePicker(editDialog.getDatePicker(), editDialog);
         break;
      case 1:
         // Only this branch passes on the clicked view; the other two ignore it.
         RegistrationFormActivity.openDatePicker((RegistrationFormActivity)this.host, 3, this.listener, this.year, this.month, this.day, view);
         break;
      default:
         UpdateImmunizationActivity immunActivity = (UpdateImmunizationActivity)this.host;
         immunActivity.deliveryPlace = "ancIv";
         DatePickerDialog immunDialog = new DatePickerDialog(immunActivity, 3, this.listener, this.year, this.month, this.day);
         ViewHelper.adjustDatePicker(immunDialog.getDatePicker(), immunDialog);
      }

   }
}
