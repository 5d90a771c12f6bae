/*
 * Binds each day cell of the calendar selection screen. create wraps a view in a
 * CalendarDayViewHolder. bind resets the cell and styles days of the shown month by where they
 * fall against the presenter's start and end dates. Days outside the window from
 * firstSelectableDate to today plus 330 days get a faded colour. When touch exploration is on and
 * no default range is set, cells become accessible. After a selection change, the first cell bound
 * in the visible month clears the flag and posts a task with its holder.
 */
package app.calendar.selection;

import android.view.View;
import android.widget.TextView;

import app.tasks.TaskRunnable;
import app.util4.FlightDateFormatter;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.view.MonthDayBinder;

import com.weldaro.copaAirlines.presentationLayer.booking.calendarSelection.CalendarSelectionActivity;
import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;

import androidx.core.content.ContextCompat;
import o3.ColorResources;

public final class CalendarDayAdapterDelegate implements MonthDayBinder<CalendarDayViewHolder> {
	public final CalendarSelectionActivity activity;

	public CalendarDayAdapterDelegate(CalendarSelectionActivity calendarSelectionActivity) {
		this.activity = calendarSelectionActivity;
	}

	@Override
	public final CalendarDayViewHolder create(View view) {
		return new CalendarDayViewHolder(activity, view);
	}

