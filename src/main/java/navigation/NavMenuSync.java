/*
 * Keeps a NavigationView's menu check marks in step with the NavController's current destination
 * by checking each top-level item exactly when NavigationChecks.matchesDestination matches its id.
 * The view is held weakly, so once it has been collected, the next destination change removes this
 * listener from the stored controller and returns without touching any menu.
 */
package navigation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class NavMenuSync implements NavController.OnDestinationChangedListener {

    public final WeakReference<NavigationView> navigationViewRef;
    public final NavController navController;

    public NavMenuSync(WeakReference<NavigationView> navigationViewRef,
                       NavController navController) {
        this.navigationViewRef = navigationViewRef;
        this.navController = navController;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // The view may be gone by now, because only a weak reference is kept.
        NavigationView navigationView = (NavigationView) this.navigationViewRef.get();
        if (navigationView == null) {
            NavController navController = this.navController;
            navController.getClass();
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = navigationView.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "view.menu");
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
            // Every item's state is recomputed, so an item that was checked earlier is cleared
            // when it no longer matches.
            item.setChecked(ab.NavigationChecks.matchesDestination(destination, item.getItemId()));
        }
    }
}
