/*
 * Wraps a Host, which wraps the UpdateRegActivity, so the path to the screen is
 * outer.hostActivity.
 */
package app.listeners;

import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

/** Reaches UpdateRegActivity's progress dialog for DelayedActionTask (21). */
public final class RegDialogNestedHolder {
    public final Host outer;

    public RegDialogNestedHolder(Host outer) {
        this.outer = outer;
    }

    /**
     * Static nested class that holds only the activity.
     */
    public static final class Host {
        public final UpdateRegActivity hostActivity;

        public Host(UpdateRegActivity hostActivity) {
            this.hostActivity = hostActivity;
        }
    }
}
