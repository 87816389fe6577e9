/*
 * Keeps a single RegistrationFormHolder reference fixed at construction; it exposes that field and
 * does nothing else.
 */
package com.evnerel.pmmvy_application.view.activity;

/** Reaches RegistrationFormActivity's dialog for DialogDismisser (code 17). */
public final class RegistrationDialogHolderE1 {
    public final RegistrationFormHolder middle;

    public RegistrationDialogHolderE1(RegistrationFormHolder middle) {
        this.middle = middle;
    }
}
