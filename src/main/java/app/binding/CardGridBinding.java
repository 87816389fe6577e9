/*
 * Binds a screen made of CardView tiles, four caption TextViews, a marquee-style TextView among
 * them, and one LinearLayout with a Spinner, all under a ConstraintLayout root. The constructor
 * takes the views already found and stores each in a final field. A few fields are second names
 * for the same view, so code using either name reaches one widget. getRoot returns the root layout
 * that a host attaches or sets as content.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardGridBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout root;
  /**
   * rootView is assigned the same object as root, and getRoot returns root, so both names give the
   * layout the caller passed first.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView aadhaarUpdateCv;

  /**
   * closureLayout and manualLayout both receive the layout1 argument, and closureSpinner and
   * manualSpinner both receive spinner1. Showing, hiding or changing the selection under one name
   * is therefore seen under the other.
   */
  @NonNull
  public final LinearLayout closureLayout;
  public final LinearLayout manualLayout;

  @NonNull
  public final Spinner closureSpinner;
  public final Spinner manualSpinner;

  @NonNull
  public final CardView dueListCv;

  @NonNull
  public final CardView eligibilityReportCv;

  @NonNull
  public final CardView ffFaceAuthCv;

  @NonNull
  public final CardView fieldVisitCv;

  @NonNull
  public final TextView fieldVisitTv;

  @NonNull
  public final CardView fillFormCv;

  @NonNull
  public final CardView manualCv;

  @NonNull
  public final TextView marqueeTv;

  @NonNull
  public final CardView pendancyReportCv;

  @NonNull
  public final CardView searchBeneCv;

  @NonNull
  public final CardView searchPreBeneCv;

  @NonNull
  public final CardView updateChildBirthCv;

  @NonNull
  public final TextView updateChildBirthTv;

  @NonNull
  public final CardView updateClouserCv;

  @NonNull
  public final CardView updateFrsCv;

  @NonNull
  public final CardView updateNpciCv;

  @NonNull
  public final CardView updatePreRegCv;

  @NonNull
  public final CardView updateReg1Cv;

  @NonNull
  public final CardView updateRegCv;

  @NonNull
  public final TextView updateRegTv;

  @NonNull
  public final CardView updateRpCv;

  @NonNull
  public final CardView verifyClosureCv;

  @NonNull
  public final CardView verifyReg1Cv;

  @NonNull
  public final CardView verifyReg2Cv;

  /**
   * Order alone decides the wiring, and TextViews are interleaved with the cards: textView1
   * follows cardView5 and becomes fieldVisitTv, textView2 becomes marqueeTv, textView3
   * updateChildBirthTv and textView4 updateRegTv. cardView1 is aadhaarUpdateCv and cardView21 is
   * verifyReg2Cv.
   */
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
    this.rootView = root;
    // Each of the 21 CardView parameters lands in exactly one card field, in the order the fields
    // are declared, so inserting a card means inserting its parameter at the matching position.
    this.aadhaarUpdateCv = cardView1;
    this.closureLayout = layout1;
    this.manualLayout = layout1;
    this.closureSpinner = spinner1;
    this.manualSpinner = spinner1;
    this.dueListCv = cardView2;
    this.eligibilityReportCv = cardView3;
    this.ffFaceAuthCv = cardView4;
    this.fieldVisitCv = cardView5;
    this.fieldVisitTv = textView1;
    this.fillFormCv = cardView6;
    this.manualCv = cardView7;
    this.marqueeTv = textView2;
    this.pendancyReportCv = cardView8;
    this.searchBeneCv = cardView9;
    this.searchPreBeneCv = cardView10;
    this.updateChildBirthCv = cardView11;
    this.updateChildBirthTv = textView3;
    this.updateClouserCv = cardView12;
    this.updateFrsCv = cardView13;
    this.updateNpciCv = cardView14;
    this.updatePreRegCv = cardView15;
    this.updateReg1Cv = cardView16;
    this.updateRegCv = cardView17;
    this.updateRegTv = textView4;
    this.updateRpCv = cardView18;
    this.verifyClosureCv = cardView19;
    this.verifyReg1Cv = cardView20;
    this.verifyReg2Cv = cardView21;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
