/*
 * Keeps one final RegistrationFormActivity reference from the constructor, with no other fields
 * and no methods.
 */
package com.evnerel.pmmvy_application.view.activity;

/** Reaches RegistrationFormActivity's dialog for DialogDismisser (code 13). */
public final class RegistrationDialogHolderM {
    public final RegistrationFormActivity outer;

    public RegistrationDialogHolderM(RegistrationFormActivity outer) {
        this.outer = outer;
    }
}
