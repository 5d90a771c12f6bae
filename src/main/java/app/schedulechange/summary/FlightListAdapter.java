/*
 * Binds a trip's flights into rows of a RecyclerView. onCreateViewHolder inflates the
 * item_summary_flight layout, looks up each required child view and wraps them in an
 * ItemNotificationBinding inside a FlightViewHolder, which keeps a reference back to this adapter.
 * onBindViewHolder fills a row from one Flight: date and flight number, route, optional layover,
 * destination image, schedule-change highlighting and a status line, using the adapter's activity
 * for strings and colors. Each visual property is set on both branches of every check, so a
 * recycled row never keeps state from the flight it showed before.
 */
package app.schedulechange.summary;

import android.app.Activity;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.weldaro.copaAirlines.domainLayer.models.entities.Flight;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.presentationLayer.myTrips.scheduleChangeSummary.ScheduleChangeSummaryActivity;
import com.mttnow.android.copa.production.R;

import notifications.ItemNotificationBinding;

import app.work.WorkUtils;
import app.api.ServiceHelpers;
import app.util4.FlightDateFormatter;
import androidx.viewbinding.ViewBindings;

import o3.ColorResources;
import compat.ContextColors;

import java.util.ArrayList;
import java.util.List;

public final class FlightListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;

    /**
     * Never null once constructed: a trip without flights gets an empty list, and getItemCount
     * then returns 0.
     */
    public List flights;

    public final Trip trip;

    /**
     * The trip itself must be non-null, since getFlights is called on it right away.
     */
    public FlightListAdapter(Trip trip, ScheduleChangeSummaryActivity activity) {
        this.activity = activity;
        List<Flight> flights = trip.getFlights();
        this.flights = flights == null ? new ArrayList<>() : flights;
        this.trip = trip;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.flights.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is assumed to come from onCreateViewHolder, which only creates
        // FlightViewHolder instances.
        FlightViewHolder flightViewHolder = (FlightViewHolder) holder;
        Flight flight = (Flight) this.flights.get(position);
        // A null entry in the flight list throws here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flight, "model");
        ItemNotificationBinding itemNotificationBinding = flightViewHolder.binding;
        ((View) itemNotificationBinding.topDivider).setVisibility(flightViewHolder.getBindingAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        String flightNumberEstimated = flight.getFlightNumberEstimated();
        // A missing estimated flight number shows as a dash, both on screen and in the row's
        // content description.
        if (flightNumberEstimated == null) {
            flightNumberEstimated = "-";
        }
        ((TextView) itemNotificationBinding.dateText).setText(FlightDateFormatter.formatMonthDayCapitalized(flight.getFlightEstimatedDate()) + " · " + flight.getAirlineCode() + flightNumberEstimated);
        ((TextView) itemNotificationBinding.destinationText).setText(flightViewHolder.adapter.activity.getString(R.string.quick_trips__departure_to_arrival, new Object[]{flight.getDepartureLocation(), flight.getArrivalLocation()}));
        Integer layoverTime = flight.getLayoverTime();
        Context context = flightViewHolder.adapter.activity;
        // The layover time is split by 60 into two values for the string; for example, 135 gives 2
        // and 15. Without a layover, both the text and its divider are hidden.
        if (layoverTime != null) {
            ((TextView) itemNotificationBinding.layoverText).setVisibility(View.VISIBLE);
            ((View) itemNotificationBinding.layoverDivider).setVisibility(View.VISIBLE);
            ((TextView) itemNotificationBinding.layoverText).setText(context.getString(R.string.quick_trips_detail_layover, new Object[]{Integer.valueOf(flight.getLayoverTime().intValue() / 60), Integer.valueOf(flight.getLayoverTime().intValue() % 60)}));
        } else {
            ((TextView) itemNotificationBinding.layoverText).setVisibility(View.GONE);
            ((View) itemNotificationBinding.layoverDivider).setVisibility(View.GONE);
        }
        String arrivalLocationImage = flight.getArrivalLocationImage();
        // With no arrival image the drawable is cleared, so the row does not keep the image of a
        // previously bound flight.
        if (arrivalLocationImage != null) {
            ImageView imageView = (ImageView) itemNotificationBinding.image;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.image");
            ServiceHelpers.loadImage(arrivalLocationImage, imageView);
        } else {
            ((ImageView) itemNotificationBinding.image).setImageDrawable(null);
        }
        // A schedule-changed flight shows the icon, colors the date, route and time in the red
        // system color, and uses the schedule-change content description. Otherwise the icon is
        // hidden and gray shades are used. Both descriptions receive the 0-based binding position,
        // the item count, the route, the departure and arrival dates and times, and the flight
        // number.
        if (flight.getScheduleChanged()) {
            ((AppCompatImageView) itemNotificationBinding.icon).setVisibility(View.VISIBLE);
            TextView textView = (TextView) itemNotificationBinding.dateText;
            Object obj = ColorResources.lock;
            textView.setTextColor(ContextColors.getColor(context, R.color.system_main_red));
            ((TextView) itemNotificationBinding.destinationText).setTextColor(ContextColors.getColor(context, R.color.system_main_red));
            ((TextView) itemNotificationBinding.timeText).setTextColor(ContextColors.getColor(context, R.color.system_main_red));
            ((LinearLayout) itemNotificationBinding.rowLayout).setContentDescription(context.getString(R.string.cd_summary_flight_schedule_change, new Object[]{flightViewHolder.getBindingAdapterPosition(), flightViewHolder.adapter.getItemCount(), flight.getDepartureLocation(), flight.getArrivalLocation(), FlightDateFormatter.formatLoyaltyDate(flight.getFlightEstimatedDate()), FlightDateFormatter.formatTime(flight.getFlightEstimatedDate()), FlightDateFormatter.formatLoyaltyDate(flight.getFlightEstimatedArrivalDate()), FlightDateFormatter.formatTime(flight.getFlightEstimatedArrivalDate()), flightNumberEstimated}));
        } else {
            ((AppCompatImageView) itemNotificationBinding.icon).setVisibility(View.GONE);
            TextView textView2 = (TextView) itemNotificationBinding.dateText;
            Object obj2 = ColorResources.lock;
            textView2.setTextColor(ContextColors.getColor(context, R.color.gray_600));
            ((TextView) itemNotificationBinding.destinationText).setTextColor(ContextColors.getColor(context, R.color.gray_800));
            ((TextView) itemNotificationBinding.timeText).setTextColor(ContextColors.getColor(context, R.color.gray_600));
            ((LinearLayout) itemNotificationBinding.rowLayout).setContentDescription(context.getString(R.string.cd_summary_flight_normal, new Object[]{flightViewHolder.getBindingAdapterPosition(), flightViewHolder.adapter.getItemCount(), flight.getDepartureLocation(), flight.getArrivalLocation(), FlightDateFormatter.formatLoyaltyDate(flight.getFlightEstimatedDate()), FlightDateFormatter.formatTime(flight.getFlightEstimatedDate()), FlightDateFormatter.formatLoyaltyDate(flight.getFlightEstimatedArrivalDate()), FlightDateFormatter.formatTime(flight.getFlightEstimatedArrivalDate()), flightNumberEstimated}));
        }
        // The status is compared null-safely, so a null or unknown status falls to the last
        // branch.
        String status = flight.getStatus();
        // Cancelled and completed flights show a status word instead of times and a grayscale
        // image. Every other status shows departure and arrival times and removes any filter left
        // on the recycled image.
        if (kotlin.jvm.internal.Intrinsics.areEqual(status, "cancelled")) {
            ((TextView) itemNotificationBinding.timeText).setText(context.getString(R.string.quick_trips__cancelled));
            ColorMatrix colorMatrix = new ColorMatrix();
            // A saturation of 0 removes all color, turning the destination image gray.
            colorMatrix.setSaturation(0.0f);
            ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
            ((ImageView) itemNotificationBinding.image).setColorFilter(colorMatrixColorFilter);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(status, "completed")) {
            ((TextView) itemNotificationBinding.timeText).setText(context.getString(R.string.quick_trips__completed));
            ColorMatrix colorMatrix2 = new ColorMatrix();
            colorMatrix2.setSaturation(0.0f);
            ColorMatrixColorFilter colorMatrixColorFilter2 = new ColorMatrixColorFilter(colorMatrix2);
            ((ImageView) itemNotificationBinding.image).setColorFilter(colorMatrixColorFilter2);
        } else {
            ((TextView) itemNotificationBinding.timeText).setText(FlightDateFormatter.formatTime(flight.getFlightEstimatedDate()) + " - " + FlightDateFormatter.formatTime(flight.getFlightEstimatedArrivalDate()) + " ");
            ((ImageView) itemNotificationBinding.image).setColorFilter(null);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View inflateLayout = WorkUtils.inflateLayout(parent, R.layout.item_summary_flight, parent, false);
        // missingId is set to each view's ID just before that view is looked up, so if any lookup
        // returns null the exception at the end names that view. For example, a layout without
        // R.id.image fails with that ID's resource name.
        int missingId = R.id.card;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflateLayout, R.id.card);
        if (cardView != null) {
            missingId = R.id.dateAndCMNumber;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflateLayout, R.id.dateAndCMNumber);
            if (textView != null) {
                missingId = R.id.destination;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflateLayout, R.id.destination);
                if (textView2 != null) {
                    // These IDs are the layout's own icon, image and time views
                    missingId = R.id.icon;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflateLayout, R.id.icon);
                    if (appCompatImageView != null) {
                        missingId = R.id.image;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflateLayout, R.id.image);
                        if (imageView != null) {
                            missingId = R.id.layover;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflateLayout, R.id.layover);
                            if (textView3 != null) {
                                missingId = R.id.layoverDivider;
                                View layoverDivider = ViewBindings.findChildViewById(inflateLayout, R.id.layoverDivider);
                                if (layoverDivider != null) {
                                    // The root LinearLayout fills two binding slots, the root and
                                    // the row layout, and FlightViewHolder uses the row layout as
                                    // its item view.
                                    LinearLayout linearLayout = (LinearLayout) inflateLayout;
                                    missingId = R.id.time;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflateLayout, R.id.time);
                                    if (textView4 != null) {
                                        missingId = R.id.topDivider;
                                        View topDivider = ViewBindings.findChildViewById(inflateLayout, R.id.topDivider);
                                        if (topDivider != null) {
                                            return new FlightViewHolder(this, new ItemNotificationBinding(linearLayout, cardView, textView, textView2, appCompatImageView, imageView, textView3, layoverDivider, linearLayout, textView4, topDivider, 3));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required child is missing; the message names the resource ID held
        // in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateLayout.getResources().getResourceName(missingId)));
    }
}
