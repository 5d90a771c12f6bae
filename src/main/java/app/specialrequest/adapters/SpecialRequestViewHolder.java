/*
 * Row holder for one special request. The binding's f field, cast to ConstraintLayout, becomes the
 * item view, and the adapter is kept so bind code can reach its context for strings.
 */
package app.specialrequest.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.f_2;
import androidx.recyclerview.widget.RecyclerView;

public final class SpecialRequestViewHolder extends RecyclerView.ViewHolder {
    public final SpecialRequestsAdapter adapter;
    public final f_2 binding;

    public SpecialRequestViewHolder(SpecialRequestsAdapter specialRequestsAdapter, f_2 itemBinding) {
        super((ConstraintLayout) itemBinding.f);
        this.adapter = specialRequestsAdapter;
        this.binding = itemBinding;
    }
}
