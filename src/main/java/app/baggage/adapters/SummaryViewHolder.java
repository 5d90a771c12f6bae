/*
 * Summary row holder: the refresh binding's root is the item view, and the binding is kept for
 * later binds.
 */
package app.baggage.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui7.BaseRefreshBinding;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {
    public final BaseRefreshBinding binding;

    public SummaryViewHolder(BaseRefreshBinding baseRefreshBinding) {
        super(baseRefreshBinding.root);
        this.binding = baseRefreshBinding;
    }
}
