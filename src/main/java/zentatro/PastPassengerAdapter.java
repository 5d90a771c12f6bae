/*
 * Shows past passengers in a RecyclerView, one row per list entry. onCreateViewHolder inflates the
 * row layout, looks up its name and ticket views, and wraps them in a ColorSchemeBuilder held by a
 * PastPassengerViewHolder. onBindViewHolder fills that holder with the passenger's formatted name,
 * a ticket line and a spoken description, using the adapter's activity for string resources.
 */
package zentatro;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weldaro.copaAirlines.domainLayer.models.entities.PastPassenger;
import com.mttnow.android.copa.production.R;

import collections.CollectionUtils2;

import app.work.WorkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import text.regex.StringUtils;

import airport.BookingPipelineFunction;

import common.ColorSchemeBuilder;
import androidx.viewbinding.ViewBindings;

public final class PastPassengerAdapter extends RecyclerView.Adapter {
    /**
     * The list passed in is stored by reference, so getItemCount and binding read its current
     * contents.
     */
    public final List<PastPassenger> passengers;
    public final Activity activity;

    public PastPassengerAdapter(FragmentActivity activity, ArrayList<PastPassenger> passengers) {
        this.passengers = passengers;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return passengers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder h, int pos) {
        PastPassengerViewHolder holder = (PastPassengerViewHolder) h;

        PastPassenger model = passengers.get(pos);

        String name = model.getGivenName()+" "+model.getLastName();
        // Locale.ROOT keeps the lowercasing independent of the device language. The name is then
        // split on spaces, each word is passed through capitalizeWord, and the words are re-joined
        // with single spaces.
        name = name.toLowerCase(Locale.ROOT);
        name = CollectionUtils2.joinToString(StringUtils.splitOnChars(name, new char[]{' '}), " ", null, null, BookingPipelineFunction.capitalizeWord, 30);

        // The same formatted name feeds both the visible text and the content description, which
        // also carries the e-ticket.
        ColorSchemeBuilder binding = holder.binding;
        ((TextView) binding.first).setText(name);
        ((TextView) binding.third).setText(holder.adapter.activity.getString(R.string.past_item_ticket,model.getETicket()));
        ((ConstraintLayout) binding.second).setContentDescription(holder.adapter.activity.getString(R.string.cd_past_passenger, name, model.getETicket()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = WorkUtils.inflateLayout(parent, R.layout.item_passenger_past_trip, parent, false);
        // i tracks the id being looked up, so the exception names whichever view was missing
        // first: name, or ticket if name was found.
        int i = R.id.name;
        TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
        if (nameView != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            i = R.id.ticket;
            TextView ticketView = (TextView) ViewBindings.findChildViewById(view, R.id.ticket);
            if (ticketView != null) {
                ColorSchemeBuilder binding = new ColorSchemeBuilder(root, nameView, root, ticketView,14);
                return new PastPassengerViewHolder(this, binding);
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
