/*
 * Dismisses the dialog for any button, since which is never checked.
 */
package app.listeners;

import android.content.DialogInterface;

import app.binding.FormBinding;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

public final class UpdateRegDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface it, int which) {
        FormBinding binding = UpdateRegActivity.binding;
        it.dismiss();
    }
}
