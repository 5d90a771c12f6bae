package app.calendar.selection;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.weldaro.copaAirlines.presentationLayer.booking.calendarSelection.CalendarSelectionActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * type selects the behavior. Type 0 handles events for a CalendarSelectionActivity target, and any other
 * value only calls the default (the text field's own labeling kind is in
 * CalendarAccessibilityDelegateLibraryKinds.java, not built).
 */
public final class CalendarAccessibilityDelegate extends View.AccessibilityDelegate {
	public final Object target;
	public final int type;

	public CalendarAccessibilityDelegate(int i, Object obj) {
		super();
		this.type = i;
		this.target = obj;
	}

	@Override
	public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
		switch (type) {
			case 0:
				Intrinsics.checkNotNullParameter(view, "host");
				Intrinsics.checkNotNullParameter(accessibilityEvent, "event");
				// 32768 is TYPE_VIEW_ACCESSIBILITY_FOCUSED. On focus, the range is marked as
				// default and the calendar is redrawn.
				if (accessibilityEvent.getEventType() == 32768) {
					CalendarSelectionActivity activity = (CalendarSelectionActivity) this.target;
					activity.setDefaultRange(true);
					activity.getBinding().calendarView.notifyCalendarChanged();
				}
				super.onPopulateAccessibilityEvent(view, accessibilityEvent);
				return;
			default:
				super.onPopulateAccessibilityEvent(view, accessibilityEvent);
				return;
		}
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
		switch (this.type) {
			default:
				super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
				break;
		}
	}
}
