package com.evnerel.pmmvy_application.view.activity;

/** Reaches PreviewActivity's progress dialog for DialogDismisser (code 11). */
public final class PreviewDialogHolder {
    public final PreviewActivity.SubmitCallback middle;

    public PreviewDialogHolder(PreviewActivity.SubmitCallback middle) {
        this.middle = middle;
    }
}
