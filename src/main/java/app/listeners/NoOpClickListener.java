/*
 * Click listener whose onClick does nothing, so clicks on its view have no effect.
 */
package app.listeners;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {



     @Override
     public void onClick(View v) {}
}
