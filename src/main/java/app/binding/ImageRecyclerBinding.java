/*
 * Stores a ConstraintLayout root, a back ImageView and a RecyclerView exactly as the caller passes
 * them, and getRoot returns that root for the host to display.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageRecyclerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView totalListRv;

  /**
   * Arguments map by order: imageView goes to backIv and recyclerView to totalListRv.
   */
  public ImageRecyclerBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.backIv = imageView;
    this.totalListRv = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
