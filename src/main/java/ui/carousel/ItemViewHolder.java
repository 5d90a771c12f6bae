package ui.carousel;

import androidx.recyclerview.widget.w1_2;

/**
 * Keeps the item view typed so binding needs no cast.
 */
public final class ItemViewHolder extends w1_2 {
    public final CarouselItemView view;

    public ItemViewHolder(CarouselAdapter carouselAdapter, CarouselItemView carouselItemView) {
        super(carouselItemView);
        this.view = carouselItemView;
    }
}
