/*
 * Shows the activity_update_status layout as this screen's content, inflated without a parent.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnerel.pmmvy_application.R;

import base.ActivityHolder;

public class UpdateStatusActivity extends ActivityHolder {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_update_status, null, false);
        // A null inflation result throws NullPointerException naming rootView. A root that is not
        // a ConstraintLayout fails the cast instead.
        if (inflate != null) {
            setContentView((ConstraintLayout) inflate);
            return;
        }
        throw new NullPointerException("rootView");
    }
}
