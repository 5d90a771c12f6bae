package app.trips;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.w1_2;
import androidx.viewpager2.widget.j_2;

/**
 * Holds no state; the binding's ConstraintLayout b is the item view.
 */
public final class CarouselViewHolder extends w1_2 {
    public CarouselViewHolder(j_2 binding) {
        super((ConstraintLayout) binding.b);
    }
}
