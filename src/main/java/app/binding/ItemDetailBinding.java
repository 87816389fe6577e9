/*
 * Binds a detail screen's text views, an end-date input, a reason spinner, a back image and two
 * buttons. The constructor then repeats the same views under the names the residency screen uses.
 * No new views are created, and getRoot returns root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

public final class ItemDetailBinding implements RootHolder {
  public final ConstraintLayout root;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final ImageView backIv;

  public final TextView textView5;

  public final Button button1;

  public final EditText endDateEt;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final Button print;

  public final Spinner reasonSpinner;

  public final TextView textView9;

  /** The names the residency screen's listeners read. */
  public final Spinner residencySpinner;

  /**
   * These are second names for textView1 to textView9, assigned in a shuffled order:
   * aadhaarAuthText is textView1, solvavikIdText is textView4 and instituteText is textView9. Read
   * the mapping from the constructor, not from the declaration order.
   */
  public final TextView solvavikIdText, residencyPeriodText, nameText, instituteText, solvavikIdInput,
      aadhaarAuthText, aadharNoText, dobText, phoneText;

  /**
   * cancel is button1 and endDateInput is endDateEt. print and backIv have no second names.
   */
  public final Button cancel;

  public final EditText endDateInput;

  /**
   * startDateInput is the same TextView as residencyPeriodText (textView7), so writing a start
   * date through one replaces what the other shows.
   */
  public final TextView startDateInput;

  /**
   * Nine TextView parameters in a row feed both the numbered fields and the shuffled aliases.
   * Moving one argument silently changes two names at once.
   */
  public ItemDetailBinding(ConstraintLayout root, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, ImageView imageView1, TextView textView5,
      Button button1, EditText editText1, TextView textView6, TextView textView7,
      TextView textView8, Button button2, Spinner spinner1, TextView textView9) {
    this.root = root;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.backIv = imageView1;
    this.textView5 = textView5;
    this.button1 = button1;
    this.endDateEt = editText1;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.print = button2;
    this.reasonSpinner = spinner1;
    this.textView9 = textView9;
    this.residencySpinner = spinner1;
    this.aadhaarAuthText = textView1;
    this.dobText = textView2;
    this.phoneText = textView3;
    this.solvavikIdText = textView4;
    this.solvavikIdInput = textView5;
    this.aadharNoText = textView6;
    this.residencyPeriodText = textView7;
    this.nameText = textView8;
    this.instituteText = textView9;
    this.cancel = button1;
    this.endDateInput = editText1;
    this.startDateInput = textView7;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
