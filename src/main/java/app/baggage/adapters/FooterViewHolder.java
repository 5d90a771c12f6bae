package app.baggage.adapters;

import androidx.recyclerview.widget.w1_2;

import app.ui7.BaseItemBinding;

/**
 * Keeps no binding; the footer works only through its root view.
 */
public final class FooterViewHolder extends w1_2 {
    public FooterViewHolder(BaseItemBinding baseItemBinding) {
        super(baseItemBinding.root);
    }
}
