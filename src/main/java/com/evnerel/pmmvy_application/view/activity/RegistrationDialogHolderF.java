/*
 * Keeps one final reference to a RegistrationFormActivity, set by the constructor; the class has
 * no methods at all.
 */
package com.evnerel.pmmvy_application.view.activity;

/** Reaches RegistrationFormActivity's dialog for DialogDismisser (code 12). */
public final class RegistrationDialogHolderF {
    public final RegistrationFormActivity outer;

    public RegistrationDialogHolderF(RegistrationFormActivity outer) {
        this.outer = outer;
    }
}
