package com.evnerel.pmmvy_application.view.activity;

import android.os.Bundle;
import android.view.View;

import com.evnerel.pmmvy_application.R;

import app.listeners.SwitchClickListener;
import base.ActivityHolder;

/**
 * Track-status screen, opened from the citizen home card. It shows its layout only; the back
 * arrow returns to MainActivity2 (SwitchClickListener case 4).
 */
public class TrackStatusActivity extends ActivityHolder {

    public static int DEFAULT_VALUE;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_track_status, null, false);
        setContentView(root);
        View back = root.findViewById(R.id.back_iv);
        if (back != null) {
            back.setOnClickListener(new SwitchClickListener(this, 4));
        }
    }
}
