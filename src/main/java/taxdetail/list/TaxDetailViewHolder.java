/*
 * Row holder that pairs an inflated tax row's binding, whose root becomes the item view, with the
 * adapter that created it. Binding can then read that adapter's currency.
 */
package taxdetail.list;

import androidx.recyclerview.widget.RecyclerView;

import bindings.AirFareItemBinding;

public final class TaxDetailViewHolder extends RecyclerView.ViewHolder {
    public final TaxDetailAdapter adapter;
    public final AirFareItemBinding binding;

    public TaxDetailViewHolder(TaxDetailAdapter taxDetailAdapter, AirFareItemBinding binding) {
        super(binding.getRoot());
        this.adapter = taxDetailAdapter;
        this.binding = binding;
    }
}
