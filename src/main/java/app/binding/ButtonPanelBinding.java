/*
 * Gives callers direct field access to the views of one panel layout, so they need not look each
 * view up. The constructor stores each argument in one field, and getRoot hands back the outer
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

public final class ButtonPanelBinding implements RootHolder {
  public final ConstraintLayout root;

  public final TextView aadhaarNameEt;

  public final TextView aadhaarVal;

  public final TextView addressEt;

  public final TextView approvedVal;

  public final TextView awcEt;

  public final TextView benIdEt;

  public final Button edit;

  public final TextView faceAuthVal;

  public final TextView fromDateEt;

  public final ConstraintLayout layout1;

  public final TextView userNameEt;

  /**
   * Arguments are bound only by position, and most of them are TextViews. Swapping two of them
   * still compiles but shows data in the wrong view. The Button that follows the sixth TextView
   * becomes edit, and the ConstraintLayout after fromDateEt's TextView becomes layout1, not the
   * root.
   */
  public ButtonPanelBinding(ConstraintLayout root, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      Button button1, TextView textView7, TextView textView8, ConstraintLayout constraintLayout1,
      TextView textView9) {
    this.root = root;
    this.aadhaarNameEt = textView1;
    this.aadhaarVal = textView2;
    this.addressEt = textView3;
    this.approvedVal = textView4;
    this.awcEt = textView5;
    this.benIdEt = textView6;
    this.edit = button1;
    this.faceAuthVal = textView7;
    this.fromDateEt = textView8;
    this.layout1 = constraintLayout1;
    this.userNameEt = textView9;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
