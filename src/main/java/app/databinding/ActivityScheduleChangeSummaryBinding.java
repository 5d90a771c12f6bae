// View binding of activity_schedule_change_summary (the schedule change summary); ScheduleChangeSummaryActivity
// inflates it and SummaryPresenter fills it.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mttnow.android.copa.production.R;

/**
 * Holds one view per field, each taken from the inflated layout by id; every field is final and
 * set once in the constructor.
 */
public final class ActivityScheduleChangeSummaryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout banner;
    public final TextView close;
    public final ImageView closeBanner;
    public final TextView code;
    public final TextView cta;
    public final TextView ctaMoreInfo;
    public final RecyclerView list;
    public final ProgressBar loader;
    public final TextView message;
    /**
     * Not a separate view: inflate passes the layout root here as well, so this is the same object
     * as rootView.
     */
    public final ConstraintLayout backgroundPopUp;
    public final TextView titleScheduleChange;

    /**
     * Public, so callers can also build it from views they already hold; no argument is checked
     * for null.
     */
    public ActivityScheduleChangeSummaryBinding(ConstraintLayout rootView, LinearLayout banner, TextView close, ImageView closeBanner,
            TextView code, TextView cta, TextView ctaMoreInfo, RecyclerView list, ProgressBar loader, TextView message,
            ConstraintLayout backgroundPopUp, TextView titleScheduleChange) {
        this.rootView = rootView;
        this.banner = banner;
        this.close = close;
        this.closeBanner = closeBanner;
        this.code = code;
        this.cta = cta;
        this.ctaMoreInfo = ctaMoreInfo;
        this.list = list;
        this.loader = loader;
        this.message = message;
        this.backgroundPopUp = backgroundPopUp;
        this.titleScheduleChange = titleScheduleChange;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityScheduleChangeSummaryBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the root must be a ConstraintLayout for the
        // cast. findViewById returns null for an id the layout lacks, and that null is stored in
        // its field unchecked.
        View root = inflater.inflate(R.layout.activity_schedule_change_summary, null, false);
        ConstraintLayout layout = (ConstraintLayout) root;
        // Argument order must match the constructor: message comes from the id
        // scheduleChangeMessage, ctaMoreInfo from cta_more_info, and layout fills both the first
        // and the eleventh slot.
        return new ActivityScheduleChangeSummaryBinding(layout, root.findViewById(R.id.banner), root.findViewById(R.id.close),
                root.findViewById(R.id.closeBanner), root.findViewById(R.id.code), root.findViewById(R.id.cta),
                root.findViewById(R.id.cta_more_info), root.findViewById(R.id.list), root.findViewById(R.id.loader),
                root.findViewById(R.id.scheduleChangeMessage), layout, root.findViewById(R.id.titleScheduleChange));
    }
}
