/*
 * Keeps a row's binding, with the binding root as the item view, so the adapter can reach the
 * binding when binding that row.
 */
package app.ixnolor;

import androidx.recyclerview.widget.RecyclerView;

import app.ui7.BaseTextBinding;

public final class BagTagPastTripViewHolder extends RecyclerView.ViewHolder {
    public final BaseTextBinding binding;


    public BagTagPastTripViewHolder(BaseTextBinding baseTextBinding) {
        super(baseTextBinding.getRoot());
        this.binding = baseTextBinding;
    }
}
