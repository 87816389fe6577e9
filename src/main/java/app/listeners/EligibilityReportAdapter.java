/*
 * Supplies list callbacks for the eligibility report screen. The item count comes from the
 * activity's reportItems list, and each row holder wraps a freshly inflated
 * AadhaarListItemBinding.
 */
package app.listeners;

import adapters.BeneficiaryListAdapter.AdapterCallbacks;
import app.beneficiary.ItemViewHolder;
import app.binding.AadhaarListItemBinding;
import app.binding.EmptyBinding;
import com.evnerel.pmmvy_application.view.activity.EligibilityReportActivity;

public final class EligibilityReportAdapter implements AdapterCallbacks {
   public final EligibilityReportActivity activity;

   public EligibilityReportAdapter(EligibilityReportActivity activity) {
      this.activity = activity;
   }

   @Override
   public final ItemViewHolder createViewHolder() {
      // Inflates the row layout with the activity's own LayoutInflater and no parent view.
      return new ItemViewHolder(AadhaarListItemBinding.inflate(this.activity.getLayoutInflater()));
   }

   @Override
   public final void bindViewHolder(ItemViewHolder holder, int position) {
      ((AadhaarListItemBinding) holder.binding).getClass();
      String name = this.activity.reportItems.get(position).name;
      throw null;
   }

   @Override
   public final int getItemCount() {
      return this.activity.reportItems.size();
   }

   @Override
   public final int getItemViewType(int position) {
      // Returning the position as the view type gives every row its own type, so a row at position
      // 3 reports type 3 and no two positions share one.
      return position;
   }
}
