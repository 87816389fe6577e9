/*
 * Groups a drawer layout, a ContentBinding and a navigation view passed in by the caller, and
 * returns the root drawer through RootHolder.
 */
package app.binding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import base.RootHolder;
import content.ContentBinding;

public final class DrawerBinding implements RootHolder {
    public final DrawerLayout root;
    public final ContentBinding contentBinding;
    public final DrawerLayout drawer;
    public final NavigationView navigationView;

    /**
     * root and drawerLayout are separate DrawerLayout parameters. getRoot reads only root, while
     * the drawer field keeps the second one.
     */
    public DrawerBinding(DrawerLayout root, ContentBinding contentBinding,
                          DrawerLayout drawerLayout, NavigationView navigationView) {
        this.root = root;
        this.contentBinding = contentBinding;
        this.drawer = drawerLayout;
        this.navigationView = navigationView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
