/*
 * Holds a CarouselItemView as the row's root and as a typed field; the adapter argument is not
 * stored.
 */
package ui.carousel;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final CarouselItemView view;

    public ItemViewHolder(CarouselAdapter carouselAdapter, CarouselItemView carouselItemView) {
        super(carouselItemView);
        this.view = carouselItemView;
    }
}
