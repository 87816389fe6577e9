/*
 * Dialog button listener on the pre-registration Aadhaar screen. It starts MainActivity2 with a
 * fixed flag value added to the intent, then dismisses the held dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.AddAadhaarForPreRegBenActivity;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;

public final class PreRegAadhaarToMainListener implements View.OnClickListener {
    public final AddAadhaarForPreRegBenActivity activity;
    public final AlertDialog dialog;

    public PreRegAadhaarToMainListener(AddAadhaarForPreRegBenActivity addAadhaarForPreRegBenActivity, AlertDialog alertDialog) {
        this.activity = addAadhaarForPreRegBenActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, MainActivity2.class);
        // The value is ORed into the intent's flags. It must be added before startActivity, since
        // later changes to the intent do not affect the launch.
        intent.addFlags(335544320);
        this.activity.startActivity(intent);
        this.dialog.dismiss();
    }
}
