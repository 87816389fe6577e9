package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.RootHolder;

/**
 * Holds twelve view references with root first. constraintLayout1 is a second ConstraintLayout,
 * kept in its own field apart from root.
 */
public final class ButtonPanelBinding implements RootHolder {
  public final ConstraintLayout root;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final Button button1;

  public final TextView textView7;

  public final TextView textView8;

  public final ConstraintLayout constraintLayout1;

  public final TextView textView9;

  /**
   * root and constraintLayout1 share a type, so passing them in the wrong order still compiles,
   * and getRoot would then return constraintLayout1.
   */
  public ButtonPanelBinding(ConstraintLayout root, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      Button button1, TextView textView7, TextView textView8, ConstraintLayout constraintLayout1,
      TextView textView9) {
    this.root = root;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.button1 = button1;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.constraintLayout1 = constraintLayout1;
    this.textView9 = textView9;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
