/*
 * Holds the calendar's header text view, found in the given view, and fails with the resource name
 * if that view is missing. When touch exploration is on, it attaches the accessibility delegate of
 * type 0. Focusing the header then marks the activity's range as default and redraws the calendar.
 */
package app.calendar.selection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.ClickActionListener;

import com.weldaro.copaAirlines.presentationLayer.booking.calendarSelection.CalendarSelectionActivity;
import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import com.kizitonwose.calendar.view.ViewContainer;

import androidx.viewbinding.ViewBindings;

public final class CalendarHeaderViewHolder extends ViewContainer {
	public final TextView headerText;

	public CalendarHeaderViewHolder(CalendarSelectionActivity calendarSelectionActivity, View view) {
		super(view);
		CalendarSelectionActivity calendarSelectionActivity2 = calendarSelectionActivity;
		Intrinsics.checkNotNullParameter(calendarSelectionActivity2, "this$0");
		int i = R.id.headerText;
		TextView textView = ViewBindings.findChildViewById(view, i);
		if (textView == null) {
			String resourceName = view.getResources().getResourceName(i);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		TextView textView2 = textView;
		Intrinsics.checkNotNullExpressionValue(textView2, "bind(view).headerText");
		this.headerText = textView2;
		// Accessibility state is read once, at construction, so enabling touch exploration later
		// does not add the delegate to headers that already exist.
		if (calendarSelectionActivity2.getAccessibilityManager().isEnabled() && calendarSelectionActivity2.getAccessibilityManager().isTouchExplorationEnabled()) {
			this.headerText.setAccessibilityDelegate(new CalendarAccessibilityDelegate(0, calendarSelectionActivity2));
		}
		// The click listener is set whether or not accessibility is on.
		this.headerText.setOnClickListener(new ClickActionListener(14, calendarSelectionActivity2));
	}
}
