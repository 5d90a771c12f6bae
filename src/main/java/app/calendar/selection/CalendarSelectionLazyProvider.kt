/*
 * Builds one of three objects for the calendar selection screen from the same activity, chosen by
 * the mode given at construction. Mode 0 fetches the accessibility manager. Mode 1 inflates the
 * screen's layout and assembles its view binding. Any other mode creates a presenter fed with the
 * activity and its intent extras. The result is typed Any, so callers must cast it to the type
 * their mode produces; each invoke builds or fetches the value again, with no caching in this
 * class.
 */
package app.calendar.selection

import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.labels.ConfigResponse
import app.ui7.ActivityCalendarSelectionBinding
import com.weldaro.copaAirlines.presentationLayer.booking.calendarSelection.CalendarSelectionActivity
import com.google.android.material.appbar.AppBarLayout
import com.kizitonwose.calendar.view.CalendarView
import com.mttnow.android.copa.production.R

class CalendarSelectionLazyProvider(
    private val activity: CalendarSelectionActivity,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any {
        val currentContext = activity
        return when (mode) {
            0 -> {
                // "accessibility" is the value of Context.ACCESSIBILITY_SERVICE. The non-null cast
                // throws if the service lookup returns null.
                currentContext.getSystemService("accessibility") as AccessibilityManager
            }
            1 -> {
                // Inflated with no parent and without attaching, so the root stands alone until
                // some caller attaches it.
                val root = currentContext.layoutInflater.inflate(R.layout.activity_calendar_selection, null, false)
                // Required views are looked up in turn. The first missing one throws a
                // NullPointerException naming its resource ID, so later lookups are never reached.
                val back = ViewBindings.findChildViewById<ImageView>(root, R.id.back) ?:
                throw java.lang.NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.back)
                )
                val calendarBox = ViewBindings.findChildViewById<CalendarView>(root, R.id.calendarBox) ?:
                throw java.lang.NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.calendarBox)
                )
                val legend = ViewBindings.findChildViewById<View>(root, R.id.calendar_day_legend) ?:
                throw java.lang.NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.calendar_day_legend)
                )
                // The legend must be a LinearLayout; any other view type makes this cast throw a
                // ClassCastException.
                val legendLayout = legend as LinearLayout
                // The seven legend texts are searched inside the legend view rather than the root,
                // so a matching ID elsewhere in the layout does not satisfy them.
                val legendText1 = ViewBindings.findChildViewById<TextView>(legend, R.id.legendText1) ?:
                throw java.lang.NullPointerException("Missing required view with ID: " +
                    legend.resources.getResourceName(R.id.legendText1)
                )
                val legendText2 = ViewBindings.findChildViewById<TextView>(legend, R.id.legendText2) ?:
                throw java.lang.NullPointerException("Missing required view with ID: " +
                    legend.resources.getResourceName(R.id.legendText2)
                )
                val legendText3 = ViewBindings.findChildViewById<TextView>(legend, R.id.legendText3) ?:
                throw java.lang.NullPointerException("Missing required view with ID: " +
                    legend.resources.getResourceName(R.id.legendText3)
                )
                val legendText4 = ViewBindings.findChildViewById<TextView>(legend, R.id.legendText4) ?:
                throw java.lang.NullPointerException("Missing required view with ID: " +
                    legend.resources.getResourceName(R.id.legendText4)
                )
                val legendText5 = ViewBindings.findChildViewById<TextView>(legend, R.id.legendText5) ?:
                throw java.lang.NullPointerException("Missing required view with ID: " +
                    legend.resources.getResourceName(R.id.legendText5)
                )
                val legendText6 = ViewBindings.findChildViewById<TextView>(legend, R.id.legendText6) ?:
                throw java.lang.NullPointerException("Missing required view with ID: " +
                    legend.resources.getResourceName(R.id.legendText6)
                )
                val legendText7 = ViewBindings.findChildViewById<TextView>(legend, R.id.legendText7) ?:
                throw java.lang.NullPointerException("Missing required view with ID: " +
                    legend.resources.getResourceName(R.id.legendText7)
                )
                // The legend layout is passed twice, filling both the root slot and the layout
                // slot of the legend binding.
                val legendBinding = ConfigResponse(legendLayout, legendLayout, legendText1, legendText2,
                    legendText3, legendText4, legendText5, legendText6, legendText7)
                val collapsing = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.collapsing) ?:
                throw java.lang.NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.collapsing)
                )
                val cta = ViewBindings.findChildViewById<TextView>(root, R.id.cta) ?:
                throw java.lang.NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.cta)
                )
                // Checked for presence like the other views, so a layout without this app bar
                // fails here.
                ViewBindings.findChildViewById<AppBarLayout>(root, R.id.exTwoAppBarLayout) ?:
                throw java.lang.NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.exTwoAppBarLayout)
                )
                val titleName = ViewBindings.findChildViewById<TextView>(root, R.id.titleName) ?:
                throw java.lang.NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.titleName)
                )
                // The inflated root must itself be a LinearLayout, or this cast throws.
                ActivityCalendarSelectionBinding(root as LinearLayout, back, calendarBox, legendBinding,
                    collapsing, cta, titleName)
            }
            else -> {
                // extras is null when there is no intent or the intent carries no extras, and the
                // presenter receives that null unchanged.
                CalendarSelectionPresenter(currentContext, currentContext, currentContext.intent?.extras)
            }
        }
    }
}
