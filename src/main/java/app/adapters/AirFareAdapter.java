/*
 * Shows a list of air fares in a RecyclerView, one row per fare, with a passenger count, a shared
 * title and a cost. Each row's holder keeps a reference back to the adapter that created it, and
 * binding reads the redemption flag, currency, title and activity from that adapter. With
 * redemption on, the count and cost come from plural and miles resource strings. Otherwise the
 * count and description sit in parentheses and the amount is formatted as currency. Holders are
 * built by inflating the item layout and looking up its three text views by id, failing fast if
 * one is absent.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseActivity;
import utils.SeatMapUtilsKt;
import app.work.WorkUtils;

import bindings.AirFareItemBinding;

import com.weldaro.copaAirlines.domainLayer.models.entities.AirFareList;
import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class AirFareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Chooses the wording for every row: miles and plural resources when true, parenthesised count
     * and currency when false.
     */
    public final boolean redemption;
    public final List<AirFareList> airFares;
    /**
     * Read only when redemption is false, as the currency passed to the amount formatter.
     */
    public final String currency;
    public final String title;
    /**
     * Stored from the activity passed to the constructor and used for resource lookups in
     * redemption mode.
     */
    public final Activity activity;

    public AirFareAdapter(boolean redemption, List<AirFareList> airFares, String currency, String title, BaseActivity baseActivity) {
        this.redemption = redemption;
        this.airFares = airFares;
        this.currency = currency;
        this.title = title;
        this.activity = baseActivity;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, because size() is called on it directly.
        return airFares.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds every holder for this adapter, and it
        // only returns AirFareViewHolder.
        AirFareViewHolder viewHolder = (AirFareViewHolder) holder;
        AirFareList model = airFares.get(position);
        Intrinsics.checkNotNullParameter(model, "model");
        // Example: with redemption off, 2 passengers and description "Adults", the passengers text
        // is "(2 Adults)" and the cost is the amount in the adapter's currency. With redemption
        // on, the count selects the plural form and also fills its placeholder.
        AirFareItemBinding binding = viewHolder.binding;
        // The holder's own adapter supplies the display settings
        AirFareAdapter adapter = viewHolder.adapter;
        ((TextView) binding.passengers).setText(adapter.redemption ? adapter.activity.getResources().getQuantityString(R.plurals.pay_reservation_redemption_passenger,
                        model.getPassengersNumber(), model.getPassengersNumber())
                : "(" + model.getPassengersNumber() + " " + model.getDescription() + ")");
        ((TextView) binding.type).setText(adapter.title);
        ((TextView) binding.cost).setText(adapter.redemption ? adapter.activity.getString(R.string.pay_reservation_redemption_miles, SeatMapUtilsKt.formatWholeNumber(model.getAmount(), true))
                : SeatMapUtilsKt.formatCurrency(model.getAmount(), adapter.currency));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = WorkUtils.inflateLayout(parent, R.layout.item_air_fare, parent, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first missing one; if cost is found but passengers is not, the message names passengers.
        int id = R.id.cost;
        TextView cost = (TextView) ViewBindings.findChildViewById(view, id);
        if (cost != null) {
            id = R.id.passengers;
            TextView passengers = (TextView) ViewBindings.findChildViewById(view, id);
            if (passengers != null) {
                id = R.id.type;
                TextView type = (TextView) ViewBindings.findChildViewById(view, id);
                if (type != null) {
                    // The root of item_air_fare must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    AirFareItemBinding binding = new AirFareItemBinding(layout, cost, passengers, type, 12);
                    return new AirFareViewHolder(this, binding);
                }
            }
        }
        // Reached only when a required child view is missing; getResourceName gives the full name
        // of the id that failed.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
