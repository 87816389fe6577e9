/*
 * Takes two parallel code lists from the server, shows the block name that matches the activity's
 * blockId, and calls showRdClickResult after one second.
 */
package app.listeners;

import app.beneficiary.ClosureReasonsCallback;

import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;

import java.util.ArrayList;

public final class MigrationInDataCallback implements ClosureReasonsCallback {

    private final UpdateMigrationInActivity activity;

    public MigrationInDataCallback(UpdateMigrationInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final ArrayList<String> blocks, final ArrayList<String> ulbs) {
        activity.blockCodes = blocks;
        activity.ulbCodes = ulbs;
        // blockId is found in the ulb list and that position is read from the block list: with
        // ulbs [U1, U2], blocks [B1, B2] and blockId U2, index 1 gives B2.
        int index = activity.ulbCodes.indexOf(activity.blockId);
        activity.binding.blockView.setText(activity.blockCodes.get(index));
        new android.os.Handler().postDelayed(
                () -> activity.showRdClickResult(), 1000);
    }
}