	@Override
	public final void bind(CalendarDayViewHolder calendarDayViewHolder, CalendarDay calendarDay) {
		Intrinsics.checkNotNullParameter(calendarDay, "day");
		View root = calendarDayViewHolder.getView();
		// 2 is IMPORTANT_FOR_ACCESSIBILITY_NO: cells start hidden from accessibility and are
		// switched back on only in the touch-exploration branch below.
		root.setImportantForAccessibility(2);
		TextView dayText = calendarDayViewHolder.dayText;
		dayText.setImportantForAccessibility(2);
		CalendarSelectionActivity calendarSelectionActivity = this.activity;
		CalendarSelectionPresenter viewModel = calendarSelectionActivity.getViewModel();
		// Holders are reused, so the day is stored on each bind and always holds the day this cell
		// last showed.
		calendarDayViewHolder.day = calendarDay;
		// Clearing the text and background first stops a reused cell from keeping the previous
		// day's number or selection drawable.
		dayText.setText(null);
		dayText.setBackground(null);
		// Stays 1 unless the month check below finds that this date is not in the month held by
		// selectionState.
		int inVisibleMonth = 1;
		// 1 is a day of the previous month shown in the first week, 2 a day of the month, 3 one of the next month.
		int type = calendarDay.getPosition().ordinal() + 1;
		LocalDate date = calendarDay.getDate();
		if (type == 2) {
			dayText.setText(String.valueOf(date.getDayOfMonth()));
			// The window is inclusive at both ends: a date exactly 330 days after today still
			// qualifies, while 331 days after falls to the faded branch.
			if (!date.isBefore(calendarSelectionActivity.getViewModel().firstSelectableDate) && !date.isAfter(calendarSelectionActivity.getViewModel().today.plusDays(330L))) {
				dayText.setContentDescription(calendarSelectionActivity.getString(R.string.cd_calendar_base_day,
						" " + date.getDayOfWeek().getDisplayName(TextStyle.FULL, FlightDateFormatter.INSTANCE.getLocale()) + " " + date.getDayOfMonth()));
				// A start date with no end date yet gets the single-selection drawable and a
				// content description prefixed with the activity's selected-day text.
				if (Intrinsics.areEqual(viewModel.startDate, date) && viewModel.endDate == null) {
					Object colorLock = ColorResources.lock;
					dayText.setTextColor(ContextCompat.getColor(calendarSelectionActivity, R.color.background_paper));
					dayText.setBackgroundResource(R.drawable.single_selected_bg);
					dayText.setContentDescription(calendarSelectionActivity.describeSelectedDay(calendarDay) + dayText.getContentDescription());
				} else if (Intrinsics.areEqual(viewModel.startDate, date) && Intrinsics.areEqual(viewModel.endDate, date)) {
					Object colorLock = ColorResources.lock;
					dayText.setTextColor(ContextCompat.getColor(calendarSelectionActivity, R.color.background_paper));
					dayText.setBackgroundResource(R.drawable.double_selected_bg);
				} else if (Intrinsics.areEqual(date, viewModel.startDate)) {
					Object colorLock = ColorResources.lock;
					dayText.setTextColor(ContextCompat.getColor(calendarSelectionActivity, R.color.background_paper));
					dayText.setBackgroundResource(R.drawable.continuous_selected_bg_start);
				} else {
					LocalDate startDate = viewModel.startDate;
					// Strictly between start and end, so the two end dates fall through to their
					// own branches.
					if (startDate != null && viewModel.endDate != null && date.compareTo(startDate) > 0 && date.compareTo(viewModel.endDate) < 0) {
						Object colorLock = ColorResources.lock;
						dayText.setTextColor(ContextCompat.getColor(calendarSelectionActivity, R.color.primary_light_blue));
						dayText.setBackgroundResource(R.drawable.continuous_selected_bg_middle);
					} else if (Intrinsics.areEqual(date, viewModel.endDate)) {
						Object colorLock = ColorResources.lock;
						dayText.setTextColor(ContextCompat.getColor(calendarSelectionActivity, R.color.background_paper));
						dayText.setBackgroundResource(R.drawable.continuous_selected_bg_end);
					} else {
						Object colorLock = ColorResources.lock;
						dayText.setTextColor(ContextCompat.getColor(calendarSelectionActivity, R.color.regular_secondary_dark));
					}
				}
				// The header's accessibility delegate sets the default range when the header gains
				// focus, which keeps cells hidden from accessibility here.
				if (calendarSelectionActivity.getAccessibilityManager().isEnabled() && calendarSelectionActivity.getAccessibilityManager().isTouchExplorationEnabled() && !calendarSelectionActivity.isDefaultRange()) {
					root.setImportantForAccessibility(1);
					dayText.setImportantForAccessibility(1);
					if (calendarSelectionActivity.isSelectionChanged()) {
						CalendarMonth selectionState = calendarSelectionActivity.selectionState;
						if (selectionState != null) {
							YearMonth yearMonth = selectionState.getYearMonth();
							if (yearMonth != null) {
								YearMonth of = YearMonth.of(date.getYear(), date.getMonth());
								Intrinsics.checkNotNullExpressionValue(of, "of(year, month)");
								// Only the month values are compared, so the same month in a
								// different year also counts as visible.
								if (of.getMonth().getValue() != yearMonth.getMonthValue()) {
									inVisibleMonth = 0;
								}
							} else {
								inVisibleMonth = 0;
							}
						} else {
							inVisibleMonth = 0;
						}
						if (inVisibleMonth != 0) {
							// Clearing the flag before posting means that only the first matching
							// cell bound after a change posts the task.
							calendarSelectionActivity.setSelectionChanged(false);
							// Posting defers the task until the view's message queue runs it,
							// after the current bind and layout work.
							dayText.post(new TaskRunnable(18, calendarDayViewHolder));
						}
					}
				}
			} else {
				Object colorLock = ColorResources.lock;
				// Out-of-window days keep their number but get the faded colour, and no selection
				// drawable is applied.
				dayText.setTextColor(ContextCompat.getColor(calendarSelectionActivity, R.color.regular_secondary_faded));
			}
		} else {
			// Days of the previous or next month stay blank, because their text and background
			// were cleared above.
			LocalDate startDate = viewModel.startDate;
			LocalDate endDate = viewModel.endDate;
			if (startDate != null && endDate != null
					&& (type != 1 || startDate.getMonthValue() != date.getMonthValue() || endDate.getMonthValue() == date.getMonthValue())
					&& (type != 3 || startDate.getMonthValue() == date.getMonthValue() || endDate.getMonthValue() != date.getMonthValue())
					&& startDate.compareTo(date) < 0 && endDate.compareTo(date) > 0 && startDate.getMonthValue() != date.getMonthValue()) {
				endDate.getMonthValue();
				date.getMonthValue();
			}
		}
	}
}
