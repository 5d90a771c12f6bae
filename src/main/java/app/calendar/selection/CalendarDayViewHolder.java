/*
 * Holds one day cell of the calendar. It finds the dayText child when created and fails at once,
 * naming the resource, if the layout lacks it. It also wires the cell's click to the activity
 * through a ClickHandler. The day field is filled in by the binder on each bind.
 */
package app.calendar.selection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.presentation.views.ClickHandler;

import com.weldaro.copaAirlines.presentationLayer.booking.calendarSelection.CalendarSelectionActivity;
import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import com.kizitonwose.calendar.core.CalendarDay;

import com.kizitonwose.calendar.view.ViewContainer;

import androidx.viewbinding.ViewBindings;

public final class CalendarDayViewHolder extends ViewContainer {
	public final TextView dayText;
	/**
	 * Null until the binder's first bind call sets it.
	 */
	public CalendarDay day;

	public CalendarDayViewHolder(CalendarSelectionActivity calendarSelectionActivity, View view) {
		super(view);
		CalendarSelectionActivity calendarSelectionActivity2 = calendarSelectionActivity;
		Intrinsics.checkNotNullParameter(calendarSelectionActivity2, "this$0");
		int i = R.id.dayText;
		TextView textView = ViewBindings.findChildViewById(view, i);
		// Fails at construction instead of on a later bind, with the missing ID's resource name in
		// the message.
		if (textView == null) {
			String resourceName = view.getResources().getResourceName(i);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		TextView textView2 = textView;
		Intrinsics.checkNotNullExpressionValue(textView2, "bind(view).dayText");
		this.dayText = textView2;

		// The listener is created once per holder and receives both the activity and this holder,
		// so it reaches the current day through the holder.
		view.setOnClickListener(new ClickHandler(calendarSelectionActivity2, this, view, 1));
	}
}
