package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.RootHolder;

/**
 * Holds only root and one CardView. getRoot returns root, not the CardView.
 */
public final class CardItemBinding implements RootHolder {
  public final ConstraintLayout root;

  public final CardView cardView1;

  public CardItemBinding(ConstraintLayout root, CardView cardView1) {
    this.root = root;
    this.cardView1 = cardView1;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
