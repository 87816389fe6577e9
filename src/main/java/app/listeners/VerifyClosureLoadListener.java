/*
 * Stores the district names, selects the first beneficiary's district in districtSpinner, then
 * dismisses the progress dialog one second later through the object that ListLogger.selectItem
 * returns.
 */
package app.listeners;

import app.beneficiary.ClosureReasonsCallback;
import logging.ListLogger;
import com.evnerel.pmmvy_application.view.activity.VerifyClosureActivity;

import java.util.ArrayList;

public final class VerifyClosureLoadListener implements ClosureReasonsCallback {
   public final VerifyClosureActivity activity;

   public VerifyClosureLoadListener(VerifyClosureActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onResult(ArrayList<String> names, ArrayList<String> codes) {
      this.activity.districtNames = names;
      // names and codes must be parallel lists. beneficiaries must be non-empty, and a code
      // missing from codes gives -1, which makes get throw IndexOutOfBoundsException.
      int index = codes.indexOf(this.activity.beneficiaries.get(0).districtCode);
      ListLogger.selectItem(this.activity.binding.districtSpinner, this.activity.districtNames.get(index)).postDelayed(this.activity.progressDialog::dismiss, 1000L);
   }
}
