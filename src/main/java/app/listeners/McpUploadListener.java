/*
 * Handles the MCP document upload button on UpdateRegActivity. It sets the upload mode, clears the
 * document name and remarks fields, and opens the upload options only when an MCTS/RCH ID has been
 * entered.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

import console.ConsoleLogger;

public final class McpUploadListener implements View.OnClickListener {

    public final UpdateRegActivity activity;

    public McpUploadListener(UpdateRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.uploadMode = "mcp";
        activity.mcpClicked = "yes";
        UpdateRegActivity.binding.mcpDocNameInput.setText("");
        UpdateRegActivity.binding.mcpRemarksInput.setText("");

        // The name field was just cleared, so this test passes and the label is hidden on every
        // click.
        if (UpdateRegActivity.binding.mcpDocNameInput.getText().toString().isEmpty()) {
            UpdateRegActivity.binding.mcpDocLabel.setVisibility(View.GONE);
        }

        if (ConsoleLogger.isBlank(UpdateRegActivity.binding.mcpIdInput)) {
            activity.customDialog("Please Enter MCTS/RCH ID.");
        } else {
            Log.d("MCP Document Upload", "Uploading supporting document for MCP");
            UpdateRegActivity.showUploadOptions(activity);
        }
    }
}
