package base;

import androidx.viewbinding.ViewBinding;

/** The app's name for a view binding: gives the inflated root view. */
public interface RootHolder extends ViewBinding {
}
