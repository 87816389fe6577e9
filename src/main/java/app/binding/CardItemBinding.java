/*
 * Wraps one layout whose only named child is a card view, exposing it as fillFormCv beside the
 * root that getRoot returns.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

public final class CardItemBinding implements RootHolder {
  public final ConstraintLayout root;

  public final CardView fillFormCv;

  public CardItemBinding(ConstraintLayout root, CardView cardView1) {
    this.root = root;
    this.fillFormCv = cardView1;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
