/*
 * Supplies the row logic for the NPCI check list. BeneficiaryListAdapter uses createViewHolder to
 * inflate and validate an npci_list_rv_item row, bindViewHolder to fill a row from
 * NpciCheckActivity.npciItems at a position, and getItemCount for the list size. The list is owned
 * by the activity, and this class reads it on every call, so rows show whatever it holds at bind
 * time. Each row's edit button gets an NpciCheckItemClickListener carrying this object and the row
 * position.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnerel.pmmvy_application.R;

import views.ViewFinder;

import app.binding.TextGridBinding;

import app.beneficiary.ItemViewHolder;

import app.listeners.NpciCheckItemClickListener;

import solvavik.beneficiary.DueListItem;

import adapters.BeneficiaryListAdapter;

public final class NpciAdapterCallbacks implements BeneficiaryListAdapter.AdapterCallbacks {

   /**
    * The activity that provides the layout inflater and the npciItems list; NpciResponseCallback
    * also reaches the activity's repository and response fields through it.
    */
   public final NpciCheckActivity activity;
   /** The same activity, under the name the row listener reads. */
   public final NpciCheckActivity outer;

   public NpciAdapterCallbacks(NpciCheckActivity activity) {
      this.activity = activity;
      this.outer = activity;
   }


   @Override
   public final ItemViewHolder createViewHolder() {
      // Each row is inflated with no parent, so its root is returned detached and wrapped whole in
      // the binding.
      View layoutInflater = this.activity.getLayoutInflater().inflate(R.layout.npci_list_rv_item, (ViewGroup) null, false);
      // viewId tracks the current lookup for the error message. Label views ending in _tv,
      // btn_layout, layout and layout1 are checked for presence only, while the value views and
      // the edit button are kept.
      int viewId = R.id.ang_name_tv;
      if ((TextView) ViewFinder.findChildView(layoutInflater, R.id.ang_name_tv) != null) {
         viewId = R.id.ang_name_val;
         TextView angName = (TextView) ViewFinder.findChildView(layoutInflater, R.id.ang_name_val);
         if (angName != null) {
            viewId = R.id.awc_code_tv;
            if ((TextView) ViewFinder.findChildView(layoutInflater, R.id.awc_code_tv) != null) {
               viewId = R.id.awc_code_val;
               TextView awcCode = (TextView) ViewFinder.findChildView(layoutInflater, R.id.awc_code_val);
               if (awcCode != null) {
                  viewId = R.id.ben_name_tv;
                  if ((TextView) ViewFinder.findChildView(layoutInflater, R.id.ben_name_tv) != null) {
                     viewId = R.id.ben_name_val;
                     TextView benName = (TextView) ViewFinder.findChildView(layoutInflater, R.id.ben_name_val);
                     if (benName != null) {
                        viewId = R.id.bene_id_tv;
                        if ((TextView) ViewFinder.findChildView(layoutInflater, R.id.bene_id_tv) != null) {
                           viewId = R.id.bene_id_val;
                           TextView beneId = (TextView) ViewFinder.findChildView(layoutInflater, R.id.bene_id_val);
                           if (beneId != null) {
                              viewId = R.id.bene_tv;
                              if ((TextView) ViewFinder.findChildView(layoutInflater, R.id.bene_tv) != null) {
                                 viewId = R.id.bene_val;
                                 TextView beneficiary = (TextView) ViewFinder.findChildView(layoutInflater, R.id.bene_val);
                                 if (beneficiary != null) {
                                    viewId = R.id.block_tv;
                                    if ((TextView) ViewFinder.findChildView(layoutInflater, R.id.block_tv) != null) {
                                       viewId = R.id.block_val;
                                       TextView block = (TextView) ViewFinder.findChildView(layoutInflater, R.id.block_val);
                                       if (block != null) {
                                          viewId = R.id.btn_layout;
                                          if ((LinearLayout) ViewFinder.findChildView(layoutInflater, R.id.btn_layout) != null) {
                                             viewId = R.id.district_tv;
                                             if ((TextView) ViewFinder.findChildView(layoutInflater, R.id.district_tv) != null) {
                                                viewId = R.id.district_val;
                                                TextView districtVal = (TextView) ViewFinder.findChildView(layoutInflater, R.id.district_val);
                                                if (districtVal != null) {
                                                   viewId = R.id.edit;
                                                   Button edit = (Button) ViewFinder.findChildView(layoutInflater, R.id.edit);
                                                   if (edit != null) {
                                                      viewId = R.id.layout;
                                                      if ((ConstraintLayout) ViewFinder.findChildView(layoutInflater, R.id.layout) != null) {
                                                         viewId = R.id.layout1;
                                                         if ((ConstraintLayout) ViewFinder.findChildView(layoutInflater, R.id.layout1) != null) {
                                                            viewId = R.id.state_tv;
                                                            if ((TextView) ViewFinder.findChildView(layoutInflater, R.id.state_tv) != null) {
                                                               viewId = R.id.state_val;
                                                               TextView stateVal = (TextView) ViewFinder.findChildView(layoutInflater, R.id.state_val);
                                                               if (stateVal != null) {
                                                                  // The binding receives the root plus nine views in
                                                                  // this order: AWC name, AWC code, beneficiary name,
                                                                  // beneficiary id, beneficiary value, block,
                                                                  // district, edit button, state.
                                                                  TextGridBinding binding = new TextGridBinding((ConstraintLayout) layoutInflater,
                                                                          angName, awcCode, benName, beneId, beneficiary, block, districtVal, edit,
                                                                          stateVal);
                                                                  return new ItemViewHolder(binding);
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup failed; the message carries the readable resource name of the
      // first missing view.
      final String resourceName = layoutInflater.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final int getItemViewType(int i) {
      // The position itself is returned as the view type, so no two positions report the same
      // type.
      return i;
   }

   @Override
   public final void bindViewHolder(ItemViewHolder holder, int position) {
      // The item is fetched by position from the live list, the same list whose size getItemCount
      // reports.
      DueListItem item = activity.npciItems.get(position);

      ((TextGridBinding) holder.binding).labelThree.setText(item.beneficiaryId);
      ((TextGridBinding) holder.binding).labelTwo.setText(item.beneficiaryName);

      // Each location line passes the name followed by "(" in the builder, then the code, ")" and
      // the target view, to JsonOutlines.appendAndShow. Only the block name is trimmed. A null state or district name
      // appends "null", but a null blockName throws.
      android.support.v4.media.JsonOutlines.appendAndShow(new StringBuilder().append(item.stateName).append("("), item.stateCode,
              ")", ((TextGridBinding) holder.binding).footerText);
      android.support.v4.media.JsonOutlines.appendAndShow(new StringBuilder().append(item.districtName).append("("), item.districtCode,
              ")", ((TextGridBinding) holder.binding).labelSix);
      android.support.v4.media.JsonOutlines.appendAndShow(new StringBuilder().append(item.blockName.trim()).append("("), item.blockCode,
              ")", ((TextGridBinding) holder.binding).labelFive);

      ((TextGridBinding) holder.binding).titleText.setText(item.solvavikName);
      ((TextGridBinding) holder.binding).labelOne.setText(item.awcCode);

      // A childType of exactly "1" gives "First Child"; any other value, such as "2" or "", gives
      // "Second Girl Child", and a null childType throws because equals is called on it.
      if (item.childType.equals("1")) {
         ((TextGridBinding) holder.binding).labelFour.setText("First Child");
      } else {
         ((TextGridBinding) holder.binding).labelFour.setText("Second Girl Child");
      }
      ((TextGridBinding) holder.binding).actionButton.setOnClickListener(new NpciCheckItemClickListener(this, position));
   }
   @Override
   public final int getItemCount() {
      // The size is read from the activity's list on each call, so changes to npciItems show in
      // the count right away.
      return activity.npciItems.size();
   }

}
