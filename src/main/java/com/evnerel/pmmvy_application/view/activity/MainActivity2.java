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

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.evnerel.pmmvy_application.R;

import app.beneficiary.AesCipher;
import app.beneficiary.FaceAuthErrorListener;
import app.beneficiary.PmmvyApiClient;
import app.beneficiary.PreTokenCallback;
import app.binding.DrawerBinding;
import app.listeners.TokenLogListener;
import app.views.AppBarBinding;

import j1.n_2;
import j1.o_2;
import j1.q_2;
import j1.r_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;

public class MainActivity2 extends f.d_2 implements AdapterView.OnItemSelectedListener,
        NavigationView.a_2 {

    public m1.b_2 appBarConfiguration;
    public String userId, userType, mobileNo, emailId, preToken;
    public String[] languageNames;
    public int versionCode;
    public String stateId;
    public int selectedRegOption;
    public PmmvyApiClient tokenPresenter = new PmmvyApiClient();
    public DrawerBinding binding;
    public f.c_2 drawerToggle;

    /**
     * Sets both the process-wide default locale and this context's resource configuration, then
     * recreates the activity. Without recreate(), views already on screen keep their old-language
     * strings; the new locale only applies to views inflated later.
     */
    public void setLanguage(String languageCode) {

        Configuration configuration = getBaseContext().getResources().getConfiguration();
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        configuration.locale = locale;

        getBaseContext().getResources().updateConfiguration(configuration,
                getBaseContext().getResources().getDisplayMetrics());

        recreate();

    }

    // Handles navigation drawer item selection
    @Override
    public boolean a(MenuItem item) {
        Intent intent;
        // Only the two update-registration items change selectedRegOption. Every other item keeps
        // the earlier value, which is still written to "regNo" below (0 if never set).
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

        // "regNo" lives in the same preferences file as the login session values read in onCreate.
        // Clearing that file on logout also drops it.
        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("regNo", selectedRegOption);
        editor.apply();

        DrawerLayout drawerLayout = null;
        drawerLayout.e(8388611);
        return true;
    }

    @Override
    public void onBackPressed() {

        // Back does not leave directly. It asks first, and "No" only closes the dialog.
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this);
        builder.a.f = "Are you sure you want to exit? ";
        builder.b("yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clearing the whole preferences file wipes the session values (userId, userType,
                // preToken and others). The next onCreate then sees null strings and versionCode
                // 0.
                SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.clear();
                editor.apply();

                Intent intent = new Intent(MainActivity2.this, LoginActivity.class);
                // set the new task and clear flags
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Log.d("User LogOut : ", "User logout successfully");
                // The user id comes from the field, so it is still available after the preferences
                // were cleared above. The toast needs both status "200" and the message "Success".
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
        AlertController.b_2 params = builder.a;
        params.i = "No";
        params.j = new BackPressCancelListener();

        builder.c();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ArrayList<>();
        // Required views are looked up by hand. i always holds the id being checked, so a missing
        // view falls through to the exception at the end of this method, which names that id.
        View inflate1 = getLayoutInflater().inflate(R.layout.activity_main2, null, false);
        int i = R.id.app_bar_main;
        View rootView = ab.d_2.f(inflate1, i);
        if (rootView != null) {
            i = R.id.form_header;
            TextView textView = (TextView) ab.d_2.f(rootView, i);
            if (textView != null) {
                i = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ab.d_2.f(rootView, i);
                if (toolbar != null) {
                    AppBarBinding appBarBinding = new AppBarBinding(
                            (CoordinatorLayout) rootView, textView,
                            toolbar,
                            5
                    );
                    i = R.id.nav_view;
                    NavigationView navigationView = (NavigationView) ab.d_2.f(inflate1, i);
                    if (navigationView != null) {
                        // The inflated root is itself the DrawerLayout, so it serves as both the
                        // binding root and the drawer.
                        DrawerLayout drawerLayout = (DrawerLayout) inflate1;
                        this.binding =
                                new DrawerBinding(drawerLayout, appBarBinding, drawerLayout, navigationView);

                        // Each read uses the field's current value as its default. On a fresh
                        // instance a missing key leaves the strings null and versionCode 0.
                        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);

                        this.userId = prefs.getString("userId", userId);
                        this.userType = prefs.getString("userType", userType);
                        this.mobileNo = prefs.getString("mobileNo", mobileNo);
                        this.emailId = prefs.getString("emailId", emailId);
                        this.versionCode = prefs.getInt("versionCode", versionCode);
                        this.stateId = prefs.getString("stateId", stateId);
                        this.preToken = prefs.getString("preToken", preToken);
                        // The stored versionCode is compared against the fixed 88: a stored 89
                        // sends the user to login, while 88 or lower continues. Either way, the
                        // setup below still runs, because this branch neither returns nor
                        // finishes.
                        int versionCodeServer = 88;


                        if (versionCodeServer < versionCode) {
                            Toast.makeText(MainActivity2.this, "Application is not updated", Toast.LENGTH_LONG).
                                    show();
                            Intent intent = new Intent(MainActivity2.this, LoginActivity.class);
                            // set the new task and clear flags
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }

                        try {
                            AesCipher.encrypt(userId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The content view is set only after every required view was found.
                        // Otherwise the exception below is thrown before anything is shown.
                        setContentView(this.binding.root);

                        languageNames = getResources().getStringArray(R.array.languageSelectionList);
                        setSupportActionBar((Toolbar) this.binding.contentBinding.toolbar);
                        this.drawerToggle =
                                new f.c_2(this, this.binding.drawer, (Toolbar) this.binding.contentBinding.toolbar);
                        navigationView = this.binding.navigationView;
                        navigationView.setNavigationItemSelectedListener(this);
                        // The drawer header is taken as the first child; it must contain
                        // R.id.user_em.
                        View view = navigationView.p.b.getChildAt(0);

                        // These become the top-level destinations. onSupportNavigateUp opens the
                        // drawer while the current destination is one of them, instead of going
                        // back.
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

                        appBarConfiguration = new m1.b_2(topLevelDestinations, drawerLayout);
                        j1.h_2 navController = v4.c_2.c(this);

                        navController.b(new m1.a_2(this, appBarConfiguration));
                        // This replaces the listener set a few lines above. From here on, drawer
                        // item taps go to this listener and no longer reach a(MenuItem).
                        navigationView.setNavigationItemSelectedListener(new m1.c_2(navController, navigationView));
                        // A weak reference lets the navigation view be collected with the activity
                        // even while the controller still holds this callback.
                        WeakReference navigationMenuSyncCallback =
                                new WeakReference<>(navigationView);
                        navController.b(new m1.d_2(navigationMenuSyncCallback, navController));
                        // register the toggle as a drawer listener
                        f.c_2 drawerArrowDrawable = this.drawerToggle;
                        if (drawerArrowDrawable != null) {
                            // The listener list is created lazily, so it must exist before the
                            // toggle is added to it.
                            if (drawerLayout.C == null) {
                                drawerLayout.C = new ArrayList<>();
                            }
                            drawerLayout.C.add(drawerArrowDrawable);
                        }
                        getSupportActionBar().m(true);
                        // sync the toggle's indicator with the drawer state
                        int startDrawerGravity = 8388611;
                        View drawerView = this.drawerToggle.b.f(startDrawerGravity);
                        float offset = (drawerView != null ? DrawerLayout.o(drawerView) : false) ? 1.0f : 0.0f;
                        this.drawerToggle.e(offset);
                        h.b_2 indicator = this.drawerToggle.c;
                        int startDrawerGravity2 = 8388611;
                        View drawerView2 = this.drawerToggle.b.f(startDrawerGravity2);
                        int defaultMessageId = (drawerView2 != null ? DrawerLayout.o(drawerView2) : false) ? this.drawerToggle.e : this.drawerToggle.d;
                        if (!this.drawerToggle.f && !this.drawerToggle.a.b()) {
                            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need" +
                                    " to call actionbar.setDisplayHomeAsUpEnabled(true);");
                            this.drawerToggle.f = true;
                        }
                        this.drawerToggle.a.a(indicator, defaultMessageId);

                        TextView emailTitleId = (TextView) view.findViewById(R.id.user_em);
                        emailTitleId.setText("Login Id : " + emailId);
                        // Only the exact string "DEO Level" gets the first-child title and second
                        // item. The hide block below runs afterwards, so the visibility set here
                        // is overridden.
                        if (userType.equals("DEO Level")) {
                            navigationView.getMenu().findItem(R.id.nav_update_reg).setTitle("Edit/Verify (First Child)");
                            navigationView.getMenu().findItem(R.id.nav_update_reg2).setVisible(true);
                        } else {
                            navigationView.getMenu().findItem(R.id.nav_update_reg).setTitle("Update Registration Detail");
                            navigationView.getMenu().findItem(R.id.nav_update_reg2).setVisible(false);
                        }

                        // Every listed destination ends up hidden, regardless of userType. Change
                        // password is hidden too but still gets a click listener; logout keeps its
                        // visibility.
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
                        // also handle logout. Unlike the back-press path, the preferences are
                        // cleared and login is started only after the "200" and "Success" reply.
                        // finish() runs on "yes" in any case.
                        logOutMenuButton.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {

                                androidx.appcompat.app.b_2.a_2 builder =
                                        new androidx.appcompat.app.b_2.a_2(MainActivity2.this);
                                builder.a.f = "Are you sure you want to exit? ";
                                builder.b("yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Log.d("User LogOut : ", "User logout successfully");
                                        tokenPresenter.logOut(userId, new FaceAuthErrorListener() {
                                            @Override
                                            public void onError(String error) {
                                                if (tokenPresenter.lastStatusCode.equals("200")) {
                                                    if (error.equals("Success")) {
                                                        SharedPreferences prefs =
                                                                getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                                                        SharedPreferences.Editor editor = prefs.edit();
                                                        editor.clear();
                                                        editor.apply();

                                                        Intent intent = new Intent(MainActivity2.this, LoginActivity.class);
                                                        startActivity(intent);
                                                        Toast.makeText(MainActivity2.this, "Log out Successfully", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            }

                                        });
                                        finish();
                                        dialog.dismiss();
                                    }
                                });
                                AlertController.b_2 params = builder.a;
                                params.i = "No";
                                params.j = new MenuLogoutCancelListener();
                                builder.c();

                                return true;
                            }
                        });

                        change.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                Intent intent = new Intent(MainActivity2.this, ChangePasswordActivity.class);
                                startActivity(intent);
                                return true;
                            }
                        });

                        // The pre-token update is queued last, after the UI is built. The same
                        // listener is stored on the client and handed to the callback; the token
                        // is null if none was saved.
                        PmmvyApiClient apiClient = this.tokenPresenter;
                        String token = this.preToken;
                        TokenLogListener tokenLogListener = new TokenLogListener(MainActivity2.this);
                        System.out.println("Update pre token ..............................");
                        apiClient.preTokenListener = tokenLogListener;
                        apiClient.apiService.updatePreToken(token).enqueue(new PreTokenCallback(apiClient, tokenLogListener));


                        return;
                    }
                    i = R.id.nav_view;
                }
            }
        } else {
            i = R.id.app_bar_main;
        }
        // Reached only when a required view is missing; i names the id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate1.getResources().getResourceName(i)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_activity2, menu);

        // languageNames must already be loaded. onCreate does that before the options menu is
        // created.
        MenuItem item = menu.findItem(R.id.language_spinner);
        Spinner spinner = (Spinner) item.getActionView();

        spinner.setAdapter(new ArrayAdapter<String>(this, R.layout.activity_dropdown, languageNames));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Matching is by the displayed name, so the array's texts must equal these
                // literals exactly. A name not listed leaves the language unchanged. Selection
                // indices 1 to 10 assume that order in the array, with position 0 used for another
                // entry.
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

    /**
     * The two update items return early, so only other items reach the save below. Those other
     * items store whatever option was chosen before, or 0 if none was.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_update_reg) {
            selectedRegOption = 1;
            return true;
        }
        if (id == R.id.nav_update_reg2) {
            selectedRegOption = 2;
            return true;
        }

        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("regNo", selectedRegOption);
        editor.apply();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        j1.h_2 navController = v4.c_2.c(this);
        m1.b_2 appBarConfiguration = this.appBarConfiguration;

        s0.c_2 openableLayout = appBarConfiguration.b;
        q_2 current = navController.g();

        Set<Integer> topLevelDestinations = appBarConfiguration.a;
        if (openableLayout != null && current != null && ab.d_2.j(current, topLevelDestinations)) {
            openableLayout.a();
            return true;
        }

        if (navController.h() == 1) {
            Activity activity = navController.b;
            Intent launchIntent;
            Bundle extras;
            if (activity != null && (launchIntent = activity.getIntent()) != null) {
                extras = launchIntent.getExtras();
            } else {
                extras = null;
            }
            // No deep-link id array in the launch extras means a new task is started at the
            // nearest parent, rather than trimming a stack.
            if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                // walk up to the first parent whose start destination is not the current one
                q_2 destination = navController.g();
                int destinationId;
                r_2 parent;
                do {
                    destinationId = destination.q;
                    parent = destination.b;
                    if (parent == null) {
                        // At the graph root there is no parent left, so the activity default
                        // handles up.
                        return super.onSupportNavigateUp();
                    }
                    destination = parent;
                } while (parent.u == destinationId);

                Bundle args = new Bundle();
                if (navController.b != null && navController.b.getIntent() != null) {
                    if (navController.b.getIntent().getData() != null) {
                        // The launch intent and any arguments matched from it are passed on only
                        // when it carries data, so the parent can read them.
                        args.putParcelable("android-support-nav:controller:deepLinkIntent", navController.b.getIntent());
                        r_2 graph = navController.c_4;
                        Intent intent = navController.b.getIntent();
                        q_2.b_2 match = graph.k(new o_2(intent));
                        if (match != null) {
                            args.putAll(match.a.d(match.b));
                        }
                    }
                }
                n_2 deepLinkBuilder = new n_2(navController);
                int parentId = destination.q;
                deepLinkBuilder.d.clear();
                deepLinkBuilder.d.add(new n_2.a_2(parentId, null));
                if (deepLinkBuilder.c != null) {
                    deepLinkBuilder.c();
                }
                deepLinkBuilder.b.putExtra("android-support-nav:controller:deepLinkExtras", args);
                // A new task is started at the parent, and this activity is finished so it does
                // not stay behind it.
                deepLinkBuilder.a().e();
                if (navController.b != null) {
                    navController.b.finish();
                }
                return true;
            }
            if (navController.f) {
                // relaunch the explicit deep link stack without its last destination
                Intent intent = navController.b.getIntent();
                Bundle deepLinkExtras = intent.getExtras();
                // Drops the last id and its arguments, then relaunches the rest. For example, ids
                // [A, B, C] relaunch as [A, B]. An empty array throws NoSuchElementException. The
                // argument list is read by the same index as the ids, so both must stay the same
                // length.
                int[] deepLinkIds = deepLinkExtras.getIntArray("android-support-nav:controller:deepLinkIds");
                ArrayList<Integer> destinationIds = new ArrayList<>(deepLinkIds.length);
                for (int deepLinkId : deepLinkIds) {
                    destinationIds.add(Integer.valueOf(deepLinkId));
                }
                ArrayList<Bundle> deepLinkArgs = deepLinkExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                if (destinationIds.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                int leafId = destinationIds.remove(ab.h_2.h(destinationIds)).intValue();
                if (deepLinkArgs != null) {
                    if (deepLinkArgs.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    deepLinkArgs.remove(ab.h_2.h(deepLinkArgs));
                }
                if (!destinationIds.isEmpty()) {
                    q_2 leaf = j1.h_2.e(navController.i(), leafId);
                    if (leaf instanceof r_2) {
                        leafId = r_2.a_2.a((r_2) leaf).q;
                    }
                    q_2 currentDestination = navController.g();
                    // The stack is relaunched only when the current destination is the dropped
                    // leaf. Otherwise control falls through to the activity default.
                    if (currentDestination != null && leafId == currentDestination.q) {
                        n_2 deepLinkBuilder = new n_2(navController);
                        Bundle bundle = f0.c_2.a(new n8.b_2<>("android-support-nav:controller:deepLinkIntent",
                                intent));
                        Bundle previousExtras = deepLinkExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                        if (previousExtras != null) {
                            bundle.putAll(previousExtras);
                        }
                        deepLinkBuilder.b.putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                        int index = 0;
                        for (Integer destinationIdValue : destinationIds) {
                            Bundle destinationArgs = deepLinkArgs != null ? deepLinkArgs.get(index) : null;
                            deepLinkBuilder.d.add(new n_2.a_2(destinationIdValue.intValue(), destinationArgs));
                            if (deepLinkBuilder.c != null) {
                                deepLinkBuilder.c();
                            }
                            index++;
                        }
                        deepLinkBuilder.a().e();
                        if (navController.b != null) {
                            navController.b.finish();
                        }
                        return true;
                    }
                }
            }
        } else if (!navController.g_4.isEmpty()) {
            q_2 destination = navController.g();
            if (navController.n(destination.q, true, false) && navController.c()) {
                return true;
            }
        }

        return super.onSupportNavigateUp();
    }

}
