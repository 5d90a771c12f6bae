// One page of the carousel (CarouselAdapter binds it): the image at the item's link.
package ui.carousel;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ServiceHelpers;

public final class CarouselItemView extends AppCompatImageView {
    public CarouselItemView(Context context) {
        super(context);
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT));
        setAdjustViewBounds(true);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /** Clears the image a recycled page still shows. */
    public final void reset() {
        setImageDrawable(null);
    }

    /** Loads the image at link. */
    public final void setupView(String link) {
        ServiceHelpers.loadImage(link, this);
    }
}
