/*
 * Holds one past flight row's binding and the adapter that created it, using the row root as the
 * item view and acting as its click listener.
 */
package app.pelnotro;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.PastFlightItemBinding;

public final class PastFlightViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final PastFlightAdapter adapter;
    public final PastFlightItemBinding binding;

    public PastFlightViewHolder(PastFlightAdapter adapter, PastFlightItemBinding binding) {
        // The binding's root layout becomes the view RecyclerView recycles for this holder.
        super((LinearLayout) binding.itemLayout);
        this.adapter = adapter;
        this.binding = binding;
    }

    // A click on the row currently triggers no action.
    @Override
    public final void onClick(View v) {
        Integer viewId = v != null ? v.getId() : null;
        ((LinearLayout) binding.itemLayout).getId();
        if (viewId != null) {
            viewId.intValue();
        }
    }
}
