/*
 * Home screen that inflates its layout, checks that each required child view exists, and keeps the
 * fill-form card in a CardItemBinding. Creation fails with a NullPointerException naming the first
 * absent view. Otherwise the layout becomes the content, and the system all-files access settings
 * page opens when that access is missing. The card then gets a SwitchClickListener. Any touch
 * while a view holds focus first hides the soft keyboard, and storage permission results for
 * request code 200 are reported with a toast.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.evnerel.pmmvy_application.R;

import base.ActivityHolder;
import app.binding.CardItemBinding;
import app.listeners.SwitchClickListener;
import views.ViewFinder;

public class HomeActivity extends ActivityHolder {

    /**
     * Set only at the end of a successful lookup in onCreate, so it is null before then; onCreate
     * reads fillFormCv from it to attach the click listener.
     */
    public CardItemBinding binding;

    /**
     * Runs for every touch before any child view sees it; the keyboard is hidden with flags 0 and
     * the event still goes to the superclass, whose result is returned, so taps keep working
     * normally.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root can be checked before it becomes the content.
        View view = getLayoutInflater().inflate(R.layout.activity_home, null, false);

        // Look up every view the layout must contain; the first missing one is reported below
        int missingId = 0;
        // Each step stores the ID before its lookup, so a break leaves missingId on the view that
        // was not found. For example, if form_header is absent the block stops there and the
        // exception below names that resource. Reaching the end builds the binding and resets
        // missingId to 0.
        bind:
        {
            missingId = R.id.app_tv;
            if ((TextView) ViewFinder.find(view, missingId) == null) {
                break bind;
            }
            missingId = R.id.app_tv1;
            if ((TextView) ViewFinder.find(view, missingId) == null) {
                break bind;
            }
            missingId = R.id.fill_form;
            if ((TextView) ViewFinder.find(view, missingId) == null) {
                break bind;
            }
            missingId = R.id.fill_form_cv;
            CardView fillFormCv = (CardView) ViewFinder.find(view, missingId);
            if (fillFormCv == null) {
                break bind;
            }
            missingId = R.id.form_header;
            if ((TextView) ViewFinder.find(view, missingId) == null) {
                break bind;
            }
            missingId = R.id.imageView4;
            if ((ImageView) ViewFinder.find(view, missingId) == null) {
                break bind;
            }
            missingId = R.id.linearLayout5;
            if ((LinearLayout) ViewFinder.find(view, missingId) == null) {
                break bind;
            }
            missingId = R.id.pmmvy_layout;
            if ((LinearLayout) ViewFinder.find(view, missingId) == null) {
                break bind;
            }
            missingId = R.id.scrollView;
            if ((NestedScrollView) ViewFinder.find(view, missingId) == null) {
                break bind;
            }
            binding = new CardItemBinding((ConstraintLayout) view, fillFormCv);
            missingId = 0;
        }
        if (missingId != 0) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(view);

        // startActivity does not block, so the rest of onCreate runs while the settings page is
        // open; access granted there is not rechecked here.
        if (!Environment.isExternalStorageManager()) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);

        }

        binding.fillFormCv.setOnClickListener(new SwitchClickListener(this,1));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * super is not called. For request code 200 with a non-empty result, only the first two
     * results choose the toast, and both must be granted for the granted message.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 200 && grantResults.length > 0) {

            boolean readPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean wPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            boolean aPermission = grantResults[2] == PackageManager.PERMISSION_GRANTED;

            if (readPermission && wPermission) {
                Toast.makeText(this, "Permission Granted..", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(this, "Permission Denied.", Toast.LENGTH_SHORT).show();

            }

        }
    }


    public static final int NO_FLAG = 0;


}
