/*
 * Global-layout listener that keeps a NavigationView's inset drawing in step with where the view
 * sits on screen. On each layout pass it checks whether the view's top edge is at screen y 0, and
 * it updates the InsetsHolder flag and the menu's top padding when that changes. It then sets the
 * top inset foreground, and the bottom one when a hosting activity is found.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

import menu.InsetsHolder;

public final class NavigationInsetListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NavigationView navigationView;

    public NavigationInsetListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onGlobalLayout() {
        this.navigationView.getLocationOnScreen(this.navigationView.s);
        boolean top = false;
        if (this.navigationView.s[1] == 0) {
            top = true;
        }
        InsetsHolder presenter = navigationView.p;
        // Padding is recomputed only when the flag flips, so repeated layout passes leave it
        // alone. A header-less view at y 0 gets topPadding; any other case gets 0.
        if (presenter.behindStatusBar != top) {
            presenter.behindStatusBar = top;
            int paddingTop = presenter.headerLayout.getChildCount() == 0 && presenter.behindStatusBar ? presenter.topPadding : 0;
            View menuView = presenter.menuView;
            menuView.setPadding(0, paddingTop, 0, menuView.getPaddingBottom());
        }
        this.navigationView.setDrawTopInsetForeground(top && this.navigationView.v);
        // Walk the ContextWrapper chain to find the hosting activity
        Context context = this.navigationView.getContext();
        Activity parent = null;
        // The context may be wrapped several times, so base contexts are unwrapped until an
        // Activity appears. If none appears, parent stays null and the bottom foreground is left
        // unchanged.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                parent = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (parent != null) {
            View root = parent.findViewById(android.R.id.content);
            boolean heightCurrent = root.getHeight() == this.navigationView.getHeight();
            // A navigation bar color with alpha 0 is fully transparent, which turns off the bottom
            // foreground.
            boolean bg = Color.alpha(parent.getWindow().getNavigationBarColor()) != 0;
            this.navigationView.setDrawBottomInsetForeground(heightCurrent && bg && this.navigationView.w);
        }
    }
}
