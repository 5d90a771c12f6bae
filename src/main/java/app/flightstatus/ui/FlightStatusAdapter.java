/*
 * Shows flight-status records in a RecyclerView, sorted once at construction, with each row
 * inflated from item_simple_flight_status and held by a FlightStatusViewHolder. Binding sets a
 * section header, the company code plus the flight number, a status pill chosen by the flight
 * status string, the scheduled time range, and an accessibility description built from texts
 * already set on the row. The pill is set through the holder's presenter, whose view is that same
 * holder. Taps are handled in the holder, which reads this adapter's activity, cities and list to
 * open the detail screen.
 */
package app.flightstatus.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import collections.CollectionUtils2;

import com.weldaro.copaAirlines.domainLayer.models.entities.FlightsStatusPayload;
import com.mttnow.android.copa.production.R;

import app.ui7.ToggleItemBinding;

import java.util.List;

import sorting.OrderComparator;

import app.util4.FlightDateFormatter;

import viewBinding.ViewHelpers;

import android.view.LayoutInflater;

public final class FlightStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final String destinationCity;
    /**
     * This is the sorted list built in the constructor. Adapter positions, in binding and in click
     * handling, index into this list, not into the caller's list.
     */
    public final List flights;
    public final String originCity;

    public FlightStatusAdapter(List list, Activity activity, String originCity, String destinationCity) {
        // Only the activity is required; the city names may be null and are passed on unchanged as
        // intent extras when a row is tapped.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
        this.activity = activity;
        this.originCity = originCity;
        this.destinationCity = destinationCity;
        // The header logic in onBindViewHolder shows a "scheduled" header wherever an ARRIVED row
        // is followed by a non-ARRIVED one, so the headers' look depends on the order this
        // comparator produces.
        this.flights = CollectionUtils2.sortedWith((Iterable) list, new OrderComparator(13));
    }

    @Override
    public final int getItemCount() {
        return this.flights.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String statusText;
        String title;
        String contentDescription;
        FlightStatusViewHolder flightStatusViewHolder = (FlightStatusViewHolder) holder;
        FlightsStatusPayload flightsStatusPayload = (FlightsStatusPayload) this.flights.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flightsStatusPayload, "model");
        // The holder is its own click listener and reads its position at tap time, so the listener
        // does not need rebinding when rows move.
        flightStatusViewHolder.binding.contentLayout.setOnClickListener(flightStatusViewHolder);
        // Example with statuses [ARRIVED, ARRIVED, DELAYED, ONTIME]: row 0 shows "completed", row
        // 1 hides the header, row 2 shows "scheduled" because the previous row arrived, and row 3
        // hides it.
        if (flightStatusViewHolder.getBindingAdapterPosition() > 0) {
            FlightStatusAdapter flightStatusAdapter = flightStatusViewHolder.adapter;
            // The section header is shown only where the arrived flights end and the scheduled ones begin
            if (!kotlin.jvm.internal.Intrinsics.areEqual(((FlightsStatusPayload) flightStatusAdapter.flights.get(flightStatusViewHolder.getBindingAdapterPosition() - 1)).getFlightStatus(), "ARRIVED") || kotlin.jvm.internal.Intrinsics.areEqual(flightsStatusPayload.getFlightStatus(), "ARRIVED")) {
                // A hidden header takes no space.
                flightStatusViewHolder.binding.valueText.setVisibility(View.GONE);
                flightStatusViewHolder.binding.divider.setVisibility(View.GONE);
            } else {
                flightStatusViewHolder.binding.valueText.setVisibility(View.VISIBLE);
                flightStatusViewHolder.binding.divider.setVisibility(View.VISIBLE);
                // The text is set again because a recycled holder may still show the "completed"
                // title from an earlier row 0.
                flightStatusViewHolder.binding.valueText.setText(flightStatusAdapter.activity.getString(R.string.select_flight_status_title_scheduled));
            }
        } else {
            // Visibility is restored explicitly because a recycled holder may have had the header
            // hidden on an earlier bind.
            flightStatusViewHolder.binding.valueText.setVisibility(View.VISIBLE);
            flightStatusViewHolder.binding.divider.setVisibility(View.VISIBLE);
            FlightStatusAdapter flightStatusAdapter2 = flightStatusViewHolder.adapter;
            if (kotlin.jvm.internal.Intrinsics.areEqual(flightsStatusPayload.getFlightStatus(), "ARRIVED")) {
                title = flightStatusAdapter2.activity.getString(R.string.select_flight_status_title_completed);
            } else {
                title = flightStatusAdapter2.activity.getString(R.string.select_flight_status_title_scheduled);
            }
            flightStatusViewHolder.binding.valueText.setText(title);
        }
        // The title joins the two parts with no separator; for example, "CM" and "123" give
        // "CM123".
        StringBuilder sb2 = new StringBuilder();
        sb2.append(flightsStatusPayload.getCompanyCode());
        sb2.append(flightsStatusPayload.getFlightNumber());
        flightStatusViewHolder.binding.titleText.setText(sb2.toString());
        FlightStatusPresenter flightStatusPresenter = flightStatusViewHolder.presenter;
        flightStatusPresenter.getClass();
        // The presenter was created with this holder as its view, so the cast below always targets
        // the row being bound.
        FlightStatusView flightStatusView = flightStatusPresenter.view;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flightStatusView, "view");
        Context context = flightStatusPresenter.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        FlightStatusViewHolder statusViewHolder = (FlightStatusViewHolder) flightStatusView;
        // The pill is made visible again on every bind because the default case hides it and
        // holders are reused.
        statusViewHolder.binding.subtitleText.setVisibility(View.VISIBLE);
        String flightStatus = flightsStatusPayload.getFlightStatus();
        // Matching is exact and case-sensitive, and a null status throws NullPointerException.
        // "departing-early" and "ADVANCED" get the same text and colour, and any unlisted value
        // hides the pill.
        switch (flightStatus) {
            case "departing-early":
                statusText = context.getString(R.string.pill_status_on_departing_early);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statusText, "context.getString(R.stri…tatus_on_departing_early)");
                statusViewHolder.setStatusText(statusText);
                statusViewHolder.setStatusColor(R.color.primary_light_blue);
                break;
            case "DELAYED":
                statusText = context.getString(R.string.pill_status_delayed);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statusText, "context.getString(R.string.pill_status_delayed)");
                statusViewHolder.setStatusText(statusText);
                statusViewHolder.setStatusColor(R.color.system_main_red);
                break;
            case "ONTIME":
                statusText = context.getString(R.string.pill_status_on_scheduled);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statusText, "context.getString(R.stri…pill_status_on_scheduled)");
                statusViewHolder.setStatusText(statusText);
                statusViewHolder.setStatusColor(R.color.primary_ultra_dark_blue);
                break;
            case "ARRIVED":
                statusText = context.getString(R.string.pill_status_completed);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statusText, "context.getString(R.string.pill_status_completed)");
                statusViewHolder.setStatusText(statusText);
                statusViewHolder.setStatusColor(R.color.gray_600);
                statusViewHolder.binding.subtitleText.setVisibility(View.VISIBLE);
                break;
            case "ADVANCED":
                statusText = context.getString(R.string.pill_status_on_departing_early);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statusText, "context.getString(R.stri…tatus_on_departing_early)");
                statusViewHolder.setStatusText(statusText);
                statusViewHolder.setStatusColor(R.color.primary_light_blue);
                break;
            case "CANCELED":
                statusText = context.getString(R.string.pill_status_cancelled);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statusText, "context.getString(R.string.pill_status_cancelled)");
                statusViewHolder.setStatusText(statusText);
                statusViewHolder.setStatusColor(R.color.system_main_red);
                break;
            default:
                statusViewHolder.binding.subtitleText.setVisibility(View.GONE);
                break;
        }
        String scheduleDepart = flightsStatusPayload.getScheduleDepart();
        String scheduleArrive = flightsStatusPayload.getScheduleArrive();
        // Both scheduled times must be non-null, or these checks throw before any formatting.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduleDepart, "departureActualTime");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduleArrive, "arrivalActualTime");
        // Each time gets ":00" appended before formatting; for example, "08:15" becomes
        // "08:15:00". The two results are shown as "start - end".
        String concat = scheduleDepart.concat(":00");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(concat, "time");
        String formatTime = FlightDateFormatter.formatTime(concat);
        String concat2 = scheduleArrive.concat(":00");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(concat2, "time");
        String formatTime2 = FlightDateFormatter.formatTime(concat2);
        StringBuilder sb3 = new StringBuilder();
        sb3.append(formatTime);
        sb3.append(" - ");
        sb3.append(formatTime2);
        flightStatusViewHolder.binding.detailText.setText(sb3.toString());
        // The description is read back from the title, detail and pill texts, so it must be built
        // after all of them are set. The completed variant leaves out the pill text.
        boolean isCompleted = kotlin.jvm.internal.Intrinsics.areEqual(flightsStatusPayload.getFlightStatus(), "ARRIVED");
        FlightStatusAdapter flightStatusAdapter3 = flightStatusViewHolder.adapter;
        if (isCompleted) {
            contentDescription = flightStatusAdapter3.activity.getString(R.string.cd_flight_status_list_row_completed, flightStatusViewHolder.binding.titleText.getText().toString(), flightStatusViewHolder.binding.detailText.getText().toString());
        } else {
            contentDescription = flightStatusAdapter3.activity.getString(R.string.cd_flight_status_list_row_scheduled, flightStatusViewHolder.binding.titleText.getText().toString(), flightStatusViewHolder.binding.detailText.getText().toString(), flightStatusViewHolder.binding.subtitleText.getText().toString());
        }
        flightStatusViewHolder.binding.contentLayout.setContentDescription(contentDescription);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The row is inflated without attaching it to the parent, because RecyclerView attaches
        // item views itself.
        View inflateLayout = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_simple_flight_status, recyclerView, false);
        // missingId is updated before each lookup, so if a view is absent the exception names the
        // first missing ID. For example, with no pill view it names R.id.pill.
        int missingId = R.id.content;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewHelpers.findChildViewById(inflateLayout, R.id.content);
        if (constraintLayout != null) {
            missingId = R.id.flightNumber;
            TextView textView = (TextView) ViewHelpers.findChildViewById(inflateLayout, R.id.flightNumber);
            if (textView != null) {
                missingId = R.id.guideline;
                // The guideline is only checked for presence; it is not kept in the binding.
                if (((Guideline) ViewHelpers.findChildViewById(inflateLayout, R.id.guideline)) != null) {
                    missingId = R.id.pill;
                    TextView textView2 = (TextView) ViewHelpers.findChildViewById(inflateLayout, R.id.pill);
                    if (textView2 != null) {
                        // The root is cast to LinearLayout and passed to the binding twice, in the
                        // first and fifth positions.
                        LinearLayout linearLayout = (LinearLayout) inflateLayout;
                        missingId = R.id.scheduled;
                        TextView textView3 = (TextView) ViewHelpers.findChildViewById(inflateLayout, R.id.scheduled);
                        if (textView3 != null) {
                            missingId = R.id.scheduledDiv;
                            View findChildViewById = ViewHelpers.findChildViewById(inflateLayout, R.id.scheduledDiv);
                            if (findChildViewById != null) {
                                missingId = R.id.time;
                                TextView textView4 = (TextView) ViewHelpers.findChildViewById(inflateLayout, R.id.time);
                                if (textView4 != null) {
                                    return new FlightStatusViewHolder(this, new ToggleItemBinding(linearLayout, constraintLayout, textView, textView2, linearLayout, textView3, findChildViewById, textView4));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateLayout.getResources().getResourceName(missingId)));
    }
}
