/*
 * Empties view A on UpdateRegActivity's static binding whenever the attached view is clicked.
 */
package app.listeners;

import android.view.View;

import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

public final class ClearTextClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        UpdateRegActivity.binding.A.setText("");
    }
}
