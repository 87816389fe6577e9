package navigation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import j1.h_2;
import j1.q_2;

import java.lang.ref.WeakReference;

/**
 * Holds the view weakly so this listener does not keep it alive after it is discarded.
 */
public final class NavMenuSync implements h_2.b_2 {

    public final WeakReference<NavigationView> navigationViewRef;
    public final h_2 navController;

    public NavMenuSync(WeakReference<NavigationView> navigationViewRef,
                       h_2 navController) {
        this.navigationViewRef = navigationViewRef;
        this.navController = navController;
    }

    @Override
    public final void a(h_2 controller, q_2 destination, Bundle bundle) {
        x8.h_2.f(controller, "controller");
        x8.h_2.f(destination, "destination");
        NavigationView navigationView = (NavigationView) this.navigationViewRef.get();
        // Once the view has been collected, the listener removes itself from the controller's list
        // p and stops being called.
        if (navigationView == null) {
            h_2 navController = this.navController;
            navController.getClass();
            navController.p.remove(this);
            return;
        }
        Menu menu = navigationView.getMenu();
        x8.h_2.e(menu, "view.menu");
        int size = menu.size();
        // Every item is set, so items that no longer match the destination are unchecked.
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            x8.h_2.b(item, "getItem(index)");
            item.setChecked(ab.d_2.i(destination, item.getItemId()));
        }
    }
}
