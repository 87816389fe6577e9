/*
 * Dismisses the progress dialog of one of several screens. The index tells which kind of object
 * target is, and so how that dialog is reached. Cases 0 to 3 and 6 to 8 each cast target and
 * dismiss the dialog of the activity or fragment it holds. Indices 4, 5 and any other value fall
 * to default and do nothing.
 */
package app.listeners;

import app.migration.VillagesLoadedListener;

import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

public final class DeferredDismissRunnable implements Runnable {
    public final int index;
    public final Object target;

    public DeferredDismissRunnable(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void run() {
        // index and target must be paired correctly, or the cast throws ClassCastException. Any
        // other index does nothing.
        switch (index) {
            case 0: {
                // Index 0 reaches the activity through the callback's outer field, and index 8
                // reaches a fragment rather than an activity; the other cases use an activity
                // field.
                UpdateRegActivity.ResponseCallback callback = (UpdateRegActivity.ResponseCallback) target;
                callback.outer.progressDialog.dismiss();
                break;
            }

            case 1: {
                UpdateRegListCallback callback = (UpdateRegListCallback) target;
                callback.activity.progressDialog.dismiss();
                break;
            }

            case 2: {
                ResidencyListCallback callback = (ResidencyListCallback) target;
                callback.activity.progressDialog.dismiss();
                break;
            }

            case 3: {
                VerifySpinnerListener listener = (VerifySpinnerListener) target;
                listener.activity.progressDialog.dismiss();
                break;
            }

            case 6: {
                VerifyClosureCallback callback = (VerifyClosureCallback) target;
                callback.activity.progressDialog.dismiss();
                break;
            }

            case 7: {
                VerifyImmunCallback callback = (VerifyImmunCallback) target;
                callback.activity.progressDialog.dismiss();
                break;
            }

            case 8: {
                VillagesLoadedListener callback = (VillagesLoadedListener) target;
                callback.fragment.progressDialog.dismiss();
                break;
            }

            default: {
                break;
            }
        }
    }
}
