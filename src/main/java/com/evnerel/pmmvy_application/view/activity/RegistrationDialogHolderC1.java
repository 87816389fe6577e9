/*
 * Wraps one final RegistrationFormHolder reference, set only in the constructor, and has no
 * behaviour of its own.
 */
package com.evnerel.pmmvy_application.view.activity;

/** Reaches RegistrationFormActivity's dialog for DialogDismisser (code 16). */
public final class RegistrationDialogHolderC1 {
    public final RegistrationFormHolder middle;

    public RegistrationDialogHolderC1(RegistrationFormHolder middle) {
        this.middle = middle;
    }
}
