package navigation;

import java.util.HashSet;
import java.util.Set;

public final class SelectionHolder {
    public final Set<Integer> selectedIds;

    public final s0.c_2 drawer;

    /**
     * Keeps the given set itself, so later changes to it show here.
     */
    public SelectionHolder(HashSet set, s0.c_2 drawerLayout) {
        this.selectedIds = set;
        this.drawer = drawerLayout;
    }
}
