/*
 * Only wraps an UpdateRegHolder, so a delayed task can reach the update screen through it.
 */
package app.listeners;

import com.evnerel.pmmvy_application.view.activity.UpdateRegHolder;

/** Reaches UpdateRegActivity's progress dialog for DelayedActionTask (19). */
public final class RegDialogHolder {
    public final UpdateRegHolder outer;

    public RegDialogHolder(UpdateRegHolder outer) {
        this.outer = outer;
    }
}
