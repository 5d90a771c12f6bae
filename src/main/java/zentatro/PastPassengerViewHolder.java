/*
 * Holds one past-passenger row's bound views plus its adapter, through which onBindViewHolder
 * reaches the activity; the binding's root view must be a ConstraintLayout.
 */
package zentatro;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import common.ColorSchemeBuilder;

public final class PastPassengerViewHolder extends RecyclerView.ViewHolder {
    public final ColorSchemeBuilder binding;
    public final PastPassengerAdapter adapter;

    public PastPassengerViewHolder(PastPassengerAdapter adapter, ColorSchemeBuilder binding) {
        super((ConstraintLayout) binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
