package adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.beneficiary.ItemViewHolder;

/**
 * The list adapter every list screen uses: the screen's callbacks make, bind and count the rows.
 */
public final class BeneficiaryListAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    /**
     * What a screen supplies for its rows. Screens spell the make and bind methods in three ways
     * (createViewHolder/bindViewHolder, createHolder/bindHolder, onCreateHolder/onBindHolder);
     * each implements one pair and the others lead to it.
     */
    public interface AdapterCallbacks {
        int getItemCount();

        int getItemViewType(int position);

        default ItemViewHolder createViewHolder() {
            return createHolder();
        }

        default void bindViewHolder(ItemViewHolder holder, int position) {
            bindHolder(holder, position);
        }

        default ItemViewHolder createHolder() {
            return onCreateHolder();
        }

        default void bindHolder(ItemViewHolder holder, int position) {
            onBindHolder(holder, position);
        }

        default ItemViewHolder onCreateHolder() {
            throw new UnsupportedOperationException("no view holder factory");
        }

        default void onBindHolder(ItemViewHolder holder, int position) {
        }
    }

    public final AdapterCallbacks callbacks;

    public BeneficiaryListAdapter(AdapterCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return callbacks.createViewHolder();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        callbacks.bindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return callbacks.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return callbacks.getItemViewType(position);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void d() {
        notifyDataSetChanged();
    }

    public void refreshItems() {
        notifyDataSetChanged();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void reset() {
        notifyDataSetChanged();
    }
}
