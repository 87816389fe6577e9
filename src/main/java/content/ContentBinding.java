package content;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import base.RootHolder;

/**
 * Binding of the app bar include of the drawer screen: its CoordinatorLayout root, the form header
 * and the toolbar.
 */
public final class ContentBinding implements RootHolder {
    public final CoordinatorLayout root;
    public final TextView formHeader;
    public final Toolbar toolbar;
    public final int layoutType;

    public ContentBinding(CoordinatorLayout root, TextView formHeader, Toolbar toolbar,
                          int layoutType) {
        this.root = root;
        this.formHeader = formHeader;
        this.toolbar = toolbar;
        this.layoutType = layoutType;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
