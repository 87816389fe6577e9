/*
 * Holds a screen's image and list view together with an int kind. backIv and image name one
 * ImageView, and totalListRv and list name one RecyclerView. getRoot reaches the root through
 * getLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import base.RootHolder;

public final class ListHolderBinding implements RootHolder {
  public final ConstraintLayout root;

  public final ImageView backIv;

  public final ImageView image;

  public final RecyclerView totalListRv;

  public final RecyclerView list;

  public final int kind;

  public ListHolderBinding(ConstraintLayout root, ImageView image, RecyclerView list, int kind) {
    this.kind = kind;
    this.root = root;
    this.backIv = image;
    this.image = image;
    this.totalListRv = list;
    this.list = list;
  }

  @Override
  public View getRoot() {
    // Both branches delegate to getLayout, so the returned view does not depend on kind.
    switch (kind) {
      case 0: return getLayout();
      default: return getLayout();
    }
  }

  public ConstraintLayout getLayout() {
    // kind is read only by these switches, and root comes back for 0 and for any other value,
    // negatives included.
    switch (kind) {
      case 0: return root;
      default: return root;
    }
  }
}
