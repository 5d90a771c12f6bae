package app.ui.countrycode;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.weldaro.copaAirlines.domainLayer.models.entities.ContactNumber;

import databinding.ItemSimpleCountryBinding;

public final class CountryCodeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ItemSimpleCountryBinding binding;
    public final CountryListAdapter owner;

    public CountryCodeViewHolder(CountryListAdapter owner, ItemSimpleCountryBinding binding) {
        super((LinearLayout) binding.root);
        this.owner = owner;
        this.binding = binding;
    }

    // Returns the selected country code to the calling activity, keeping its original extras.
    @Override
    public final void onClick(View it) {
        // Does nothing when no position is bound, since NO_POSITION cannot index filteredCountries.
        if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            Intent intent = new Intent();
            CountryListAdapter countryListAdapter = this.owner;
            Intent callerIntent = countryListAdapter.getContext().getIntent();
            // Copies the caller's extras into the result; a null caller intent leaves the result
            // with no copied extras.
            intent.replaceExtras(callerIntent != null ? callerIntent.getExtras() : null);
            intent.putExtra("countryCode", ((ContactNumber) countryListAdapter.getFilteredCountries().get(getBindingAdapterPosition())).getCountryCode());
            // The receiver reads the value under the "countryCode" key.
            countryListAdapter.getContext().setResult(Activity.RESULT_OK, intent);
            countryListAdapter.getContext().finish();
        }
    }
}
