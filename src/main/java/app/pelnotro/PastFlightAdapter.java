/*
 * Shows past flights in a RecyclerView list. onCreateViewHolder inflates the item layout and looks
 * up each required child view into a PastFlightItemBinding, and onBindViewHolder fills those views
 * from the PastFlight at the row's position. Rows are diffed by a shared PastFlightDiffCallback of
 * kind 0, so both item and content checks use equals. The date is parsed and reformatted with
 * FlightDateFormatter, and a failure there propagates out of binding instead of leaving the field
 * blank.
 */
package app.pelnotro;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.weldaro.copaAirlines.domainLayer.models.entities.PastFlight;
import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import databinding.PastFlightItemBinding;

import androidx.recyclerview.widget.ListAdapter;

import app.util4.FlightDateFormatter;

import androidx.viewbinding.ViewBindings;

import app.work.WorkUtils;

public final class PastFlightAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Built through the two-argument constructor, which keeps kind 0; being static, this one
     * callback is shared by every adapter.
     */
    public static final PastFlightDiffCallback DIFF_CALLBACK = new PastFlightDiffCallback(0, 0);

    public PastFlightAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = WorkUtils.inflateLayout(parent, R.layout.item_past_flight, parent, false);
        // i always holds the ID of the lookup in progress, so when a lookup returns null the
        // exception below names exactly that view; the checks run in a fixed order and stop at the
        // first missing one.
        int i = R.id.centerDivider;
        View horizontalDivider = ViewBindings.findChildViewById(itemView, R.id.centerDivider);
        if (horizontalDivider != null) {
            i = R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(itemView, R.id.date);
            if (date != null) {
                i = R.id.dateTitle;
                TextView dateTitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.dateTitle);
                if (dateTitle != null) {
                    i = R.id.destination;
                    TextView bottomText = (TextView) ViewBindings.findChildViewById(itemView, R.id.destination);
                    if (bottomText != null) {
                        i = R.id.destinationTitle;
                        TextView destinationTitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.destinationTitle);
                        if (destinationTitle != null) {
                            i = R.id.flightNumber;
                            TextView flightNumber = (TextView) ViewBindings.findChildViewById(itemView, R.id.flightNumber);
                            if (flightNumber != null) {
                                i = R.id.flightNumberTitle;
                                TextView flightNumberTitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.flightNumberTitle);
                                if (flightNumberTitle != null) {
                                    i = R.id.guideline;
                                    Guideline guidelineBetweenTitleAnd = (Guideline) ViewBindings.findChildViewById(itemView, R.id.guideline);
                                    if (guidelineBetweenTitleAnd != null) {
                                        i = R.id.origin;
                                        TextView topTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.origin);
                                        if (topTextView != null) {
                                            i = R.id.originTitle;
                                            TextView originTitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.originTitle);
                                            if (originTitle != null) {
                                                // The root is cast rather than looked up, so the
                                                // layout's top element must be a LinearLayout or a
                                                // ClassCastException is thrown here.
                                                LinearLayout root = (LinearLayout) itemView;
                                                i = R.id.title;
                                                TextView title = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
                                                if (title != null) {
                                                    i = R.id.uiAutomatorDesc;
                                                    View uiAutomatorBtnCover = ViewBindings.findChildViewById(itemView, R.id.uiAutomatorDesc);
                                                    if (uiAutomatorBtnCover != null) {
                                                        // The inflated LinearLayout is passed twice: first,
                                                        // and again as root.
                                                        PastFlightItemBinding binding = new PastFlightItemBinding((LinearLayout) itemView, horizontalDivider, date, dateTitle, bottomText, destinationTitle, flightNumber, flightNumberTitle, guidelineBetweenTitleAnd, topTextView, originTitle, root, title, uiAutomatorBtnCover);
                                                        return new PastFlightViewHolder(this, binding);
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
            }
        }
        // Reached only when a lookup found nothing; for example, a layout without the title view
        // reports the resource name of R.id.title.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder here only returns PastFlightViewHolder.
        PastFlightViewHolder holder = (PastFlightViewHolder) viewHolder;
        // Reads the item from getCurrentList, so position must lie within the list ListAdapter
        // last applied.
        Object item = getCurrentList().get(position);
        // A null entry fails here with the message getItem(position); otherwise every item is
        // taken to be a PastFlight, and anything else throws ClassCastException.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        PastFlight flight = (PastFlight) item;

        // The content description below is 1-based over the item count, so the third of ten rows
        // reads 3:10; the holder then becomes the row's click listener.
        PastFlightItemBinding binding = holder.binding;

        ((View) binding.uiAutomatorDesc).setContentDescription(((holder.getBindingAdapterPosition() + 1) + ":") + holder.adapter.getItemCount());

        ((LinearLayout) binding.itemLayout).setOnClickListener(holder);

        String formattedDate;
        try {
            // Parses the raw flight date with parseDate and formats the result with the
            // getJustDate formatter; normalizeDisplay then adjusts that text before it is shown.
            formattedDate = FlightDateFormatter.INSTANCE.getJustDate().format(FlightDateFormatter.parseDate.parse(flight.getFlightDate()));
        } catch (Throwable thrown) {
            // rethrow passes the original Throwable on unwrapped, whether checked or not, so a bad
            // date aborts this bind.
            throw rethrow(thrown);
        }
        ((TextView) binding.date).setText(FlightDateFormatter.normalizeDisplay(formattedDate));

        String destination = flight.getArrivalLocation();
        TextView textView = (TextView) binding.title;
        Context context = textView.getContext();
        // The string resource takes destination as its format argument; with no context the text
        // is set to null.
        textView.setText(context == null ? null : context.getString(R.string.past_item_flight_title, destination));
        Context context1 = textView.getContext();
        textView.setContentDescription(context1 == null ? null : context1.getString(R.string.cd_past_trips_details_segment, destination));

        ((TextView) binding.flightNumber).setText(flight.getFlightNumber());
        ((TextView) binding.origin).setText(flight.getDepartureLocation());
        ((TextView) binding.destination).setText(flight.getArrivalLocation());
    }

    // Rethrows a checked exception (such as a parse failure) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets the caller write
        // throw rethrow(...) so the catch branch ends.
        throw (T) thrown;
    }
}
