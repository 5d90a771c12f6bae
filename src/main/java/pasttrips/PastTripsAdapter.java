/*
 * Shows past trips as cards, one per element of trips. onCreateViewHolder inflates the card
 * layout, finds every required child view and wraps them in a binding held by a new
 * PastTripViewHolder. onBindViewHolder then fills that binding from the trip at the given
 * position: destination, a passenger line or cancelled label, a date range, the flight count, a
 * grayscale destination image and a spoken content description. Almost every derived field comes
 * from the trip's first flight, and getFlights is read again for each field. Colors and text
 * formatting come from the adapter's activity and the holder's passengerFormatter.
 */
package pasttrips;

import android.app.Activity;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.util4.FlightDateFormatter;

import com.weldaro.copaAirlines.domainLayer.models.entities.PastFlight;
import com.weldaro.copaAirlines.domainLayer.models.entities.PastPassenger;
import com.weldaro.copaAirlines.domainLayer.models.entities.PastTrip;
import com.google.android.gms.internal.measurement.q4_2;
import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import collections.CollectionUtils2;

import app.api.ServiceHelpers;

import app.work.WorkUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import o3.ColorResources;
import compat.ContextColors;

import bindings.ItemMultiCityStopoverBinding;

import androidx.viewbinding.ViewBindings;

/**
 * An Adapter object connects a RecyclerView to its underlying data.
 */
