/*
 * Opens VerifyClosureActivity for the tapped row of the closure list. The row's name, benId and
 * regNo are stored on ClosureListActivity as the current selection and then passed as extras under
 * the keys name, benId and regNo; the row's edit button is relabelled before the screen starts.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.beneficiary.ItemViewHolder;
import app.binding.CbenListItemBinding;
import com.evnerel.pmmvy_application.view.activity.ClosureListActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyClosureActivity;

public final class ClosureItemClickListener implements View.OnClickListener {
    public final ClosureListActivity.ClosureAdapter adapter;
    /**
     * Index into closureList, read at click time; a list changed since binding gives another row
     * or an IndexOutOfBoundsException.
     */
    public final int position;
    /**
     * Only its binding is used, cast to CbenListItemBinding, so the holder must come from a layout
     * bound with that class.
     */
    public final ItemViewHolder holder;

    public ClosureItemClickListener(final ClosureListActivity.ClosureAdapter adapter, final int position, final ItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        final ClosureListActivity.ClosureAdapter adapter = this.adapter;
        final int position = this.position;
        final ItemViewHolder holder = this.holder;
        adapter.activity.selectedName = adapter.activity.closureList.get(position).name;
        adapter.activity.selectedBenId = adapter.activity.closureList.get(position).benId;
        adapter.activity.selectedRegNo = adapter.activity.closureList.get(position).regNo;
        final Bundle extras = new Bundle();
        extras.putString("name", adapter.activity.selectedName);
        extras.putString("benId", adapter.activity.selectedBenId);
        extras.putString("regNo", adapter.activity.selectedRegNo);
        ((CbenListItemBinding) holder.binding).editButton.setText("Verify");
        final Intent intent = new Intent(adapter.activity, VerifyClosureActivity.class);
        intent.putExtras(extras);
        adapter.activity.startActivity(intent);
    }
}
