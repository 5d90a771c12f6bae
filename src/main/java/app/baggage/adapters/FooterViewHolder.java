/*
 * Footer row holder that only wraps the base item binding's root and keeps no reference to it.
 */
package app.baggage.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui7.BaseItemBinding;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public FooterViewHolder(BaseItemBinding baseItemBinding) {
        super(baseItemBinding.root);
    }
}
