package navigation;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.evnerel.pmmvy_application.R;

import j1.h_2;
import j1.q_2;
import j1.r_2;
import j1.v_2;

import w3.s_2;

/**
 * Serves two unrelated callbacks, and the two fields are cast to different types depending on
 * which one runs.
 */
public final class NavigationClickHandler implements NavigationView.a_2,
        s_2.a_2 {

    public final Object navController;
    public final Object navigationView;

    public NavigationClickHandler(Object navController, Object navigationView) {
        this.navController = navController;
        this.navigationView = navigationView;
    }

    @Override
    public final boolean a(MenuItem menuItem) {
        h_2 navController2 = (h_2) this.navController;
        View view = (NavigationView) this.navigationView;
        x8.h_2.f(navController2, "$navController");
        x8.h_2.f(view, "$navigationView");
        x8.h_2.f(menuItem, "item");
        q_2 currentDestination = navController2.g();
        x8.h_2.c(currentDestination);
        r_2 routeGraph = currentDestination.b;
        x8.h_2.c(routeGraph);
        boolean handled = false;
        Object itemDestination = routeGraph.o(menuItem.getItemId(), true);
        int enterAnim = R.animator.nav_default_enter_anim;
        int exitAnim = R.animator.nav_default_exit_anim;
        int popEnterAnim = R.animator.nav_default_pop_enter_anim;
        int popExitAnim = R.animator.nav_default_pop_exit_anim;
        // Destinations of type a_3 get the R.anim resources in place of the R.animator ones.
        if (itemDestination instanceof j1.a_2.a_3) {
            enterAnim = R.anim.nav_default_enter_anim;
            exitAnim = R.anim.nav_default_exit_anim;
            popEnterAnim = R.anim.nav_default_pop_enter_anim;
            popExitAnim = R.anim.nav_default_pop_exit_anim;
        }
        int popUpTo = -1;
        boolean saveState = false;
        // items outside the secondary order categories pop up to the graph's start destination
        if ((menuItem.getOrder() & 196608) == 0) {
            // saveState is set only together with popUpTo, so secondary items keep -1 and false.
            popUpTo = r_2.a_2.a(navController2.i()).q;
            saveState = true;
        }
        v_2 navOptions = new v_2(true, true, popUpTo, false, saveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
        // An IllegalArgumentException from l leaves handled false, so a failed navigation reports
        // the click as unhandled and keeps the drawer open.
        try {
            navController2.l(menuItem.getItemId(), navOptions);
            int itemId = menuItem.getItemId();
            q_2 destination = navController2.g();
            // The click counts only if the destination reached afterwards matches the item id by
            // d_2.i, not just because l returned.
            if (destination != null && ab.d_2.i(destination, itemId)) {
                handled = true;
            }
        } catch (IllegalArgumentException unused) {
        }
        if (handled) {
            ViewParent parent = view.getParent();
            // A drawer parent is closed. Otherwise, if d_2.d finds a bottom sheet behaviour for
            // the view, it receives C(5).
            if (parent instanceof s0.c_2) {
                ((s0.c_2) parent).close();
            } else {
                BottomSheetBehavior behavior = ab.d_2.d(view);
                if (behavior != null) {
                    behavior.C(5);
                }
            }
        }
        return handled;
    }

    @Override
    public final Object apply(Object obj) {
        s_2 workSpec = (s_2) this.navController;
        p3.s_2 key = (p3.s_2) this.navigationView;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        m3.b_2 eventTable = s_2.o;
        Long contextId = s_2.I(database, key);
        if (contextId == null) {
            return Boolean.FALSE;
        }
        // LIMIT 1 makes this an existence check, and the cursor is closed in finally even if
        // moveToNext throws.
        Cursor rawQuery = workSpec.H().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
        try {
            return Boolean.valueOf(rawQuery.moveToNext());
        } finally {
            rawQuery.close();
        }
    }
}
