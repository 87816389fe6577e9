package navigation;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;

import androidx.customview.widget.Openable;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.evnerel.pmmvy_application.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drawer item listener: navigates to the destination with the item's id.
 */
public final class NavigationClickHandler implements NavigationView.OnNavigationItemSelectedListener {

    public final Object navController;
    public final Object navigationView;

    public NavigationClickHandler(Object navController, Object navigationView) {
        this.navController = navController;
        this.navigationView = navigationView;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        NavController navController2 = (NavController) this.navController;
        View view = (NavigationView) this.navigationView;
        Intrinsics.checkNotNullParameter(navController2, "$navController");
        Intrinsics.checkNotNullParameter(view, "$navigationView");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        NavDestination currentDestination = navController2.getCurrentDestination();
        Intrinsics.checkNotNull(currentDestination);
        NavGraph routeGraph = currentDestination.getParent();
        Intrinsics.checkNotNull(routeGraph);
        boolean handled = false;
        Object itemDestination = routeGraph.findNode(menuItem.getItemId());
        int enterAnim = R.animator.nav_default_enter_anim;
        int exitAnim = R.animator.nav_default_exit_anim;
        int popEnterAnim = R.animator.nav_default_pop_enter_anim;
        int popExitAnim = R.animator.nav_default_pop_exit_anim;
        // Activity destinations get the R.anim resources in place of the R.animator ones.
        if (itemDestination instanceof ActivityNavigator.Destination) {
            enterAnim = R.anim.nav_default_enter_anim;
            exitAnim = R.anim.nav_default_exit_anim;
            popEnterAnim = R.anim.nav_default_pop_enter_anim;
            popExitAnim = R.anim.nav_default_pop_exit_anim;
        }
        int popUpTo = -1;
        boolean saveState = false;
        // items outside the secondary order categories pop up to the graph's start destination
        if ((menuItem.getOrder() & Menu.CATEGORY_SECONDARY) == 0) {
            // saveState is set only together with popUpTo, so secondary items keep -1 and false.
            popUpTo = findStartDestination(navController2.getGraph()).getId();
            saveState = true;
        }
        NavOptions navOptions = new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(popUpTo, false)
                .setEnterAnim(enterAnim).setExitAnim(exitAnim).setPopEnterAnim(popEnterAnim).setPopExitAnim(popExitAnim).build();
        // An IllegalArgumentException from navigate leaves handled false, so a failed navigation reports
        // the click as unhandled and keeps the drawer open.
        try {
            navController2.navigate(menuItem.getItemId(), null, navOptions);
            int itemId = menuItem.getItemId();
            NavDestination destination = navController2.getCurrentDestination();
            // The click counts only if the destination reached afterwards matches the item id by
            // NavigationChecks.matchesDestination, not just because navigate returned.
            if (destination != null && ab.NavigationChecks.matchesDestination(destination, itemId)) {
                handled = true;
            }
        } catch (IllegalArgumentException unused) {
        }
        if (handled) {
            ViewParent parent = view.getParent();
            // A drawer parent is closed. Otherwise, if NavigationChecks.findBottomSheetBehavior finds a bottom sheet behaviour for
            // the view, it is hidden.
            if (parent instanceof Openable) {
                ((Openable) parent).close();
            } else {
                BottomSheetBehavior behavior = ab.NavigationChecks.findBottomSheetBehavior(view);
                if (behavior != null) {
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        }
        return handled;
    }

    private static NavDestination findStartDestination(NavGraph graph) {
        NavDestination startDestination = graph;
        while (startDestination instanceof NavGraph) {
            NavGraph parent = (NavGraph) startDestination;
            startDestination = parent.findNode(parent.getStartDestination());
        }
        return startDestination;
    }
}
