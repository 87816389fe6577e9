/*
 * Static pass-through to ViewFinder.findChildViewById with the same root and id. The private
 * constructor prevents instances.
 */
package app.util;

import android.view.View;

import views.ViewFinder;

/** AadhaarListItemBinding's name for ViewFinder.findChildViewById. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static View findChildViewById(View root, int id) {
        return ViewFinder.findChildViewById(root, id);
    }
}
