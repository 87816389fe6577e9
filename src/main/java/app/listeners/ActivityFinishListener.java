/*
 * Serves many screens with one click listener, where the id given at construction picks which
 * activity type the shared target is cast to. Most ids finish that activity, but id 3 passes the
 * click to the registration form's own handler.
 */
package app.listeners;

import android.view.View;

import base.ActivityHolder;
import com.evnerel.pmmvy_application.view.activity.DueListPreviewActivity;
import com.evnerel.pmmvy_application.view.activity.FaceAuthForFFActivity;
import com.evnerel.pmmvy_application.view.activity.NpciCheckActivity;
import com.evnerel.pmmvy_application.view.activity.RegistrationFormActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateAcActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateResidencyPeriodActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyClosureActivity;

// Click Listener
public final class ActivityFinishListener implements View.OnClickListener {
    /**
     * Values 0 to 5 each map to one screen, and any other value takes the default branch, which
     * expects a VerifyClosureActivity.
     */
    public final int id;
    /**
     * It is stored as the common ActivityHolder type and cast on each click, so a target whose
     * class does not match its id throws ClassCastException.
     */
    public final ActivityHolder target;
    public ActivityFinishListener(ActivityHolder target, int id) {
        this.id = id;
        this.target = target;
    }
    @Override
    public void onClick(View v) {
        switch (id) {
            case 0:
                // Finish activity
                ((DueListPreviewActivity) target).finish();
                break;
            case 1:
                ((FaceAuthForFFActivity) target).finish();
                break;
            case 2:
                // Finish activity
                ((NpciCheckActivity) target).finish();
                break;
            case 3:
                // Call handler
                RegistrationFormActivity.handleClick((RegistrationFormActivity) target, v);
                break;
            case 4:
                // Finish activity
                ((UpdateAcActivity) target).finish();
                break;
            case 5:
                // Finish activity
                ((UpdateResidencyPeriodActivity) target).finish();
                break;
            default:
                // Finish activity
                ((VerifyClosureActivity) target).finish();
                break;
        }
    }
}
