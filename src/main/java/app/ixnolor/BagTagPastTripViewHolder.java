package app.ixnolor;

import androidx.recyclerview.widget.w1_2;

import app.ui7.BaseTextBinding;

/**
 * Keeps the binding so the adapter can rebind a recycled row to a new item.
 */
public final class BagTagPastTripViewHolder extends w1_2 {
    public final BaseTextBinding binding;


    public BagTagPastTripViewHolder(BaseTextBinding baseTextBinding) {
        super(baseTextBinding.getRoot());
        this.binding = baseTextBinding;
    }
}
