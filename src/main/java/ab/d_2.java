package ab;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Set;

import views.ViewFinder;

/** R8-merged static helpers: binding view lookup and the navigation-ui destination checks. */
public final class d_2 {
    private d_2() {
    }

    public static <T extends View> T f(View root, int id) {
        return ViewFinder.findChildViewById(root, id);
    }

    /** True if the destination or one of its parents has the id. */
    public static boolean i(NavDestination destination, int destId) {
        NavDestination current = destination;
        while (current.getId() != destId && current.getParent() != null) {
            current = current.getParent();
        }
        return current.getId() == destId;
    }

    /** True if the destination or one of its parents is in the set. */
    public static boolean j(NavDestination destination, Set<Integer> destinationIds) {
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
    public static BottomSheetBehavior d(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                return d((View) parent);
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
