/*
 * Wraps an ItemEmptyBinding as a RecyclerView row with no behaviour of its own, using a
 * ConstraintLayout as its view.
 */
package app.trips;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import databinding.ItemEmptyBinding;

public final class CarouselViewHolder extends RecyclerView.ViewHolder {
    public CarouselViewHolder(ItemEmptyBinding binding) {
        super((ConstraintLayout) binding.b);
    }
}
