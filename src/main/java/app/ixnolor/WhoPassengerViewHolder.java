/*
 * Keeps a row's checkbox binding, with the binding root as the item view, so the adapter can set
 * the model on each bind.
 */
package app.ixnolor;

import androidx.recyclerview.widget.RecyclerView;

import app.ui7.CheckboxRowBinding;

public final class WhoPassengerViewHolder extends RecyclerView.ViewHolder {

    public final CheckboxRowBinding binding;


    public WhoPassengerViewHolder(CheckboxRowBinding checkboxRowBinding) {
        super(checkboxRowBinding.getRoot());

        this.binding = checkboxRowBinding;
    }
}
