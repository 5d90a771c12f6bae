/*
 * Row holder for a list owned by MovementAdapter that keeps the row's ItemBinding2. Its click
 * handler has no effect.
 */
package app.ui3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui7.ItemBinding2;

public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final MovementAdapter owner;
    public final ItemBinding2 binding;

    public ItemViewHolder(MovementAdapter owner, ItemBinding2 binding) {
        // The binding's root becomes the row view that RecyclerView recycles.
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onClick(View view) {
        // Clicking this item does nothing.
    }
}
