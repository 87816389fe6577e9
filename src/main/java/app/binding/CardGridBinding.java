package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds twenty-one CardViews plus a few labels and one spinner, all final and set once.
 */
public final class CardGridBinding implements w1.a_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  /**
   * The TextViews are placed between runs of cards. The constructor order has to keep this same
   * interleaving.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final CardView cardView9;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final CardView cardView11;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final CardView cardView12;

  @NonNull
  public final CardView cardView13;

  @NonNull
  public final CardView cardView14;

  @NonNull
  public final CardView cardView15;

  @NonNull
  public final CardView cardView16;

  @NonNull
  public final CardView cardView17;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final CardView cardView18;

  @NonNull
  public final CardView cardView19;

  @NonNull
  public final CardView cardView20;

  @NonNull
  public final CardView cardView21;

  public CardGridBinding(@NonNull ConstraintLayout root, @NonNull CardView cardView1,
      @NonNull LinearLayout layout1, @NonNull Spinner spinner1, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull CardView cardView4, @NonNull CardView cardView5,
      @NonNull TextView textView1, @NonNull CardView cardView6, @NonNull CardView cardView7,
      @NonNull TextView textView2, @NonNull CardView cardView8, @NonNull CardView cardView9,
      @NonNull CardView cardView10, @NonNull CardView cardView11, @NonNull TextView textView3,
      @NonNull CardView cardView12, @NonNull CardView cardView13, @NonNull CardView cardView14,
      @NonNull CardView cardView15, @NonNull CardView cardView16, @NonNull CardView cardView17,
      @NonNull TextView textView4, @NonNull CardView cardView18, @NonNull CardView cardView19,
      @NonNull CardView cardView20, @NonNull CardView cardView21) {
    this.root = root;
    this.cardView1 = cardView1;
    this.layout1 = layout1;
    this.spinner1 = spinner1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.textView1 = textView1;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.textView2 = textView2;
    this.cardView8 = cardView8;
    this.cardView9 = cardView9;
    this.cardView10 = cardView10;
    this.cardView11 = cardView11;
    this.textView3 = textView3;
    this.cardView12 = cardView12;
    this.cardView13 = cardView13;
    this.cardView14 = cardView14;
    this.cardView15 = cardView15;
    this.cardView16 = cardView16;
    this.cardView17 = cardView17;
    this.textView4 = textView4;
    this.cardView18 = cardView18;
    this.cardView19 = cardView19;
    this.cardView20 = cardView20;
    this.cardView21 = cardView21;
  }

  /**
   * Returns the root from the constructor. None of the cards is ever returned here.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
