/*
 * Shows a list of PayReservationOD origin–destination entries in a RecyclerView.
 * onCreateViewHolder inflates item_origin_destination, checks each required child and wraps them
 * in an ItemMultiCityStopoverBinding held by a PayReservationOdViewHolder. onBindViewHolder fills
 * in the date, places, times, duration and layover text, then builds a single content description
 * from them. The adapter keeps the caller's list and reads it only by index and size.
 */
package zalrador;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.util4.FlightDateFormatter;
import app.work.WorkUtils;

import bindings.ItemMultiCityStopoverBinding;

import com.weldaro.copaAirlines.domainLayer.models.PayReservationOD;
import com.weldaro.copaAirlines.presentationLayer.paylater.zalraDor.ZalraDorActivity;
import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBindings;

public final class PayReservationOdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final Activity activity;
	/**
	 * Raw list: each element must be a PayReservationOD, or the cast in onBindViewHolder fails.
	 */
	public final List items;

	public PayReservationOdAdapter(ZalraDorActivity activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		// The whole bind is wrapped so that a checked exception from date parsing leaves through
		// rethrow unchanged.
		try {
			// Assumes every holder came from onCreateViewHolder, which only creates this type.
			PayReservationOdViewHolder holder = (PayReservationOdViewHolder) viewHolder;
			PayReservationOD od = (PayReservationOD) this.items.get(i);
			Intrinsics.checkNotNullParameter(od, "model");
			ItemMultiCityStopoverBinding binding = holder.binding;
			TextView textView = (TextView) binding.date;
			FlightDateFormatter flightDateFormatter = FlightDateFormatter.INSTANCE;
			String date = od.getDate();
			Intrinsics.checkNotNullParameter(date, "date");
			// The stored date string is parsed and then re-formatted with the day name before
			// display.
			String formatted = FlightDateFormatter.weekdayDate.format(FlightDateFormatter.parseDate.parse(date));
			Intrinsics.checkNotNullExpressionValue(formatted, "formatterDateWithDayName\u2026at(parseDate.parse(date))");
			textView.setText(FlightDateFormatter.normalizeDisplay(formatted));
			((TextView) binding.origin).setText(od.getOrigin() + "(" + od.getOriginCode() + ")");
			((TextView) binding.originTime).setText(od.getOriginDepartureTime());
			((TextView) binding.destination).setText(od.getDestination() + "(" + od.getDestinationCode() + ")");
			((TextView) binding.destinationTime).setText(od.getDestinationArrivalTime());
			((TextView) binding.duration).setText(od.getDuration());
			Integer layoversNumber = od.getLayoversNumber();
			// A count of zero is mapped to null so it takes the zero-layover branch. For example,
			// 0 gives pay_reservation_layover_zero, while 2 picks the plural form for 2 and passes
			// 2 in as its format argument.
			if (!(layoversNumber.intValue() != 0)) {
				layoversNumber = null;
			}
			PayReservationOdAdapter adapter = holder.adapter;

			String string = null;
			if (layoversNumber != null) {
				layoversNumber.intValue();
				Resources resources = adapter.activity.getResources();
				// If the activity returns no resources, the plural stays null and the zero-layover
				// string is used as a fallback.
				if (resources != null) {
					string = resources.getQuantityString(R.plurals.pay_reservation_layover, od.getLayoversNumber(), Integer.valueOf(od.getLayoversNumber()));
				}
				if (string == null) {
					string = adapter.activity.getString(R.string.pay_reservation_layover_zero);
				}
			} else {
				string = adapter.activity.getString(R.string.pay_reservation_layover_zero);
			}
			Intrinsics.checkNotNullExpressionValue(string, "layoversNumber.takeIf { \u2026reservation_layover_zero)");
			((TextView) binding.layover).setText(string);
			// The row's root view gets one description that combines all the visible text, so a
			// screen reader reads the whole leg at once.
			View root = (ConstraintLayout) binding.root;
			Context context = adapter.activity;
			// The description's date comes from formatLoyaltyDate rather than the displayed
			// weekday format. The arguments follow the string's order: date, origin, destination,
			// departure, arrival, layover text, duration.
			root.setContentDescription(context.getString(R.string.cd_pay_reservation_od, FlightDateFormatter.formatLoyaltyDate(od.getDate()), od.getOrigin(), od.getDestination(), od.getOriginDepartureTime(), od.getDestinationArrivalTime(), string, od.getDuration()));
		} catch (Throwable thrown) {
			// The throwable is rethrown as is, not wrapped.
			throw rethrow(thrown);
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		int i2 = R.layout.item_origin_destination;
		View inflateLayout = WorkUtils.inflateLayout(recyclerView, i2, recyclerView, false);
		// i3 always holds the ID being checked, so when a lookup fails it names the first missing
		// view.
		int i3 = R.id.arrow;
		ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflateLayout, i3);
		if (imageView != null) {
			i3 = R.id.bottom_view;
			View bottomView = ViewBindings.findChildViewById(inflateLayout, i3);
			if (bottomView != null) {
				i3 = R.id.date;
				TextView textView = (TextView) ViewBindings.findChildViewById(inflateLayout, i3);
				if (textView != null) {
					i3 = R.id.destination;
					TextView textView2 = (TextView) ViewBindings.findChildViewById(inflateLayout, i3);
					if (textView2 != null) {
						i3 = R.id.destinationTime;
						TextView textView3 = (TextView) ViewBindings.findChildViewById(inflateLayout, i3);
						if (textView3 != null) {
							i3 = R.id.duration;
							TextView textView4 = (TextView) ViewBindings.findChildViewById(inflateLayout, i3);
							if (textView4 != null) {
								i3 = R.id.guideline_center;
								Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflateLayout, i3);
								if (guideline != null) {
									i3 = R.id.layover;
									TextView textView5 = (TextView) ViewBindings.findChildViewById(inflateLayout, i3);
									if (textView5 != null) {
										i3 = R.id.origin;
										TextView textView6 = (TextView) ViewBindings.findChildViewById(inflateLayout, i3);
										if (textView6 != null) {
											i3 = R.id.originTime;
											TextView textView7 = (TextView) ViewBindings.findChildViewById(inflateLayout, i3);
											if (textView7 != null) {
												ConstraintLayout constraintLayout = (ConstraintLayout) inflateLayout;
												// The root ConstraintLayout is passed twice, once as
												// the binding root and again as a view field.
												ItemMultiCityStopoverBinding itemMultiCityStopoverBinding = new ItemMultiCityStopoverBinding(constraintLayout, imageView, bottomView, textView, textView2, textView3, textView4, guideline, textView5, textView6, textView7, constraintLayout, 2);
												return new PayReservationOdViewHolder(this, itemMultiCityStopoverBinding);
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
		// Reached only when a lookup above returned null.
		String resourceName = inflateLayout.getResources().getResourceName(i3);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	// Rethrows checked exceptions (such as parse errors) without declaring them.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
		// unchanged. The RuntimeException return type exists only so callers can write throw.
		throw (T) thrown;
	}
}
