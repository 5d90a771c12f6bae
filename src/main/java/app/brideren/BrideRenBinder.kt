/*
 * Supplies values for BrideRenActivity on demand: invoke either inflates the
 * activity_stop_over_resume layout and wraps its views in a FlightDao, or creates a BrideRenHelper
 * for the activity. The binding branch walks a fixed chain of findViewById lookups and keeps a
 * running id, so the first missing view ends the chain and is named in the thrown exception. The
 * collected views and the ConstraintLayout root go to FlightDao only after every lookup succeeds.
 * Nothing is cached, so each call inflates or constructs afresh.
 */
package app.brideren

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui7.FlightDao
import com.weldaro.copaAirlines.presentationLayer.booking.brideRen.BrideRenActivity
import com.mttnow.android.copa.production.R
import com.qualtrics.R.id as QualtricsIds
import kotlin.jvm.functions.Function0

// caseIndex selects which value this provider creates: 0 inflates the view binding, anything else builds the helper
class BrideRenBinder(val activity: BrideRenActivity, val caseIndex: Int): Function0<Any?> {
    /**
     * Each call does fresh work: with caseIndex 0 a new view tree is inflated, so two calls return
     * two separate bindings rather than a shared one.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Inflating with a null parent and attachToRoot false returns the layout's own
                // root, not attached to any hierarchy, and the root's layout_ attributes are not
                // resolved against a parent here.
                val rootView = activity.layoutInflater.inflate(R.layout.activity_stop_over_resume, null, false)
                // id always holds the id of the lookup being made, because each step reassigns it
                // before calling findViewById, so when a lookup returns null the throw below
                // reports exactly that view; for example, if backgroundPopUp and cancel exist but
                // content does not, id ends as QualtricsIds.content.
                var id = R.id.backgroundPopUp
                // The checks run in a fixed order and stop at the first null, so when several
                // views are missing only the earliest in this chain is reported.
                if (rootView.findViewById<View?>(id) != null) {
                    id = R.id.cancel
                    val textViewCancel = rootView.findViewById<TextView?>(id)
                    if (textViewCancel != null) {
                        // This id comes from the com.qualtrics R class rather than the app's R, so
                        // the check passes only if the inflated layout holds a view with that id.
                        id = QualtricsIds.content
                        // Views such as this CardView are only tested for presence and their
                        // references are not kept, yet a missing one still ends the binding with
                        // the exception below.
                        if (rootView.findViewById<CardView?>(id) != null) {
                            id = R.id.cta
                            val buttonCta = rootView.findViewById<Button?>(id)
                            if (buttonCta != null) {
                                id = R.id.dotted_line
                                if (rootView.findViewById<ImageView?>(id) != null) {
                                    id = R.id.firstFlight
                                    val textViewFirstFlight = rootView.findViewById<TextView?>(id)
                                    if (textViewFirstFlight != null) {
                                        id = R.id.firstFlightDate
                                        val textViewFirstFlightDate = rootView.findViewById<TextView?>(id)
                                        if (textViewFirstFlightDate != null) {
                                            id = R.id.gradient_bottom
                                            val viewGradientBottom = rootView.findViewById<View?>(id)
                                            if (viewGradientBottom != null) {
                                                id = R.id.gradient_top
                                                val viewGradientTop = rootView.findViewById<View?>(id)
                                                if (viewGradientTop != null) {
                                                    id = R.id.imageFirstFlight
                                                    if (rootView.findViewById<ImageView?>(id) != null) {
                                                        id = R.id.imageSecondFlight
                                                        if (rootView.findViewById<ImageView?>(id) != null) {
                                                            id = R.id.imageThirdFlight
                                                            if (rootView.findViewById<ImageView?>(id) != null) {
                                                                id = QualtricsIds.info
                                                                if (rootView.findViewById<TextView?>(id) != null) {
                                                                    id = R.id.line
                                                                    if (rootView.findViewById<View?>(id) != null) {
                                                                        id = R.id.line_top
                                                                        if (rootView.findViewById<View?>(id) != null) {
                                                                            id = R.id.reservationArea
                                                                            if (rootView.findViewById<View?>(id) != null) {
                                                                                // The cast throws ClassCastException if the layout's
                                                                                // top-level element is another kind of ViewGroup,
                                                                                // and it does so before the later lookups, so such a
                                                                                // layout fails here rather than with the
                                                                                // NullPointerException below.
                                                                                val cl = rootView as ConstraintLayout
                                                                                id = R.id.secondFlight
                                                                                val textViewSecondFlight = rootView.findViewById<TextView?>(id)
                                                                                if (textViewSecondFlight != null) {
                                                                                    id = R.id.secondFlightDate
                                                                                    val textViewSecondFlightDate = rootView.findViewById<TextView?>(id)
                                                                                    if (textViewSecondFlightDate != null) {
                                                                                        id = R.id.thirdFlight
                                                                                        val textViewThirdFlight = rootView.findViewById<TextView?>(id)
                                                                                        if (textViewThirdFlight != null) {
                                                                                            id = R.id.thirdFlightDate
                                                                                            val textViewThirdFlightDate = rootView.findViewById<TextView?>(id)
                                                                                            if (textViewThirdFlightDate != null) {
                                                                                                id = R.id.titleName
                                                                                                if (rootView.findViewById<TextView?>(id) != null) {
                                                                                                    // The same ConstraintLayout instance is passed
                                                                                                    // twice, as the first and the eighth argument. The
                                                                                                    // order must match FlightDao's constructor, because
                                                                                                    // many slots take a TextView and a swapped pair
                                                                                                    // would still compile.
                                                                                                    return FlightDao(
                                                                                                        cl,
                                                                                                        textViewCancel,
                                                                                                        buttonCta,
                                                                                                        textViewFirstFlight,
                                                                                                        textViewFirstFlightDate,
                                                                                                        viewGradientBottom,
                                                                                                        viewGradientTop,
                                                                                                        cl,
                                                                                                        textViewSecondFlight,
                                                                                                        textViewSecondFlightDate,
                                                                                                        textViewThirdFlight,
                                                                                                        textViewThirdFlightDate
                                                                                                    )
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
                }
                // Reached only when some lookup returned null. getResourceName turns the stored id
                // into its full resource name for the message, and it would itself throw
                // Resources.NotFoundException if that id had no name.
                throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
            }

            else -> {
                // Any caseIndex other than 0, negative numbers included, yields a new
                // BrideRenHelper bound to the same activity on every call.
                return BrideRenHelper(activity)
            }
        }
    }
}
