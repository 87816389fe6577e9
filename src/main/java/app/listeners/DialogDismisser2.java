/*
 * Click listener that closes the AlertDialog it was given at construction; it keeps no other
 * state.
 */
package app.listeners;

public final class DialogDismisser2 implements android.view.View.OnClickListener {
    public final android.app.AlertDialog dialog;

    public DialogDismisser2(android.app.AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        this.dialog.dismiss();
    }
}
