/*
 * Stores a set of integer ids and an Openable drawer together; it has no behaviour of its own.
 */
package navigation;

import androidx.customview.widget.Openable;

import java.util.Set;

public final class SelectionHolder {
    public final Set<Integer> selectedIds;

    public final Openable drawer;

    public SelectionHolder(Set<Integer> set, Openable drawerLayout) {
        this.selectedIds = set;
        this.drawer = drawerLayout;
    }
}
