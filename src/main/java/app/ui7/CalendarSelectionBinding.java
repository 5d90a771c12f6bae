// View binding of the date selection screen (activity_calendar_selection).
package app.ui7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.CalendarView;
import com.mttnow.android.copa.production.R;

/**
 * Groups the date selection screen's views. The week day legend is wrapped in Legend, so callers
 * reach its row as calendarDayLegend.legendLayout.
 */
public final class CalendarSelectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout container;
    public final ImageView headerBtnBack;
    public final TextView titleName;
    public final Legend calendarDayLegend;
    public final CalendarView calendarView;
    public final TextView calendarSelectButton;

    /** The row of week day names above the calendar. */
    public static final class Legend {
        public final LinearLayout legendLayout;

        public Legend(LinearLayout legendLayout) {
            this.legendLayout = legendLayout;
        }
    }

    /**
     * Stores the given views as they are; inflate is the path that checks they exist.
     */
    public CalendarSelectionBinding(ConstraintLayout root, LinearLayout container, ImageView headerBtnBack, TextView titleName,
            Legend calendarDayLegend, CalendarView calendarView, TextView calendarSelectButton) {
        this.root = root;
        this.container = container;
        this.headerBtnBack = headerBtnBack;
        this.titleName = titleName;
        this.calendarDayLegend = calendarDayLegend;
        this.calendarView = calendarView;
        this.calendarSelectButton = calendarSelectButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates without attaching to a parent and needs a ConstraintLayout root. Lookups go in
     * argument order, container first and calendarSelectButton last, so the first absent id stops
     * construction with its resource name in the message.
     */
    public static CalendarSelectionBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_calendar_selection, null, false);
        return new CalendarSelectionBinding((ConstraintLayout) root, find(root, R.id.container), find(root, R.id.headerBtnBack),
                find(root, R.id.titleName), new Legend(find(root, R.id.legendLayout)), find(root, R.id.calendarView),
                find(root, R.id.calendarSelectButton));
    }

    /**
     * A missing descendant throws NullPointerException. The generic type is fixed by the parameter
     * the result is passed to, so a view of the wrong class throws ClassCastException there.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
