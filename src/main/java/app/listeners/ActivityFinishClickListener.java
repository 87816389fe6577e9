/*
 * Closes one of seven activities when a view is clicked. The integer given at construction chooses
 * which activity class the target is cast to before finish is called. The target and type are
 * fixed for the listener's life, so one instance serves one screen.
 */
package app.listeners;

import android.view.View;

import com.evnerel.pmmvy_application.view.activity.AddAadhaarForPreRegBenActivity;
import com.evnerel.pmmvy_application.view.activity.EligibilityReportActivity;
import com.evnerel.pmmvy_application.view.activity.PreRegBenListActivity;
import com.evnerel.pmmvy_application.view.activity.ResetPasswordActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateChildBirthActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunListActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyActivity;

public final class ActivityFinishClickListener implements View.OnClickListener {

    private final androidx.appcompat.app.AppCompatActivity target;
    /**
     * Selects the cast in onClick: values 0 to 5 map to specific activities, and any other value
     * falls to VerifyActivity.
     */
    private final int type;

    public ActivityFinishClickListener(androidx.appcompat.app.AppCompatActivity target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // The cast must match the target's real class or a ClassCastException is thrown on click;
        // for example, type 3 with a VerifyActivity target fails.
        switch (type) {
            case 0:
                ((AddAadhaarForPreRegBenActivity) target).finish();
                break;
            case 1:
                ((EligibilityReportActivity) target).finish();
                break;
            case 2:
                ((PreRegBenListActivity) target).finish();
                break;
            case 3:
                ((ResetPasswordActivity) target).finish();
                break;
            case 4:
                ((UpdateChildBirthActivity) target).finish();
                break;
            case 5:
                ((UpdateImmunListActivity) target).finish();
                break;
            default:
                ((VerifyActivity) target).finish();
                break;
        }
    }
}
