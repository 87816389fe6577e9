/*
 * Dialog button listener on the migration update screen. It builds an intent for MainActivity2,
 * adds the fixed flag value, starts it and then dismisses the held dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationActivity;

public final class MigrationToMainAltListener implements View.OnClickListener {
    public final UpdateMigrationActivity activity;
    public final AlertDialog dialog;

    public MigrationToMainAltListener(UpdateMigrationActivity updateMigrationActivity, AlertDialog alertDialog) {
        this.activity = updateMigrationActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, MainActivity2.class);
        // addFlags ORs the value into any flags already on the intent; it has to run before
        // startActivity to take effect.
        intent.addFlags(335544320);
        this.activity.startActivity(intent);
        this.dialog.dismiss();
    }
}
