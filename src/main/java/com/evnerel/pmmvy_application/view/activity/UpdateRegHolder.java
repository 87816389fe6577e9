package com.evnerel.pmmvy_application.view.activity;

/** Carries UpdateRegActivity into its upload reply and clear-dialog listeners. */
public final class UpdateRegHolder {
    public final UpdateRegActivity activity;
    public final UpdateRegActivity outer;

    public UpdateRegHolder(UpdateRegActivity activity) {
        this.activity = activity;
        this.outer = activity;
    }
}
