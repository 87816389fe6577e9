package com.evnerel.pmmvy_application.view.activity;

/** Carries RegistrationFormActivity into its upload reply and clear-dialog listeners. */
public final class RegistrationFormHolder {
    public final RegistrationFormActivity activity;
    public final RegistrationFormActivity outer;

    public RegistrationFormHolder(RegistrationFormActivity activity) {
        this.activity = activity;
        this.outer = activity;
    }
}
