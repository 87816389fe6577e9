package com.evnerel.pmmvy_application.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnerel.pmmvy_application.R;

import adapters.BeneficiaryListAdapter;
import app.beneficiary.ItemViewHolder;
import app.binding.ButtonTextBinding;
import app.listeners.ListItemClickListener2;
import app.listeners.ListItemClickListener3;
import views.ViewFinder;

public final class FRSListActivity$ListCallbacks extends FRSListActivity.FrsListAdapter {
    public final FRSListActivity activity;

    public FRSListActivity$ListCallbacks(FRSListActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final ItemViewHolder createViewHolder() {
        View view = activity.getLayoutInflater().inflate(R.layout.frs_list_rv_item, null, false);
        // Holds the id of the view being checked, for the error message
        int missingId = R.id.ang_name_tv;
        if ((TextView) ViewFinder.findChildViewById(view, R.id.ang_name_tv) != null) {
            missingId = R.id.ang_name_val;
            TextView angNameVal = (TextView) ViewFinder.findChildViewById(view, R.id.ang_name_val);
            if (angNameVal != null) {
                missingId = R.id.ben_id_tv;
                if ((TextView) ViewFinder.findChildViewById(view, R.id.ben_id_tv) != null) {
                    missingId = R.id.ben_id_val;
                    TextView benIdVal = (TextView) ViewFinder.findChildViewById(view, R.id.ben_id_val);
                    if (benIdVal != null) {
                        missingId = R.id.ben_name_tv;
                        if ((TextView) ViewFinder.findChildViewById(view, R.id.ben_name_tv) != null) {
                            missingId = R.id.ben_name_val;
                            TextView benNameVal = (TextView) ViewFinder.findChildViewById(view, R.id.ben_name_val);
                            if (benNameVal != null) {
                                missingId = R.id.btn_layout;
                                if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.btn_layout) != null) {
                                    missingId = R.id.edit;
                                    Button editButton = (Button) ViewFinder.findChildViewById(view, R.id.edit);
                                    if (editButton != null) {
                                        missingId = R.id.layout;
                                        if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.layout) != null) {
                                            missingId = R.id.layout1;
                                            if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.layout1) != null) {
                                                missingId = R.id.lmp_date_tv;
                                                if ((TextView) ViewFinder.findChildViewById(view, R.id.lmp_date_tv) != null) {
                                                    missingId = R.id.lmp_date_val;
                                                    TextView lmpDateVal = (TextView) ViewFinder.findChildViewById(view, R.id.lmp_date_val);
                                                    if (lmpDateVal != null) {
                                                        missingId = R.id.reg_date_tv;
                                                        if ((TextView) ViewFinder.findChildViewById(view, R.id.reg_date_tv) != null) {
                                                            missingId = R.id.reg_date_val;
                                                            TextView regDateVal = (TextView) ViewFinder.findChildViewById(view,
                                                                    R.id.reg_date_val);
                                                            if (regDateVal != null) {
                                                                missingId = R.id.reject;
                                                                Button rejectButton = (Button) ViewFinder.findChildViewById(view, R.id.reject);
                                                                if (rejectButton != null) {
                                                                    ButtonTextBinding itemBinding = new ButtonTextBinding((ConstraintLayout) view,
                                                                            angNameVal, benIdVal, benNameVal, editButton, lmpDateVal, regDateVal,
                                                                            rejectButton);
                                                                    return new ItemViewHolder(itemBinding);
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindViewHolder(ItemViewHolder vh, int pos) {
        ((ButtonTextBinding) vh.binding).subtitleText.setText(activity.frsItems.get(pos).beneficiaryId);
        ((ButtonTextBinding) vh.binding).detailText.setText(activity.frsItems.get(pos).nameAsInAadhar);
        ((ButtonTextBinding) vh.binding).titleText.setText(activity.frsItems.get(pos).solvavikName);
        ((ButtonTextBinding) vh.binding).infoText.setText(activity.frsItems.get(pos).registrationDate);
        ((ButtonTextBinding) vh.binding).valueText.setText(activity.frsItems.get(pos).lmpDate);
        ((ButtonTextBinding) vh.binding).actionButton.setOnClickListener(new ListItemClickListener2(this, pos, 1));
        ((ButtonTextBinding) vh.binding).secondButton.setOnClickListener(new ListItemClickListener3(this, pos, 1));
    }

    @Override
    public final int getItemCount() {
        return activity.frsItems.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }
}
