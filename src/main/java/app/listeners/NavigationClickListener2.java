/*
 * Handles back and navigation clicks for several screens, chosen by kind. Kind 0, kind 2 and every
 * other value close ClosureListActivity, UpdateAadhaarDetailActivity or VerifyImmunActivity
 * respectively, while kind 1 opens ForgotPasswordActivity from LoginActivity. The holder must be
 * the class its kind expects, or the cast throws ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import base.ActivityHolder;
import com.evnerel.pmmvy_application.view.activity.ClosureListActivity;
import com.evnerel.pmmvy_application.view.activity.ForgotPasswordActivity;
import com.evnerel.pmmvy_application.view.activity.LoginActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateAadhaarDetailActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyImmunActivity;

public final class NavigationClickListener2 implements View.OnClickListener {
    public final ActivityHolder activity;
    public final int kind;

    public NavigationClickListener2(ActivityHolder activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Activity current = (ClosureListActivity) activity;
                int unused = ClosureListActivity.DEFAULT_STATE;
                current.finish();
                return;
            }
            case 1: {
                // Kind 1 only starts the new screen and doesn't finish LoginActivity, so the login
                // screen stays on the back stack.
                Context current = (LoginActivity) activity;
                int unused = LoginActivity.NO_FLAG;
                current.getClass();
                current.startActivity(new Intent(current, ForgotPasswordActivity.class));
                return;
            }
            case 2: {
                Activity current = (UpdateAadhaarDetailActivity) activity;
                int unused = UpdateAadhaarDetailActivity.DEFAULT_MODE;
                current.finish();
                return;
            }
            // Every kind other than 0, 1 and 2 lands here, so only a VerifyImmunActivity holder is
            // valid for it.
            default: {
                Activity current = (VerifyImmunActivity) activity;
                int unused = VerifyImmunActivity.defaultFlags;
                current.finish();
                return;
            }
        }
    }
}
