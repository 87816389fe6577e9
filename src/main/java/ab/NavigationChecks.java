package ab;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Set;

/** The navigation-ui destination checks. */
public final class NavigationChecks {
    private NavigationChecks() {
    }

    /** True if the destination or one of its parents has the id. */
    public static boolean matchesDestination(NavDestination destination, int destId) {
        NavDestination current = destination;
        while (current.getId() != destId && current.getParent() != null) {
            current = current.getParent();
        }
        return current.getId() == destId;
    }

    /** True if the destination or one of its parents is in the set. */
    public static boolean matchesAnyDestination(NavDestination destination, Set<Integer> destinationIds) {
        NavDestination current = destination;
        do {
            if (destinationIds.contains(current.getId())) {
                return true;
            }
            current = current.getParent();
        } while (current != null);
        return false;
    }

    /** The BottomSheetBehavior of the nearest CoordinatorLayout child holding the view, or null. */
    public static BottomSheetBehavior findBottomSheetBehavior(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                return findBottomSheetBehavior((View) parent);
            }
            return null;
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            return null;
        }
        return (BottomSheetBehavior) behavior;
    }
}
