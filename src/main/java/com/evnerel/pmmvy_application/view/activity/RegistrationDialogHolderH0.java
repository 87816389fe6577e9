/*
 * Keeps one final RegistrationFormHolder reference from construction; RegistrationDialogHolderF1
 * wraps this holder in turn.
 */
package com.evnerel.pmmvy_application.view.activity;

/** Reaches RegistrationFormActivity's dialog for DialogDismisser (code 14). */
public final class RegistrationDialogHolderH0 {
    public final RegistrationFormHolder middle;

    public RegistrationDialogHolderH0(RegistrationFormHolder middle) {
        this.middle = middle;
    }
}
