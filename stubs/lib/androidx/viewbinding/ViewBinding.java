// Stands in for the androidx viewbinding library's ViewBinding interface (not served here).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
