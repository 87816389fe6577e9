package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import ui.RootHolder;

/**
 * Holds six view references with root first, including two Material TextInputEditText fields.
 */
public final class NoteEditorBinding implements RootHolder {
  public final ConstraintLayout root;

  public final TextView textView1;

  public final LinearLayout linearLayout1;

  public final TextInputEditText textInputEditText1;

  public final TextInputEditText textInputEditText2;

  public final TextView textView2;

  /**
   * The two TextInputEditText parameters are adjacent, so passing them in swapped order compiles
   * and binds each field to the other view.
   */
  public NoteEditorBinding(ConstraintLayout root, TextView textView1, LinearLayout linearLayout1,
      TextInputEditText textInputEditText1, TextInputEditText textInputEditText2,
      TextView textView2) {
    this.root = root;
    this.textView1 = textView1;
    this.linearLayout1 = linearLayout1;
    this.textInputEditText1 = textInputEditText1;
    this.textInputEditText2 = textInputEditText2;
    this.textView2 = textView2;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
