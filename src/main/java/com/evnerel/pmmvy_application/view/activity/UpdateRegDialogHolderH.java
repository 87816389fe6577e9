package com.evnerel.pmmvy_application.view.activity;

/** Reaches UpdateRegActivity's progress dialog for DialogDismisser (code 25). */
public final class UpdateRegDialogHolderH {
    public final UpdateRegActivity outer;

    public UpdateRegDialogHolderH(UpdateRegActivity outer) {
        this.outer = outer;
    }
}
