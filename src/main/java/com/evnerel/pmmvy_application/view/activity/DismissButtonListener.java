package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.view.View;

public final class DismissButtonListener implements View.OnClickListener {
    /**
     * Click listener to dismiss the provided dialog.
     */
    private final AlertDialog dialog;

    /**
     * Constructs a listener bound to a dialog instance.
     */
    public DismissButtonListener(AlertDialog d)
    {
        this.dialog = d;
    }

    /**
     * Dismisses the bound dialog.
     */
    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }

}