public final class PastTripsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Source of the colors used in binding, and passed to each holder's formatter.
     */
    public final Activity activity;
    /**
     * Read by position both here and in the holder's onClick, so its contents must stay in step
     * with what the RecyclerView was last told.
     */
    public List trips;

    public PastTripsAdapter(FragmentActivity activity, ArrayList trips, boolean enabled) {
        // The given list is kept as is, so later changes to it show up in getItemCount and in
        // binding.
        this.trips = trips;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return trips.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder h1, int position) {
        // The cast holds because onCreateViewHolder either returns a PastTripViewHolder or throws.
        PastTripViewHolder holder = (PastTripViewHolder) h1;
        PastTrip model = (PastTrip) trips.get(position);
        // Throws if the list holds a null at this position.
        Intrinsics.checkNotNullParameter(model, "model");
        ItemMultiCityStopoverBinding binding = holder.binding;

        ((View) binding.topDivider).setVisibility(holder.getBindingAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        ((View) binding.uiAutomatorDesc).setContentDescription((holder.getBindingAdapterPosition() + 1) + ":" + holder.adapter.getItemCount());
        ((LinearLayout) binding.container).setOnClickListener(holder);

        ((TextView) binding.destination).setText(model.getDestination());

        Object colorLock = ColorResources.lock;
        Activity ctx = holder.adapter.activity;
        // Red is used for the cancelled label and gray for passenger names; both are resolved
        // against the activity on every bind.
        int errorColor = ContextColors.getColor(ctx, R.color.system_main_red);
        int infoColor = ContextColors.getColor(ctx, R.color.gray_600);
        ArrayList passengers1;

        List<PastFlight> flights = model.getFlights();
        PastFlight firstFlight;
        // True only when there is a first flight and it is a group; the next step narrows it
        // further.
        boolean noPaxView = (flights != null && (firstFlight = (PastFlight) CollectionUtils2.firstOrNull(flights)) != null) && firstFlight.isAGroup();
        q4_2 formatter = holder.passengerFormatter;
        TextView passengers = (TextView) binding.name;

        // Group bookings without selected travelers show no passenger names
        if (noPaxView) {
            Collection travelerKeys = model.getWhoTravelerKeys();
            // Example: a group trip whose traveler keys are [k1] still gets names shown; with null
            // or empty keys the line is blank.
            noPaxView = travelerKeys == null || travelerKeys.isEmpty();
        }

        if (noPaxView) {
            passengers.setText("");
        } else if (Intrinsics.areEqual(model.isCancelled(), true)) {
            passengers.setTextColor(errorColor);
            Context pCtx = passengers.getContext();
            passengers.setText(pCtx.getString(R.string.past_cancelled_trip));

        } else {
            passengers.setTextColor(infoColor);
            List<PastFlight> flights1 = model.getFlights();
            PastFlight flight1;
            List<PastPassenger> passengers2;

            // Keeps the first flight's passengers whose traveler key appears in the trip's
            // traveler keys; a null key list keeps everyone. Example: passengers A(k1) and B(k2)
            // with keys [k2] leave only B, while an empty key list leaves none.
            if (flights1 != null && (flight1 = (PastFlight) CollectionUtils2.firstOrNull(flights1)) != null
                    && (passengers2 = flight1.getPassengers()) != null) {
                passengers1 = new ArrayList();
                Iterable passengerIterable = passengers2;

                for (Object element : passengerIterable) {
                    PastPassenger p = (PastPassenger) element;
                    List<String> keys = model.getWhoTravelerKeys();

                    if (keys != null ? CollectionUtils2.contains(keys, p.getTravelerKey()) : true) {
                        passengers1.add(element);
                    }
                }
            } else {
                passengers1 = new ArrayList();
            }

            // The formatter receives the filtered list, which is empty when there is no first
            // flight or it has no passenger list.
            passengers.setText(formatter.i(passengers1));
        }

        List<PastFlight> flights2 = model.getFlights();

        // With no flight list, neither the date nor the count text is set on this bind.
        if (flights2 != null) {
            TextView dates = (TextView) binding.date;
            q4_2 formatter2 = holder.passengerFormatter;
            String date;

            formatter2.getClass();

            // Several flights give a "first - last" range built from the first and last flight
            // dates; a null date on either makes checkNotNullParameter throw.
            if (flights2.size() > 1) {
                String firstFlightDate = ((PastFlight) CollectionUtils2.first(flights2)).getFlightDate();
                Intrinsics.checkNotNullParameter(firstFlightDate, "boardingTime");
                date = FlightDateFormatter.formatMonthDayCapitalized(firstFlightDate);

                String lastFlightDate = ((PastFlight) CollectionUtils2.last(flights2)).getFlightDate();
                Intrinsics.checkNotNullParameter(lastFlightDate, "boardingTime");
                String value4 = FlightDateFormatter.formatMonthDayCapitalized(lastFlightDate);
                date = date + " - " + value4;

            } else {
                // One flight gives its single date; an empty flight list gives an empty string.
                PastFlight onlyFlight = (PastFlight) CollectionUtils2.firstOrNull(flights2);

                if (onlyFlight != null) {
                    String flightDate = onlyFlight.getFlightDate();
                    Intrinsics.checkNotNullParameter(flightDate, "boardingTime");
                    date = FlightDateFormatter.formatMonthDayCapitalized(flightDate);
                } else {
                    date = "";
                }
            }

            dates.setText(date);
            ((TextView) binding.count).setText(String.valueOf(flights2.size()));
        }

        LinearLayout card = (LinearLayout) binding.container;
        q4_2 formatter1 = holder.passengerFormatter;

        List<PastFlight> flights4 = model.getFlights();
        PastFlight flight4;
        // Group trips leave the spoken passenger text empty.
        boolean isGroup = flights4 != null && (flight4 = (PastFlight) CollectionUtils2.firstOrNull(flights4)) != null && flight4.isAGroup();
        String groupPassengers1;

        if (isGroup) {
            groupPassengers1 = "";
        } else {
            List<PastFlight> flights31 = model.getFlights();
            PastFlight flight31;
            List<PastPassenger> list1;

            // Unlike the visible line, the spoken text uses every passenger of the first flight
            // without the traveler-key filter.
            if (flights31 == null || (flight31 = (PastFlight) CollectionUtils2.firstOrNull(flights31)) == null
                    || (list1 = flight31.getPassengers()) == null) {
                list1 = new ArrayList<>();
            }

            // Lower-cased with Locale.ROOT so the result does not depend on the device language.
            groupPassengers1 = formatter1.i(list1).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(groupPassengers1, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        }

        List<PastFlight> flights5 = model.getFlights();
        PastFlight flight5;
        boolean isGroupTrip = flights5 != null && (flight5 = (PastFlight) CollectionUtils2.firstOrNull(flights5)) != null && flight5.isAGroup();
        Integer count = null;

        // Number of passengers besides the first one
        if (isGroupTrip) {
            count = 0;
        } else {
            List<PastFlight> flights6 = model.getFlights();

            if (flights6 != null) {
                PastFlight flight6 = (PastFlight) CollectionUtils2.firstOrNull(flights6);

                if (flight6 != null) {
                    List<PastPassenger> passengers6 = flight6.getPassengers();

                    if (passengers6 != null) {
                        count = passengers6.size() - 1;
                    }
                }
            }
        }

        Integer total = null;
        List<PastFlight> flights7 = model.getFlights();

        if (flights7 != null) {
            // Number of flights, left null when the trip has no flight list.
            total = flights7.size();
        }

        List<PastFlight> flights8 = model.getFlights();
        PastFlight flight8;
        String firstFlightDate;
        // Spoken form of the first flight's date; a missing flight or date gives an empty string
        // instead of throwing as the visible date does.
        String firstDate = flights8 != null && (flight8 = (PastFlight) CollectionUtils2.firstOrNull(flights8)) != null
                && (firstFlightDate = flight8.getFlightDate()) != null
                ? FlightDateFormatter.formatAccessibleDate(firstFlightDate)
                : "";

        String last = "";
        List<PastFlight> flights9 = model.getFlights();

        // Same for the last flight, which is the first one when the trip has a single flight.
        if (flights9 != null) {
            PastFlight lastFlight = (PastFlight) CollectionUtils2.lastOrNull(flights9);

            if (lastFlight != null) {
                String lastFlightDate = lastFlight.getFlightDate();

                if (lastFlightDate != null) {
                    last = FlightDateFormatter.formatAccessibleDate(lastFlightDate);
                }
            }
        }

        // Picks the plural form; it stays 0 when the first flight or its passenger list is
        // missing.
        int passengerCount = 0;
        List<PastFlight> flights10 = model.getFlights();

        if (flights10 != null) {
            PastFlight flight10 = (PastFlight) CollectionUtils2.firstOrNull(flights10);

            if (flight10 != null) {
                List<PastPassenger> passengers10 = flight10.getPassengers();

                if (passengers10 != null) {
                    passengerCount = passengers10.size();
                }
            }
        }

        // Cancelled trips use their own plural resource, with the same argument list.
        int pluralsId = Intrinsics.areEqual(model.isCancelled(), true) ? R.plurals.cd_past_trips_card_passenger_cancel : R.plurals.cd_past_trips_card_passenger;
        // Format arguments in order: destination, first date, last date, lower-cased names,
        // other-passenger count, flight count. Example: 2 flights with 3 passengers give
        // passengerCount 3, count "2" and total "2".
        String description = formatter1.a.getResources().getQuantityString(pluralsId, passengerCount,
                new Object[]{model.getDestination(), firstDate, last, groupPassengers1, String.valueOf(count), String.valueOf(total)});
        Intrinsics.checkNotNullExpressionValue(description, "context.resources.getQua\u2026ents.toString()\n        )");
        card.setContentDescription(description);
        String imagePath = model.getDestinationImage();
        ImageView image = (ImageView) binding.image;
        Intrinsics.checkNotNullExpressionValue(image, "binding.image");
        // The image is requested again on every bind from the trip's image path.
        ServiceHelpers.loadImage(imagePath, image);
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 removes all color, so every destination image is drawn in grayscale.
        matrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        ((ImageView) binding.image).setColorFilter(filter);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Throws at once if no parent is given.
        Intrinsics.checkNotNullParameter(parent, "parent");
        View target = WorkUtils.inflateLayout(parent, R.layout.item_past_trip, parent, false);
        // index always holds the id being looked up, so when a lookup returns null the error below
        // names that exact view.
        int index = R.id.card;
        CardView card = (CardView) ViewBindings.findChildViewById(target, R.id.card);

        if (card != null) {
            index = R.id.count;
            TextView count = (TextView) ViewBindings.findChildViewById(target, R.id.count);

            if (count != null) {
                index = R.id.date;
                TextView date = (TextView) ViewBindings.findChildViewById(target, R.id.date);

                if (date != null) {
                    index = R.id.destination;
                    TextView destination = (TextView) ViewBindings.findChildViewById(target, R.id.destination);

                    if (destination != null) {
                        index = R.id.gradient;
                        View gradient = ViewBindings.findChildViewById(target, R.id.gradient);

                        if (gradient != null) {
                            index = R.id.image;
                            ImageView image = (ImageView) ViewBindings.findChildViewById(target, R.id.image);

                            if (image != null) {
                                index = R.id.imageView2;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(target, R.id.imageView2);

                                if (imageView != null) {
                                    index = R.id.name;
                                    TextView name = (TextView) ViewBindings.findChildViewById(target, R.id.name);

                                    if (name != null) {
                                        // The root is taken as a LinearLayout and passed twice, as
                                        // the binding's root and as the container that the holder
                                        // uses as its item view and click target.
                                        LinearLayout fLinearLayout = (LinearLayout) target;
                                        index = R.id.topDivider;
                                        View topDivider = ViewBindings.findChildViewById(target, R.id.topDivider);

                                        if (topDivider != null) {
                                            index = R.id.uiAutomatorDesc;
                                            View uiAutomatorDesc = ViewBindings.findChildViewById(target, R.id.uiAutomatorDesc);

                                            if (uiAutomatorDesc != null) {
                                                ItemMultiCityStopoverBinding binding = new ItemMultiCityStopoverBinding(
                                                        (LinearLayout) fLinearLayout,
                                                        card,
                                                        count,
                                                        date,
                                                        destination,
                                                        gradient,
                                                        image,
                                                        imageView,
                                                        name,
                                                        fLinearLayout,
                                                        topDivider,
                                                        uiAutomatorDesc,
                                                        3);

                                                // Reached only when every child view was found.
                                                return new PastTripViewHolder(this, binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The resource name of the missing id turns a layout mismatch into a readable
        // NullPointerException.
        String missingId = "Missing required view with ID: ".concat(target.getResources().getResourceName(index));
        throw new NullPointerException(missingId);
    }
}
