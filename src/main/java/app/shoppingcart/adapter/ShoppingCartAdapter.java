/*
 * Drives a RecyclerView that shows a shopping-cart summary built from a list of ShoppingCartCell
 * objects. getItemViewType turns each cell's ShoppingCartSummaryItemType into its ordinal.
 * onCreateViewHolder maps that int back to the enum and creates one of five holder classes.
 * onBindViewHolder then chooses what to draw by the cell's runtime class and casts the holder to
 * match. The cells list and the listener are shared with every holder, whose onClick hands the
 * list and a position back to ShoppingCartSummaryActivity.removeItems.
 */
package app.shoppingcart.adapter;

import android.content.Context;
import android.support.v4.media.d_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.w3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.f_2;
import androidx.recyclerview.widget.RecyclerView;

import cart.ActivityHost;

import animation2.ArrayUtils;
import collections.CollectionUtils;

import com.weldaro.copaAirlines.domainLayer.models.ralteMexModels.ShoppingCartCell;
import com.weldaro.copaAirlines.domainLayer.models.ralteMexModels.ShoppingCartFlightCell;
import com.weldaro.copaAirlines.domainLayer.models.ralteMexModels.ShoppingCartPassengerCell;
import com.weldaro.copaAirlines.domainLayer.models.ralteMexModels.ShoppingCartSubtotalCell;
import com.weldaro.copaAirlines.domainLayer.models.ralteMexModels.ShoppingCartSummaryHeader;
import com.weldaro.copaAirlines.domainLayer.models.ralteMexModels.ShoppingCartSummaryItem;
import com.weldaro.copaAirlines.domainLayer.models.ralteMexModels.ShoppingCartSummaryItemType;
import com.weldaro.copaAirlines.presentationLayer.shoppingCartSummary.ShoppingCartSummaryActivity;
import com.mttnow.android.copa.production.R;

import app.ui7.ExtraHeaderBinding;
import app.ui7.PriceSummaryBinding;

import java.util.ArrayList;

import app.views.ViewLookup;

