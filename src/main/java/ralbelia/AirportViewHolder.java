/*
 * Row holder for the airport list. A click records the tapped airport as the selected booking on
 * the shared presenter. It then closes the picker activity with RESULT_OK, returning the airport
 * as JSON and the launch intent's "isToShowAllOrigins" flag.
 */
package ralbelia;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dratador.ActivityHost;
import app.ui7.ItemSummaryBinding;
import app.util4.JsonHelper;

import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking;
import com.weldaro.copaAirlines.presentationLayer.booking.drataDor.showAllAirports.ShowAllAirportsActivity;

public final class AirportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final AirportListAdapter presenter;
    public final ItemSummaryBinding binding;

    public AirportViewHolder(AirportListAdapter presenter, ItemSummaryBinding binding) {
        super(binding.root);
        this.presenter = presenter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // A click is ignored while the holder has no adapter position, so the airport list is never
        // indexed with RecyclerView.NO_POSITION.
        if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;

        // The JSON below is read back from activity.getPresenter().selectedBooking, not from this
        // value, so it depends on that being the presenter set here.
        presenter.getPresenter().selectedBooking = presenter.getAirports().get(getBindingAdapterPosition());

        // With no attached view the selection is still recorded, but no result is returned.
        ActivityHost view1 = presenter.getPresenter().view;
        if (view1 != null) {
            ShowAllAirportsActivity activity = (ShowAllAirportsActivity) view1;
            Intent data = new Intent();

            Intent intent = activity.getIntent();
            BaseBundle extras;
            // The flag is a boxed Boolean, or null when there is no launch intent or extras.
            // getBoolean returns false when the key is absent.
            data.putExtra("isToShowAllOrigins", intent != null && (extras = intent.getExtras()) != null ? Boolean.valueOf(extras.getBoolean("isToShowAllOrigins")) : null);

            data.putExtra("airport", JsonHelper.toJsonString(activity.getPresenter().selectedBooking));

            activity.setResult(Activity.RESULT_OK, data);
            activity.finishAfterTransition();
        }
    }
}
