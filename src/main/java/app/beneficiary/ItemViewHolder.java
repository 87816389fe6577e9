/*
 * Keeps a row's ViewBinding alongside the ViewHolder, whose item view is the binding's root view.
 */
package app.beneficiary;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ViewBinding binding;

    public ItemViewHolder(ViewBinding b) {
        super(b.getRoot());
        this.binding = b;
    }
}
