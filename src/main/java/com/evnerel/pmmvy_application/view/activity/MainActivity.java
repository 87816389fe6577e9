/*
 * Builds the home screen from activity_main and checks that seven required child views exist
 * before wrapping four of them in a CardListBinding. It then installs the toolbar as the action
 * bar, reads the user id and active user from the "MY_PREFS_NAME" preferences, hides the second
 * card and attaches a listener to each card. The options menu comes from R.menu.main, and a back
 * press finishes the activity.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.evnerel.pmmvy_application.R;

import views.ViewFinder;
import base.ActivityHolder;

import app.binding.CardListBinding;

import app.listeners.MultiActionClickListener3;
import app.listeners.MultiActionClickListener4;

public class MainActivity extends ActivityHolder {
    public CardListBinding binding;
    public String userId;
    public String activeUser;
    public static final int NO_VALUE = 0;
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With a null parent and attachToRoot false, the inflated root comes back detached; it
        // becomes the content view only after every lookup below succeeds.
        View layoutInflater = this.getLayoutInflater().inflate(R.layout.activity_main, (ViewGroup)null, false);
        // viewId always holds the ID being looked up, so a failed lookup falls through to the
        // throw at the end with that ID; for example, a missing toolbar reports R.id.toolbar.
        int viewId = R.id.app_bar;
        AppBarLayout appBarLayout = (AppBarLayout)ViewFinder.findChildView(layoutInflater, R.id.app_bar);
        if (appBarLayout != null) {
            viewId = R.id.fill_form;
            TextView fillForm = (TextView)ViewFinder.findChildView(layoutInflater, R.id.fill_form);
            if (fillForm != null) {
                viewId = R.id.fill_form_cv;
                CardView fillFormCv = (CardView)ViewFinder.findChildView(layoutInflater, R.id.fill_form_cv);
                if (fillFormCv != null) {
                    viewId = R.id.form_header;
                    TextView formHeader = (TextView)ViewFinder.findChildView(layoutInflater, R.id.form_header);
                    if (formHeader != null) {
                        viewId = R.id.logo;
                        ImageView imageView = (ImageView)ViewFinder.findChildView(layoutInflater, R.id.logo);
                        if (imageView != null) {
                            viewId = R.id.toolbar;
                            Toolbar toolbar = (Toolbar)ViewFinder.findChildView(layoutInflater, R.id.toolbar);
                            if (toolbar != null) {
                                viewId = R.id.track_status;
                                TextView trackStatus = (TextView)ViewFinder.findChildView(layoutInflater, R.id.track_status);
                                if (trackStatus != null) {
                                    viewId = R.id.track_status_cv;
                                    CardView trackStatusCv = (CardView)ViewFinder.findChildView(layoutInflater, R.id.track_status_cv);
                                    if (trackStatusCv != null) {
                                        // Only four of the seven checked views go into the
                                        // binding, since fill_form, form_header and logo are
                                        // checked for presence only. The cast requires the
                                        // layout's root element to be a ConstraintLayout.
                                        this.binding = new CardListBinding((ConstraintLayout)layoutInflater, fillFormCv, toolbar, trackStatusCv);
                                        this.setSupportActionBar(toolbar);
                                        // Each stored string is read with the field's current
                                        // value as the default; that value is null on a fresh
                                        // create, so a missing key leaves the field null.
                                        SharedPreferences sharedPreferences = this.getSharedPreferences("MY_PREFS_NAME", 0);
                                        this.userId = sharedPreferences.getString("userId", this.userId);
                                        this.activeUser = sharedPreferences.getString("activeUser", this.activeUser);
                                        // cardView2 starts out GONE, so the listener set on it
                                        // below has no visible effect until other code makes the
                                        // card visible.
                                        this.binding.cardView2.setVisibility(View.GONE);
                                        this.binding.cardView.setOnClickListener(new MultiActionClickListener3(this, 2));
                                        this.binding.cardView2.setOnClickListener(new MultiActionClickListener4(this, 1));
                                        // The content view is set last, once the binding exists
                                        // and both listeners are attached.
                                        this.setContentView(this.binding.root);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // readable resource name for the exception message.
        final String resourceName = layoutInflater.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        // The menu is inflated into the supplied Menu before delegating, so the superclass's
        // return value decides whether it is shown.
        this.getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        // The item id is read, but every selection is left to the superclass's handling.
        menuItem.getItemId();
        return super.onOptionsItemSelected(menuItem);
    }
    
    @Override
    public final void onBackPressed() {
        // finish() runs after the superclass has handled the back press.
        super.onBackPressed();
        this.finish();
    }
}