public final class ShoppingCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied: holders pass this same list to removeItems, and getItemCount
     * reads its current size, so the activity's changes appear once the adapter is notified.
     */
    public final ArrayList<ShoppingCartCell> cells;
    /**
     * Stored as ActivityHost, but every holder casts it back to ShoppingCartSummaryActivity, which
     * the constructor's parameter type guarantees.
     */
    public final ActivityHost listener;
    public final Context context;

    /**
     * Both listener and context take the same kind of activity; binding uses the context to look
     * up string resources.
     */
    public ShoppingCartAdapter(final ArrayList<ShoppingCartCell> cells, final ShoppingCartSummaryActivity listener, final ShoppingCartSummaryActivity context) {
        this.cells = cells;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }

    @Override
    public int getItemViewType(int position) {
        ShoppingCartSummaryItemType type;
        // If the lookup yields no cell, or the cell has no type, view type 0 is used, and
        // onCreateViewHolder reads it as whichever enum constant has ordinal 0.
        ShoppingCartCell cell = (ShoppingCartCell) CollectionUtils.getOrNull(position, cells);
        if (cell != null) {
            type = cell.getType();
            return type != null ? type.ordinal() : 0;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder t, int position) {
        ShoppingCartCell cell;
        ExtraItemHolder extraItemHolder;
        FlightCellHolder flightCellHolder;
        // The branch is chosen by the cell's class, not by its view type. Each cast below
        // therefore relies on getItemViewType and onCreateViewHolder having created the matching
        // holder; a mismatch throws ClassCastException.
        cell = (ShoppingCartCell) CollectionUtils.getOrNull(position, this.cells);
        if (cell instanceof ShoppingCartSummaryHeader) {
            HeaderCellHolder headerCellHolder = (HeaderCellHolder) t;
            ShoppingCartSummaryHeader header = (ShoppingCartSummaryHeader) cell;
            ExtraHeaderBinding binding = headerCellHolder.binding;
            // Header rows get the title as text and a separate WCAG string as content description.
            binding.successText.setText(header.getItemTitle());
            binding.successText.setContentDescription(header.getItemWCAG());
            return;
        } else if (cell instanceof ShoppingCartSummaryItem) {
            extraItemHolder = (ExtraItemHolder) t;
            ShoppingCartSummaryItem item = (ShoppingCartSummaryItem) cell;
            // Only this branch registers a click listener, and it registers the holder itself. A
            // tap reaches ExtraItemHolder.onClick, which removes by the holder's position at tap
            // time rather than the position bound here.
            w3_2 binding = extraItemHolder.binding;
            ((TextView) binding.d).setText(item.getItemTitle());
            ((TextView) binding.g).setText(item.getItemValue());
            ((ImageView) binding.e).setImageResource(item.getImageResource());
            ((ConstraintLayout) binding.f).setOnClickListener(extraItemHolder);
            return;
        } else if (cell instanceof ShoppingCartFlightCell) {
            flightCellHolder = (FlightCellHolder) t;
            ShoppingCartFlightCell shoppingCartFlightCell = (ShoppingCartFlightCell) cell;
            f_2 binding2 = flightCellHolder.binding;
            TextView textView = (TextView) binding2.e;
            ShoppingCartAdapter shoppingCartAdapter = flightCellHolder.adapter;
            // Title and leg count fill extra_summary_item_flight. The Object[] becomes getString's
            // varargs, so its order must match the format's placeholders.
            textView.setText(shoppingCartAdapter.context.getResources().getString(R.string.extra_summary_item_flight, new Object[]{shoppingCartFlightCell.getItemTitle(), shoppingCartFlightCell.getLegs()}));
            ((TextView) binding2.d).setText(shoppingCartAdapter.context.getResources().getString(R.string.extra_summary_item_flight_od, new Object[]{shoppingCartFlightCell.getOriginCode(), shoppingCartFlightCell.getDestinationCode()}));
            // The spoken text uses the full origin and destination, while the visible line uses
            // the codes. It is set on the same view FlightCellHolder uses as its item view.
            binding2.q().setContentDescription(shoppingCartAdapter.context.getResources().getString(R.string.cd_extra_summary_seats_item_flight, new Object[]{shoppingCartFlightCell.getItemTitle(), shoppingCartFlightCell.getLegs(), shoppingCartFlightCell.getOrigin(), shoppingCartFlightCell.getDestination()}));
            return;
        } else if (cell instanceof ShoppingCartPassengerCell) {
            PassengerCellHolder passengerCellHolder = (PassengerCellHolder) t;
            ShoppingCartPassengerCell shoppingCartPassengerCell = (ShoppingCartPassengerCell) cell;
            // getItemType supplies a string resource ID. The resolved text is reused below for
            // both the type label and the content description, so the two stay identical.
            String string = passengerCellHolder.adapter.context.getResources().getString(shoppingCartPassengerCell.getItemType());
            d_2 binding3 = passengerCellHolder.binding;
            ((TextView) binding3.f).setText(shoppingCartPassengerCell.getItemTitle());
            ((TextView) binding3.i).setText(shoppingCartPassengerCell.getItem());
            ((TextView) binding3.h).setText(string);
            ((TextView) binding3.d).setText(shoppingCartPassengerCell.getItemCost());
            ((ConstraintLayout) binding3.b).setContentDescription(passengerCellHolder.adapter.context.getResources().getString(R.string.cd_extra_summary_seats_item_passenger, new Object[]{shoppingCartPassengerCell.getItemTitle(), shoppingCartPassengerCell.getItem(), string, shoppingCartPassengerCell.getItemCost()}));
            return;
        } else if (cell instanceof ShoppingCartSubtotalCell) {
            SubtotalCellHolder subtotalCellHolder = (SubtotalCellHolder) t;
            ShoppingCartSubtotalCell shoppingCartSubtotalCell = (ShoppingCartSubtotalCell) cell;
            PriceSummaryBinding priceSummaryBinding = subtotalCellHolder.binding;
            priceSummaryBinding.subtotalText.setText(shoppingCartSubtotalCell.getItemTitle());
            priceSummaryBinding.taxesText.setText(shoppingCartSubtotalCell.getTaxes());
            View view = priceSummaryBinding.getRoot();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            Integer height = shoppingCartSubtotalCell.getHeight();
            // A null height keeps the current value, which on a recycled view may be the height
            // set for an earlier subtotal cell. A non-null height replaces it: for example, 120
            // makes the row 120 pixels tall.
            layoutParams.height = height != null ? height.intValue() : view.getLayoutParams().height;
            view.setContentDescription(subtotalCellHolder.adapter.context.getResources().getString(R.string.cd_extra_summary_subtotal_taxes, new Object[]{shoppingCartSubtotalCell.getItemTitle(), shoppingCartSubtotalCell.getTaxes()}));
            return;
        } else {
            // Any other cell class, or no cell at all, leaves the holder as it was, still showing
            // whatever an earlier bind put there.
            return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Inverse of getItemViewType, which returned the ordinal: the int indexes
        // ShoppingCartSummaryItemType.values().
        ShoppingCartSummaryItemType type = (ShoppingCartSummaryItemType) CollectionUtils.getOrNull(viewType, ShoppingCartSummaryItemType.values());
        // When the lookup yields no constant, a header holder is created instead of failing.
        if (type == null) {
            return new HeaderCellHolder(this, ExtraHeaderBinding.inflate(from, parent));
        }
        switch (type) {
            case FLIGHT_CELL:
                // attachToRoot is false because RecyclerView adds item views itself; the parent is
                // passed so the root's layout params are built.
                View inflate = from.inflate(R.layout.item_trip_extra_detail_header, parent, false);
                // i always holds the ID being looked for, so when a lookup returns null the
                // exception names exactly that view. For example, a layout without
                // detailHeaderTitle fails with that ID's resource name.
                int i = R.id.detailHeaderSubtitle;
                TextView textView = (TextView) ViewLookup.findChildViewById(inflate, R.id.detailHeaderSubtitle);
                if (textView != null) {
                    i = R.id.detailHeaderTitle;
                    TextView textView2 = (TextView) ViewLookup.findChildViewById(inflate, R.id.detailHeaderTitle);
                    if (textView2 != null) {
                        i = R.id.end_view;
                        View findChildViewById = ViewLookup.findChildViewById(inflate, R.id.end_view);
                        if (findChildViewById != null) {
                            i = R.id.start_view;
                            View findChildViewById2 = ViewLookup.findChildViewById(inflate, R.id.start_view);
                            if (findChildViewById2 != null) {
                                // All four views were found. The root is cast to ConstraintLayout,
                                // so a layout whose root is another type throws
                                // ClassCastException.
                                return new FlightCellHolder(this, new f_2((ConstraintLayout) inflate, textView, textView2, findChildViewById, findChildViewById2));
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; the message carries the resource
                // name of the first missing view.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case SEATS_SUMMARY:
                View inflate2 = from.inflate(R.layout.item_trip_extra, parent, false);
                int i2 = R.id.bottom_view;
                View findChildViewById3 = ViewLookup.findChildViewById(inflate2, R.id.bottom_view);
                if (findChildViewById3 != null) {
                    i2 = R.id.itemIcon;
                    ImageView imageView = (ImageView) ViewLookup.findChildViewById(inflate2, R.id.itemIcon);
                    if (imageView != null) {
                        i2 = R.id.itemKey;
                        TextView textView3 = (TextView) ViewLookup.findChildViewById(inflate2, R.id.itemKey);
                        if (textView3 != null) {
                            // The root is cast before itemValue is looked up. It is passed in both
                            // the first and fifth argument positions of the binding constructor.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate2;
                            i2 = R.id.itemValue;
                            TextView textView4 = (TextView) ViewLookup.findChildViewById(inflate2, R.id.itemValue);
                            if (textView4 != null) {
                                i2 = R.id.rightArrow;
                                ImageView imageView2 = (ImageView) ViewLookup.findChildViewById(inflate2, R.id.rightArrow);
                                if (imageView2 != null) {
                                    return new ExtraItemHolder(this, new w3_2(constraintLayout, findChildViewById3, imageView, textView3, constraintLayout, textView4, imageView2));
                                }
                            }
                        }
                    }
                }
                // Names the first of bottom_view, itemIcon, itemKey, itemValue and rightArrow that
                // the layout lacks.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
            case PASSENGER_CELL:
                // Passenger rows need seven child views. Each is checked in order, and i3 tracks
                // the current one for the error message.
                View inflate3 = from.inflate(R.layout.item_trip_extra_detail, parent, false);
                int i3 = R.id.bottom_view;
                View findChildViewById4 = ViewLookup.findChildViewById(inflate3, R.id.bottom_view);
                if (findChildViewById4 != null) {
                    i3 = R.id.cost;
                    TextView textView5 = (TextView) ViewLookup.findChildViewById(inflate3, R.id.cost);
                    if (textView5 != null) {
                        i3 = R.id.left_container;
                        LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(inflate3, R.id.left_container);
                        if (linearLayout != null) {
                            i3 = R.id.passenger;
                            TextView textView6 = (TextView) ViewLookup.findChildViewById(inflate3, R.id.passenger);
                            if (textView6 != null) {
                                i3 = R.id.right_container;
                                LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChildViewById(inflate3, R.id.right_container);
                                if (linearLayout2 != null) {
                                    i3 = R.id.type;
                                    TextView textView7 = (TextView) ViewLookup.findChildViewById(inflate3, R.id.type);
                                    if (textView7 != null) {
                                        i3 = R.id.value;
                                        TextView textView8 = (TextView) ViewLookup.findChildViewById(inflate3, R.id.value);
                                        if (textView8 != null) {
                                            // Every child was found, so the root is cast to
                                            // ConstraintLayout and handed to the binding together
                                            // with them.
                                            return new PassengerCellHolder(this, new d_2((ConstraintLayout) inflate3, findChildViewById4, textView5, linearLayout, textView6, linearLayout2, textView7, textView8, 4));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Names the first missing child, in the order bottom_view, cost, left_container,
                // passenger, right_container, type, value.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i3)));
            case SUBTOTAL:
                // Subtotal rows are inflated without attaching and handed to
                // PriceSummaryBinding.bind instead of going through the manual lookup chain.
                return new SubtotalCellHolder(this, PriceSummaryBinding.bind(from.inflate(R.layout.item_trip_extra_subtotal, parent, false)));
            default:
                // Every other enum constant gets a header holder, the same as a failed lookup
                // above.
                return new HeaderCellHolder(this, ExtraHeaderBinding.inflate(from, parent));
        }
    }
}
