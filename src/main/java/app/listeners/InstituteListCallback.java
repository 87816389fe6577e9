/*
 * Receives parallel name and code lists and stores the names on the screen. It looks up the first
 * record's institute code among the codes and shows the name at the same index. In every case it
 * posts the progress dialog's dismissal a second later.
 */
package app.listeners;

import android.os.Handler;

import app.beneficiary.ClosureReasonsCallback;

import com.evnerel.pmmvy_application.view.activity.VerifyClosureActivity;

import java.util.ArrayList;

/** Shows the label of the record's institute type on the closure verification screen. */
public final class InstituteListCallback implements ClosureReasonsCallback {
    public final VerifyClosureActivity activity;

    public InstituteListCallback(VerifyClosureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ArrayList<String> names, ArrayList<String> codes) {
        activity.instituteNames = names;
        // Names and codes must line up by index. For example, with codes [A, B], names [X, Y] and
        // type B, the label shows Y. A code not found gives -1, and the label keeps its old text.
        int index = codes.indexOf(activity.beneficiaries.get(0).instituteType);
        if (index >= 0) {
            activity.binding.instituteTypeText.setText(names.get(index));
        }
        new Handler().postDelayed(() -> activity.progressDialog.dismiss(), 1000);
    }
}
