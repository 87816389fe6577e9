/*
 * Click handler that starts an eligibility-document upload. It marks the activity's upload state,
 * clears the document name and path shown before, hides the document layout and then opens the
 * upload options.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

public final class EligibilityUploadClickListener implements View.OnClickListener {
    public final UpdateRegActivity activity;

    public EligibilityUploadClickListener(UpdateRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        activity.uploadClicked = "yes";
        activity.uploadMode = "eligibility";

        UpdateRegActivity.binding.tvDocumentName.setText("");
        UpdateRegActivity.binding.tvDocumentPath.setText("");
        // The name was set to empty on the line above, so this check always holds and the layout
        // is hidden on every click.
        if (UpdateRegActivity.binding.tvDocumentName.getText().toString().isEmpty()) {
            UpdateRegActivity.binding.documentLayout.setVisibility(View.GONE);
        }
            Log.d("Document Upload", "Uploading supporting document for category");
        UpdateRegActivity.showUploadOptions(activity);


    }
}
