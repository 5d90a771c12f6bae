package app.trips;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.w1_2;
import databinding.ItemEmptyBinding;

/**
 * Holds no state; the binding's ConstraintLayout b is the item view.
 */
public final class CarouselViewHolder extends w1_2 {
    public CarouselViewHolder(ItemEmptyBinding binding) {
        super((ConstraintLayout) binding.b);
    }
}
