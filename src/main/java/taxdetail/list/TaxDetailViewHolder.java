package taxdetail.list;

import androidx.recyclerview.widget.w1_2;

import bindings.AirFareItemBinding;

/**
 * Keeps the adapter so binding can read its single currency for every row.
 */
public final class TaxDetailViewHolder extends w1_2 {
    public final TaxDetailAdapter adapter;
    public final AirFareItemBinding binding;

    public TaxDetailViewHolder(TaxDetailAdapter taxDetailAdapter, AirFareItemBinding binding) {
        super(binding.getRoot());
        this.adapter = taxDetailAdapter;
        this.binding = binding;
    }
}
