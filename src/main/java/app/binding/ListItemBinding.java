package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A variant of any int value is accepted and stored unchecked.
 */
public final class ListItemBinding implements w1.a_2 {
  // Layout variant this binding was created for; every variant uses the same root
  public final int variant;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  public ListItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull RecyclerView recyclerView, int variant) {
    this.variant = variant;
    this.root = root;
    this.imageView = imageView;
    this.textView = textView;
    this.recyclerView = recyclerView;
  }

  /**
   * Every variant, including negative or unknown values, yields the same root.
   */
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
