/*
 * Main screen of a logged-in session, built around a navigation drawer and a toolbar. onCreate
 * inflates the layout, checks each required view, and reads the session fields from the
 * "MY_PREFS_NAME" preferences. It sends the user back to login when the stored version code
 * exceeds 88; otherwise it wires the toolbar, drawer toggle and navigation controller, then queues
 * a request to remove the stored pre-token. The back button and the drawer's logout entry both
 * confirm in a dialog, clear the preferences, start LoginActivity, send a logout call for userId
 * and finish. A spinner in the options menu switches the locale and recreates the activity, which
 * runs this setup again.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.Openable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.evnerel.pmmvy_application.R;

import app.beneficiary.AesCipher;
import app.beneficiary.FaceAuthErrorListener;
import app.beneficiary.PmmvyApiClient;
import app.beneficiary.PreTokenCallback;
import app.binding.DrawerBinding;
import app.listeners.TokenLogListener;
import content.ContentBinding;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import navigation.NavMenuSync;
import navigation.NavigationClickHandler;
import navigation.SelectionHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import views.ViewFinder;

public class MainActivity2 extends androidx.appcompat.app.AppCompatActivity implements AdapterView.OnItemSelectedListener,
        NavigationView.OnNavigationItemSelectedListener {

    /**
     * Holds the top-level destination ids and the drawer. It is built in onCreate and read by
     * onSupportNavigateUp, so it is null until setup has passed the version check.
     */
    public SelectionHolder appBarConfiguration;
    /**
     * Session values copied from preferences in onCreate; each keeps its current value, null on a
     * fresh instance, when its key is absent.
     */
    public String userId, userType, mobileNo, emailId, preToken;
    public String[] languageNames;
    public int versionCode;
    public String stateId;
    /**
     * Set to 1 or 2 by the two update-registration menu entries and saved under "regNo"; it stays
     * 0 until one of them is chosen.
     */
    public int selectedRegOption;
    /**
     * Client shared by the pre-token removal in onCreate and both logout paths; its lastStatusCode
     * is read inside the logout callbacks.
     */
    public PmmvyApiClient tokenPresenter = new PmmvyApiClient();
    public DrawerBinding binding;
    public ActionBarDrawerToggle drawerToggle;

    /**
     * Switches the app language by replacing the default Locale and the base context's resource
     * configuration.
     */
    public void setLanguage(String languageCode) {

        Configuration configuration = getBaseContext().getResources().getConfiguration();
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        configuration.locale = locale;

        getBaseContext().getResources().updateConfiguration(configuration,
                getBaseContext().getResources().getDisplayMetrics());

        // Recreating runs onCreate again, so the version check, the drawer setup and the pre-token
        // request all repeat under the new resources.
        recreate();

    }

    // Handles navigation drawer item selection
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent;
        // Only the two update-registration entries change selectedRegOption; the change-password
        // and logout entries open their screens and leave it as it was.
        switch (item.getItemId()) {
            case R.id.nav_update_reg:
                selectedRegOption = 1;
                break;

            case R.id.nav_update_reg2:
                selectedRegOption = 2;
                break;
            case R.id.nav_change:
                intent = new Intent(this, ChangePasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_logout:
                intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                break;
        }

        // Runs for every item, so "regNo" is rewritten even for change password or logout. In that
        // case it gets the previous option, or 0 if none was chosen.
        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("regNo", selectedRegOption);
        editor.apply();

        DrawerLayout drawerLayout = binding.drawer;
        drawerLayout.closeDrawer(8388611);
        return true;
    }

    @Override
    public void onBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to exit? ");
        // "yes" ends the session. The preferences are cleared first, then login is opened as a new
        // task with the back stack above it cleared.
        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.clear();
                editor.apply();

                Intent intent = new Intent(MainActivity2.this, LoginActivity.class);
                // set the new task and clear flags
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Log.d("User LogOut : ", "User logout successfully");
                // userId is read from the field, which clearing the preferences does not touch, so
                // the logout request still carries the id. The toast shows only when the client's
                // last status is "200" and the callback string is "Success".
                tokenPresenter.logOut(userId, new FaceAuthErrorListener() {
                    @Override
                    public void onError(String error) {
                        if (tokenPresenter.lastStatusCode.equals("200")) {
                            if (error.equals("Success")) {
                                Toast.makeText(MainActivity2.this, "Log out Successfully", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                });
                // finish runs at once, without waiting for the logout reply, so the toast relies
                // on the activity object that is already finishing.
                finish();
                dialog.dismiss();
            }
        });
        // "No" only closes the dialog and keeps the user on this screen.
        builder.setNegativeButton("No", new BackPressCancelListener());

        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ArrayList<>();
        // The layout is inflated by hand, without a parent, so each required view can be checked
        // before setContentView. The variable i tracks which id was looked up last, for the error
        // thrown at the end.
        View inflate1 = getLayoutInflater().inflate(R.layout.activity_main2, null, false);
        int i = R.id.app_bar_main;
        View rootView = ViewFinder.findChildViewById(inflate1, i);
        // Each nested check passes only if its view exists. Any miss falls through to the throw
        // below with i naming the missing id.
        if (rootView != null) {
            i = R.id.form_header;
            TextView textView = ViewFinder.findChildViewById(rootView, i);
            if (textView != null) {
                i = R.id.toolbar;
                Toolbar toolbar = ViewFinder.findChildViewById(rootView, i);
                if (toolbar != null) {
                    ContentBinding appBarBinding = new ContentBinding(
                            (CoordinatorLayout) rootView, textView,
                            toolbar,
                            5
                    );
                    i = R.id.nav_view;
                    NavigationView navigationView = ViewFinder.findChildViewById(inflate1, i);
                    if (navigationView != null) {
                        // The root of activity_main2 must be a DrawerLayout, or this cast throws.
                        // The same object is passed as both the binding root and its drawer.
                        DrawerLayout drawerLayout = (DrawerLayout) inflate1;
                        this.binding =
                                new DrawerBinding(drawerLayout, appBarBinding, drawerLayout, navigationView);

                        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);

                        // Each read uses the field's current value as its default.
                        this.userId = prefs.getString("userId", userId);
                        this.userType = prefs.getString("userType", userType);
                        this.mobileNo = prefs.getString("mobileNo", mobileNo);
                        this.emailId = prefs.getString("emailId", emailId);
                        this.versionCode = prefs.getInt("versionCode", versionCode);
                        this.stateId = prefs.getString("stateId", stateId);
                        this.preToken = prefs.getString("preToken", preToken);
                        // The stored versionCode is compared against the fixed 88: a stored 89
                        // sends the user to login, while 88 or lower continues. The login branch
                        // finishes this activity and returns before the setup below.
                        int versionCodeServer = 88;


                        if (versionCodeServer < versionCode) {
                            Toast.makeText(MainActivity2.this, "Application is not updated", Toast.LENGTH_LONG).
                                    show();
                            Intent intent = new Intent(MainActivity2.this, LoginActivity.class);
                            // set the new task and clear flags
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                            return;
                        }

                        // Any exception from encrypting userId is printed and setup continues.
                        try {
                            AesCipher.encrypt(userId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The layout is shown only after the version check, so the login branch
                        // never displays it.
                        setContentView(this.binding.root);

                        // onCreateOptionsMenu builds the language spinner from this array, so it
                        // must be loaded here first.
                        languageNames = getResources().getStringArray(R.array.languageSelectionList);
                        setSupportActionBar((Toolbar) this.binding.contentBinding.toolbar);
                        this.drawerToggle =
                                new ActionBarDrawerToggle(this, this.binding.drawer, (Toolbar) this.binding.contentBinding.toolbar,
                                        R.string.navigation_drawer_open, R.string.navigation_drawer_close);
                        navigationView = this.binding.navigationView;
                        navigationView.setNavigationItemSelectedListener(this);
                        View view = navigationView.getHeaderView(0);

                        // These ids are the top-level destinations. On them the toolbar shows the
                        // drawer icon instead of an up arrow, and onSupportNavigateUp opens the
                        // drawer.
                        int[] ids = new int[]{
                                R.id.nav_reg,
                                R.id.nav_mig_out,
                                R.id.nav_mig_in,
                                R.id.nav_child,
                                R.id.nav_clouser,
                                R.id.nav_update_reg,
                                R.id.nav_update_reg2,
                                R.id.nav_report1,
                                R.id.nav_report2,
                                R.id.nav_report3
                        };

                        Set<Integer> topLevelDestinations = new java.util.HashSet<Integer>();
                        int lengthLDestinations = ids.length;
                        for (int numLdes = 0; numLdes < lengthLDestinations; numLdes += 1) {
                            topLevelDestinations.add(ids[numLdes]);
                        }

                        // The set and the drawer are kept together so that onSupportNavigateUp can
                        // repeat the same top-level test the action bar uses.
                        appBarConfiguration = new SelectionHolder(topLevelDestinations, drawerLayout);
                        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);

                        NavigationUI.setupActionBarWithNavController(this, navController, new AppBarConfiguration.Builder(
                                appBarConfiguration.selectedIds).setOpenableLayout(appBarConfiguration.drawer).build());
                        // Replaces the activity as the drawer's item listener; from here on drawer
                        // clicks go to NavigationClickHandler with the nav controller.
                        navigationView.setNavigationItemSelectedListener(new NavigationClickHandler(navController, navigationView));
                        // The navigation view is held through a WeakReference, so the destination
                        // listener's reference alone does not keep the view reachable.
                        WeakReference navigationMenuSyncCallback =
                                new WeakReference<>(navigationView);
                        // NavMenuSync is called on every destination change, with the weak view
                        // reference and the controller.
                        navController.addOnDestinationChangedListener(new NavMenuSync(navigationMenuSyncCallback, navController));
                        // register the toggle as a drawer listener
                        ActionBarDrawerToggle drawerArrowDrawable = this.drawerToggle;
                        if (drawerArrowDrawable != null) {
                            // Registering the toggle lets it follow drawer slides and open or
                            // close events.
                            drawerLayout.addDrawerListener(drawerArrowDrawable);
                        }
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        // sync the toggle's indicator with the drawer state
                        this.drawerToggle.syncState();

                        TextView emailTitleId = (TextView) view.findViewById(R.id.user_em);
                        emailTitleId.setText("Login Id : " + emailId);
                        // userType only picks the title of the first update entry and the
                        // visibility of the second. The hiding below then sets both entries
                        // invisible again.
                        if (userType.equals("DEO Level")) {
                            navigationView.getMenu().findItem(R.id.nav_update_reg).setTitle("Edit/Verify (First Child)");
                            navigationView.getMenu().findItem(R.id.nav_update_reg2).setVisible(true);
                        } else {
                            navigationView.getMenu().findItem(R.id.nav_update_reg).setTitle("Update Registration Detail");
                            navigationView.getMenu().findItem(R.id.nav_update_reg2).setVisible(false);
                        }

                        // Of the drawer items looked up here, only logout keeps its inflated
                        // visibility; change password is hidden by the setVisible call that also
                        // returns it.
                        navigationView.getMenu().findItem(R.id.nav_reg).setVisible(false);
                        navigationView.getMenu().findItem(R.id.nav_mig_out).setVisible(false);
                        navigationView.getMenu().findItem(R.id.nav_mig_in).setVisible(false);
                        navigationView.getMenu().findItem(R.id.nav_clouser).setVisible(false);
                        navigationView.getMenu().findItem(R.id.nav_update_reg).setVisible(false);
                        navigationView.getMenu().findItem(R.id.nav_update_reg2).setVisible(false);
                        navigationView.getMenu().findItem(R.id.nav_child).setVisible(false);
                        navigationView.getMenu().findItem(R.id.nav_visit).setVisible(false);
                        navigationView.getMenu().findItem(R.id.nav_status).setVisible(false);
                        navigationView.getMenu().findItem(R.id.nav_report1).setVisible(false);
                        navigationView.getMenu().findItem(R.id.nav_report2).setVisible(false);
                        navigationView.getMenu().findItem(R.id.nav_report3).setVisible(false);
                        MenuItem logOutMenuButton = navigationView.getMenu().findItem(R.id.nav_logout);
                        MenuItem change = navigationView.getMenu().findItem(R.id.nav_change).setVisible(false);

                        // Returning true consumes the click, so the navigation listener does not
                        // also handle logout. As in the back-press path, the preferences are
                        // cleared and login is started before the reply; the toast needs "200"
                        // and "Success".
                        // finish() runs on "yes" in any case.
                        logOutMenuButton.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {

                                AlertDialog.Builder builder =
                                        new AlertDialog.Builder(MainActivity2.this);
                                builder.setMessage("Are you sure you want to exit? ");
                                builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Log.d("User LogOut : ", "User logout successfully");
                                        SharedPreferences prefs =
                                                getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.clear();
                                        editor.apply();

                                        // Unlike the back-press path, this intent carries no task
                                        // flags, so login is pushed on the existing task before
                                        // this activity finishes.
                                        Intent intent = new Intent(MainActivity2.this, LoginActivity.class);
                                        startActivity(intent);
                                        tokenPresenter.logOut(userId, new FaceAuthErrorListener() {
                                            @Override
                                            public void onError(String error) {
                                                if (tokenPresenter.lastStatusCode.equals("200")) {
                                                    if (error.equals("Success")) {
                                                        Toast.makeText(MainActivity2.this, "Log out Successfully", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            }

                                        });
                                        finish();
                                        dialog.dismiss();
                                    }
                                });
                                // Cancelling only closes the dialog; the menu click was already
                                // consumed by returning true.
                                builder.setNegativeButton("No", new MenuLogoutCancelListener());
                                builder.show();

                                return true;
                            }
                        });

                        // Consuming the click opens change password without passing through the
                        // drawer's item listener.
                        change.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                Intent intent = new Intent(MainActivity2.this, ChangePasswordActivity.class);
                                startActivity(intent);
                                return true;
                            }
                        });

                        // The listener is stored on the client and also handed to
                        // PreTokenCallback. The call is queued, so onCreate returns before any
                        // reply arrives.
                        PmmvyApiClient apiClient = this.tokenPresenter;
                        String token = this.preToken;
                        TokenLogListener tokenLogListener = new TokenLogListener(MainActivity2.this);
                        System.out.println("Update pre token ..............................");
                        apiClient.pendingCallback = tokenLogListener;
                        apiClient.apiService.removePreToken(token).enqueue(new PreTokenCallback(apiClient, tokenLogListener));


                        return;
                    }
                    i = R.id.nav_view;
                }
            }
        } else {
            i = R.id.app_bar_main;
        }
        // Reached only when a required view is missing. For example, a missing toolbar leaves i at
        // R.id.toolbar, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate1.getResources().getResourceName(i)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_activity2, menu);

        // The language item's action view must be a Spinner, or this cast throws.
        MenuItem item = menu.findItem(R.id.language_spinner);
        Spinner spinner = (Spinner) item.getActionView();

        // The spinner's entries are the names loaded in onCreate; position indexes straight into
        // languageNames.
        spinner.setAdapter(new ArrayAdapter<String>(this, R.layout.activity_dropdown, languageNames));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each known name sets a fixed spinner index and its locale code. For example,
                // "English" selects index 1 and calls setLanguage("en"), which recreates the
                // activity. A name not listed here changes nothing.
                if (languageNames[position].equals("English")) {
                    spinner.setSelection(1);
                    setLanguage("en");
                } else if (languageNames[position].equals("हिन्दी")) {
                    spinner.setSelection(2);
                    setLanguage("hi");
                } else if (languageNames[position].equals("\u0985\u09b8\u09ae\u09c0\u09df\u09be")) {
                    spinner.setSelection(3);
                    setLanguage("as");
                } else if (languageNames[position].equals("ગુજરાતી")) {
                    spinner.setSelection(4);
                    setLanguage("gu");
                } else if (languageNames[position].equals("ಕನ್ನಡ")) {
                    spinner.setSelection(5);
                    setLanguage("kn");
                } else if (languageNames[position].equals("मराठी")) {
                    spinner.setSelection(6);
                    setLanguage("mr");
                } else if (languageNames[position].equals("മലയാളം")) {
                    spinner.setSelection(7);
                    setLanguage("ml");
                } else if (languageNames[position].equals("ਪੰਜਾਬੀ")) {
                    spinner.setSelection(8);
                    setLanguage("pa");
                } else if (languageNames[position].equals("தமிழ்")) {
                    spinner.setSelection(9);
                    setLanguage("ta");
                } else if (languageNames[position].equals("తెలుగు")) {
                    spinner.setSelection(10);
                    setLanguage("te");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        return true;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.language_spinner:

                break;

            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The two update entries store the option in the field but return before the preferences
        // are written. For example, picking the first one sets 1, which is saved only when a later
        // item reaches the write below.
        if (id == R.id.nav_update_reg) {
            selectedRegOption = 1;
            return true;
        }
        if (id == R.id.nav_update_reg2) {
            selectedRegOption = 2;
            return true;
        }

        // Every other item saves the current option under "regNo" and then falls through to the
        // default handling.
        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("regNo", selectedRegOption);
        editor.apply();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The controller is looked up on each call rather than kept in a field.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        SelectionHolder appBarConfiguration = this.appBarConfiguration;

        Openable openableLayout = appBarConfiguration.drawer;
        NavDestination current = navController.getCurrentDestination();

        Set<Integer> topLevelDestinations = appBarConfiguration.selectedIds;
        // Opening the drawer needs both a drawer and a current destination that NavigationChecks
        // matches against the top-level set; otherwise the controller goes up.
        if (openableLayout != null && current != null && ab.NavigationChecks.matchesAnyDestination(current, topLevelDestinations)) {
            openableLayout.open();
            return true;
        }

        // Below the top level the controller goes up: it pops its back stack, or after a deep
        // link starts a new task at the nearest parent and finishes this activity.
        if (navController.navigateUp()) {
            return true;
        }

        // The default handling runs only when the controller has nowhere to go up to.
        return super.onSupportNavigateUp();
    }

}
