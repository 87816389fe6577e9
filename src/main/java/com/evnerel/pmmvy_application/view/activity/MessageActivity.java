/*
 * Builds the message screen from activity_message and checks that three required views exist. It
 * then binds the root and the back icon into a ToggleImageBinding, tints the icon white and
 * attaches a NavigationClickListener to the binding's image view before showing the layout. A
 * missing view throws a NullPointerException naming the first ID that was not found.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnerel.pmmvy_application.R;

import views.ViewFinder;
import base.ActivityHolder;

import androidx.core.content.ContextCompat;

import app.binding.ToggleImageBinding;

import app.listeners.NavigationClickListener;

public class MessageActivity extends ActivityHolder
{
    public ToggleImageBinding binding;
    public static final int NO_VALUE = 0;
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View layoutInflater = this.getLayoutInflater().inflate(R.layout.activity_message, (ViewGroup)null, false);
        // viewId tracks the ID being checked, so the throw at the end names whichever lookup
        // failed first.
        int viewId = R.id.back_iv;
        ImageView backIv = (ImageView)ViewFinder.findChildView(layoutInflater, R.id.back_iv);
        if (backIv != null) {
            viewId = R.id.form_header;
            TextView formHeader = (TextView)ViewFinder.findChildView(layoutInflater, R.id.form_header);
            if (formHeader != null) {
                viewId = R.id.head_layout;
                LinearLayout headLayout = (LinearLayout)ViewFinder.findChildView(layoutInflater, R.id.head_layout);
                if (headLayout != null) {
                    // form_header and head_layout are checked for presence only; the binding keeps
                    // just the root and the back icon, and the value 0 is passed through as it
                    // stands.
                    this.binding = new ToggleImageBinding((ConstraintLayout)layoutInflater, backIv, 0);
                    backIv.setColorFilter(ContextCompat.getColor(this, R.color.white));
                    // The click handling uses code 3, which is interpreted inside
                    // NavigationClickListener.
                    this.binding.imageView.setOnClickListener(new NavigationClickListener(this, 3));
                    // The content comes from the binding's layout, which is set only after the
                    // tint and listener are in place.
                    this.setContentView(this.binding.getLayout());
                    return;
                }
            }
        }
        final String resourceName = layoutInflater.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
