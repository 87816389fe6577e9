package com.evnerel.pmmvy_application.view.activity;

/** Reaches UpdateRegActivity's progress dialog for DialogDismisser (code 24). */
public final class UpdateRegDialogHolderD {
    public final UpdateRegActivity outer;

    public UpdateRegDialogHolderD(UpdateRegActivity outer) {
        this.outer = outer;
    }
}
