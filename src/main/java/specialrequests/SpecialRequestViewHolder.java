package specialrequests;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.w1_2;

import app.binding.CardItemView;

/**
 * Keeps the owning adapter so binding can reach its context and showAddButton flag.
 */
public final class SpecialRequestViewHolder extends w1_2 {
    public final CardItemView binding;
    public final PassengerSpecialRequestAdapter adapter;

    public SpecialRequestViewHolder(PassengerSpecialRequestAdapter passengerSpecialRequestAdapter, CardItemView cardItemView) {
        // The card root must be a LinearLayout.
        super((LinearLayout) cardItemView.root);
        this.adapter = passengerSpecialRequestAdapter;
        this.binding = cardItemView;
    }
}
