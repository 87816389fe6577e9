/*
 * A RootHolder with no views, whose getRoot always returns null.
 */
package app.binding;

import android.view.View;

import base.RootHolder;

public final class EmptyBinding implements RootHolder {

    @Override
    public final View getRoot() {
        return null;
    }

}
