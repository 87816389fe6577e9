/*
 * Serves as one click handler for rows on three list screens, with the action code choosing the
 * branch. Action 0 decrypts the due-list row's Aadhaar and mobile values and opens
 * RegistrationFormActivity with them. Action 1 fills the FRS activity's request parameters for the
 * row and shows a dialog for choosing a reject reason. Any other action copies the row's fields
 * onto the update-detail activity and opens UpdateRegActivity. Each branch reads and writes fields
 * on the owner's outer activity, so the owner must match the action.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.evnerel.pmmvy_application.R;
import adapters.BeneficiaryListAdapter.AdapterCallbacks;
import app.beneficiary.AesCipher;
import com.evnerel.pmmvy_application.view.activity.DueListActivity.DueListCallbacks;
import com.evnerel.pmmvy_application.view.activity.FRSListActivity;
import com.evnerel.pmmvy_application.view.activity.FRSListActivity.FRSListCallbacks;
import com.evnerel.pmmvy_application.view.activity.RegistrationFormActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegDetailActivity.UpdateRegDetailCallbacks;

public final class ListItemClickListener3 implements View.OnClickListener {
   /**
    * 0 selects the due-list branch and 1 the FRS branch. Every other value falls through to the
    * update-registration branch.
    */
   public final int action;
   /**
    * Must be a DueListCallbacks for action 0, an FRSListCallbacks for action 1 and an
    * UpdateRegDetailCallbacks otherwise. A mismatch makes the cast in onClick throw
    * ClassCastException.
    */
   public final AdapterCallbacks owner;
   /**
    * Used as an index into the outer activity's list when the click happens, not when the listener
    * is built. A list that has shrunk since then makes get throw IndexOutOfBoundsException.
    */
   public final int position;

   public ListItemClickListener3(AdapterCallbacks owner, int position, int action) {
      this.action = action;
      this.owner = owner;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0: {
            DueListCallbacks callbacks = (DueListCallbacks) this.owner;
            int index = this.position;

            // If either decryption throws, the exception is printed and the registration screen
            // is not opened.
            try {
               // The decrypted values are stored on the outer activity's sessionKey and mobileNo
               // fields and read back from there for the bundle. If only the mobile decryption
               // fails, sessionKey already holds the newly decrypted Aadhaar value.
               callbacks.outer.sessionKey = AesCipher.decrypt(callbacks.outer.beneficiaries.get(index).encryptedAadhaar);
               callbacks.outer.mobileNo = AesCipher.decrypt(callbacks.outer.beneficiaries.get(index).encryptedMobile);
            } catch (Exception e) {
               e.printStackTrace();
               return;
            }

            // The "dueList" key carries its own name as its value. Name, DOB and LMP date come
            // straight from the row, while Aadhaar and mobile come from the decrypted fields.
            Bundle bundle = new Bundle();
            bundle.putString("name", callbacks.outer.beneficiaries.get(index).name);
            bundle.putString("aadhaar", callbacks.outer.sessionKey);
            bundle.putString("dueList", "dueList");
            bundle.putString("dob", callbacks.outer.beneficiaries.get(index).dob);
            bundle.putString("lmpDate", callbacks.outer.beneficiaries.get(index).lmpDate);
            bundle.putString("mob", callbacks.outer.mobileNo);
            Intent intent = new Intent(callbacks.outer, RegistrationFormActivity.class);
            intent.putExtras(bundle);
            callbacks.outer.startActivity(intent);
            break;
         }
         case 1: {
            FRSListCallbacks callbacks = (FRSListCallbacks) this.owner;
            int index = this.position;
            // The row's name goes into pendingData, and the row's beneficiaryId is kept on the
            // activity and then sent as the "BeneficiaryId" parameter.
            callbacks.outer.pendingData = callbacks.outer.frsItems.get(index).name;
            callbacks.outer.beneficiaryId = callbacks.outer.frsItems.get(index).beneficiaryId;
            String address = callbacks.outer.frsItems.get(index).address;
            String mobileNo = callbacks.outer.frsItems.get(index).mobileNo;
            String registrationDate = callbacks.outer.frsItems.get(index).registrationDate;
            String awcName = callbacks.outer.frsItems.get(index).awcName;
            callbacks.outer.requestParams.put("BeneficiaryId", callbacks.outer.beneficiaryId);
            // Both ids are boxed with Long.valueOf before being put into requestParams.
            callbacks.outer.requestParams.put("awccode", Long.valueOf(callbacks.outer.awcCode));
            callbacks.outer.requestParams.put("ffid", Long.valueOf(callbacks.outer.decryptedUserId));
            FRSListActivity paramsActivity = callbacks.outer;
            StringBuilder deviceInfo = new StringBuilder();
            deviceInfo.append(callbacks.outer.manufacturer);
            deviceInfo.append("-");
            deviceInfo.append(callbacks.outer.deviceModel);
            deviceInfo.append("-");
            deviceInfo.append(callbacks.outer.ipAddress);
            paramsActivity.requestParams.put("ipaddress", deviceInfo.toString());
            // Both FRS responses are preset to "0", the poshan flag to false and the reject reason
            // to "1" before the dialog opens.
            callbacks.outer.requestParams.put("FRSRegresp", "0");
            callbacks.outer.requestParams.put("FRSFaceresp", "0");
            callbacks.outer.requestParams.put("isfrsauth_poshan", Boolean.FALSE);
            callbacks.outer.requestParams.put("frs_reject_reason", "1");
            FRSListActivity frsActivity = callbacks.outer;
            // A non-cancelable dialog cannot be closed by the back key or an outside touch, so
            // only the listeners on its close and OK buttons act on it.
            AlertDialog.Builder builder = new AlertDialog.Builder(frsActivity, android.R.style.Theme_Material_Dialog_Alert);
            View dialogView = frsActivity.getLayoutInflater().inflate(R.layout.spinner_alert_dialog, null);
            Spinner spinner = (Spinner) dialogView.findViewById(R.id.child_spinner);
            ImageButton closeButton = (ImageButton) dialogView.findViewById(R.id.btn_dialog_iv);
            Button okButton = (Button) dialogView.findViewById(R.id.btn_dialog);
            builder.setView(dialogView);
            builder.setCancelable(false);
            // The reason adapter is rebuilt from rejectReasons on every click and stored on the
            // activity, and the spinner is reset to the first reason.
            frsActivity.reasonAdapter = new ArrayAdapter<>(frsActivity, android.R.layout.simple_spinner_item, frsActivity.rejectReasons);
            frsActivity.reasonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(frsActivity.reasonAdapter);
            spinner.setSelection(0);
            spinner.setOnItemSelectedListener(new FrsSpinnerListener(frsActivity));
            AlertDialog dialog = builder.create();
            // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before the dialog's
            // content is installed, which is why this call comes before show().
            dialog.getWindow().requestFeature(1);
            dialog.show();
            // Both buttons belong to the inflated dialogView that the dialog displays, so the
            // listeners take effect even though they are attached after show().
            closeButton.setOnClickListener(new DismissDialogListener7(dialog));
            // The OK handler gets the activity, the spinner and the dialog, so it can read the
            // chosen reason and act on the dialog.
            okButton.setOnClickListener(new ReasonSelectClickListener(frsActivity, spinner, dialog));
            dialog.show();
            break;
         }
         default: {
            UpdateRegDetailCallbacks callbacks = (UpdateRegDetailCallbacks) this.owner;
            int index = this.position;
            // The five row fields are stored on the outer activity and then copied into the
            // bundle. regNo is held in selectedRegNo but still passed under the key "regNo".
            callbacks.outer.name = callbacks.outer.items.get(index).name;
            callbacks.outer.benId = callbacks.outer.items.get(index).benId;
            callbacks.outer.address = callbacks.outer.items.get(index).address;
            callbacks.outer.selectedRegNo = callbacks.outer.items.get(index).regNo;
            callbacks.outer.regDate = callbacks.outer.items.get(index).regDate;
            Bundle bundle = new Bundle();
            bundle.putString("name", callbacks.outer.name);
            bundle.putString("benId", callbacks.outer.benId);
            bundle.putString("regNo", callbacks.outer.selectedRegNo);
            bundle.putString("address", callbacks.outer.address);
            bundle.putString("regDate", callbacks.outer.regDate);
            Intent intent = new Intent(callbacks.outer, UpdateRegActivity.class);
            intent.putExtras(bundle);
            callbacks.outer.startActivity(intent);
         }
      }

   }
}
