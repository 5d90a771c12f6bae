/*
 * Holds one inflated passenger card: the CardItemView binding, whose root LinearLayout becomes the
 * item view, and the adapter that created it, which binding reads for context and flags.
 */
package specialrequests;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemView;

public final class SpecialRequestViewHolder extends RecyclerView.ViewHolder {
    public final CardItemView binding;
    public final PassengerSpecialRequestAdapter adapter;

    public SpecialRequestViewHolder(PassengerSpecialRequestAdapter passengerSpecialRequestAdapter, CardItemView cardItemView) {
        super((LinearLayout) cardItemView.root);
        this.adapter = passengerSpecialRequestAdapter;
        this.binding = cardItemView;
    }
}
