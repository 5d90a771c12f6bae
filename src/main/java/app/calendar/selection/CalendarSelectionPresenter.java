/*
 * Holds the calendar screen's selection state (start and end dates), a mode read from the saved
 * bundle's isFromTab value, and the earliest selectable date. In mode 2 that date is the start
 * date of the nearest earlier leg, taken from a JSON array; otherwise it is today.
 * updateConfirmButton turns the selection into the select button's enabled or disabled look. Mode
 * 0 needs both dates, while modes 1 and 2 need only a start date.
 */
package app.calendar.selection;

import android.os.Bundle;
import android.view.View;

import com.weldaro.copaAirlines.presentationLayer.booking.calendarSelection.CalendarSelectionActivity;
import com.google.android.gms.internal.measurement.l4_2;
import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import app.coroutines.ResultCallback;
import app.util4.JsonHelper;

import kotlin.collections.ArraysKt;

import java.time.LocalDate;

import androidx.core.content.ContextCompat;
import o3.ColorResources;


public final class CalendarSelectionPresenter implements ResultCallback {
	public LocalDate endDate;
	public boolean hasSelection;
	public final CalendarSelectionView activity;
	public final int mode;
	public final Bundle savedState;
	public LocalDate startDate;
	public final LocalDate today;
	public final LocalDate firstSelectableDate;

	public CalendarSelectionPresenter(CalendarSelectionActivity view, CalendarSelectionActivity context, Bundle savedState) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.activity = view;
		this.savedState = savedState;
		// With no bundle, the mode falls back to 0, which requires both dates before confirming.
		this.mode = savedState != null ? savedState.getInt("isFromTab", 0) : 0;
		LocalDate date = LocalDate.now(l4_2.o());
		Intrinsics.checkNotNullExpressionValue(date, "now(TimeTools.safeSystemDefaultZoneId())");
		this.today = date;
		if (this.mode == 2) {
			String json = savedState != null ? savedState.getString("startDates_multiCity") : null;
			LocalDate[] dates = JsonHelper.fromJson(LocalDate[].class, json);
			// A null parse result becomes an empty array, so the loop below falls straight through
			// to today.
			if (dates == null) {
				dates = new LocalDate[0];
			}
			// The index starts at the leg before the current position. For example, position 3
			// with an array of two dates whose first entry is null tries index 2, index 1 and then
			// index 0.
			int index = (savedState != null ? savedState.getInt("position", 0) : 0) - 1;
			// Walk back from the previous leg to the nearest one with a start date.
			while (true) {
				if (-1 < index) {
					// getOrNull returns null both for empty slots and for indexes past the array's
					// end, so either case moves one leg further back.
					date = (LocalDate) ArraysKt.getOrNull(dates, index);
					if (date == null) {
						index--;
						continue;
					}
				} else {
					// Once the index drops below zero, no earlier leg has a date, so today is used
					// instead; positions 0 and 1 always land here.
					date = null;
				}
				if (date == null) {
					date = this.today;
				}
				break;
			}
		}
		// In any mode other than 2, date still holds today.
		this.firstSelectableDate = date;
	}

	public final void updateConfirmButton() {
		LocalDate startDate = this.startDate;
		int mode = this.mode;
		// && binds tighter than ||, so this reads (start and end and mode 0) or (start and mode 1
		// or 2). A mode outside 0 to 2 never enables the button.
		boolean canConfirm = startDate != null && this.endDate != null && mode == 0 || startDate != null && (mode == 1 || mode == 2);
		CalendarSelectionView selectionView = this.activity;
		if (canConfirm) {
			// Without a view, neither branch changes anything.
			if (selectionView != null) {
				CalendarSelectionActivity selectionActivity = (CalendarSelectionActivity) selectionView;
				selectionActivity.getBinding().calendarSelectButton.setSelected(true);
				selectionActivity.getBinding().calendarSelectButton.setClickable(true);
				// 1 is IMPORTANT_FOR_ACCESSIBILITY_YES; the disabled branch sets 2, which hides
				// the button from screen readers.
				selectionActivity.getBinding().calendarSelectButton.setImportantForAccessibility(1);
				View confirmButton = selectionActivity.getBinding().calendarSelectButton;
				Object colorLock = ColorResources.lock;
				confirmButton.setBackgroundColor(ContextCompat.getColor(selectionActivity, R.color.blue));
				selectionActivity.getBinding().calendarSelectButton.setTextColor(ContextCompat.getColor(selectionActivity, R.color.gray_50));
			}
		} else if (selectionView != null) {
			CalendarSelectionActivity selectionActivity = (CalendarSelectionActivity) selectionView;
			selectionActivity.getBinding().calendarSelectButton.setSelected(false);
			selectionActivity.getBinding().calendarSelectButton.setClickable(false);
			selectionActivity.getBinding().calendarSelectButton.setImportantForAccessibility(2);
			View confirmButton = selectionActivity.getBinding().calendarSelectButton;
			Object colorLock = ColorResources.lock;
			confirmButton.setBackgroundColor(ContextCompat.getColor(selectionActivity, R.color.gray));
			selectionActivity.getBinding().calendarSelectButton.setTextColor(ContextCompat.getColor(selectionActivity, R.color.gray_dark));
		}
	}
}
