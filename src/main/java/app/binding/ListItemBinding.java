/*
 * Wraps a ConstraintLayout root holding a back ImageView, a header TextView and a RecyclerView,
 * together with an int variant supplied by the caller. Each child view is stored under two names.
 * getRoot delegates to getRootLayout, and both methods switch on variant.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListItemBinding implements androidx.viewbinding.ViewBinding {
  // Layout variant this binding was created for; every variant uses the same root
  public final int variant;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backIv;
  /**
   * backButton, headerTv and listRv are second names for backIv, textView and recyclerView, and
   * each pair holds one object.
   */
  public final ImageView backButton;

  @NonNull
  public final TextView textView;
  public final TextView headerTv;

  @NonNull
  public final RecyclerView recyclerView;
  public final RecyclerView listRv;

  /**
   * variant comes last and is stored without any range check. Any int, negative values included,
   * falls to the default branches, which return root just as case 0 does.
   */
  public ListItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull RecyclerView recyclerView, int variant) {
    this.variant = variant;
    this.root = root;
    this.backIv = imageView;
    this.backButton = imageView;
    this.textView = textView;
    this.headerTv = textView;
    this.recyclerView = recyclerView;
    this.listRv = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 0:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }
}
