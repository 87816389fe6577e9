/*
 * Keeps a RegistrationDialogHolderH0, so its chain runs through H0 and H0's RegistrationFormHolder
 * to the form.
 */
package com.evnerel.pmmvy_application.view.activity;

/** Reaches RegistrationFormActivity's dialog for DialogDismisser (code 18). */
public final class RegistrationDialogHolderF1 {
    public final RegistrationDialogHolderH0 top;

    public RegistrationDialogHolderF1(RegistrationDialogHolderH0 top) {
        this.top = top;
    }
}
