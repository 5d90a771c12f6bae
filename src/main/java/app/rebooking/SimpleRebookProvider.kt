/*
 * Supplies the values SimpleRebookActivity needs: the inflated activity_simple_rebook binding, an
 * airport code from intent extras, or a RebookPresenter. The binding branch checks views in a
 * fixed order, tracking the current id so the first missing one is named in the exception, then
 * builds SimpleRebookBinding from the kept views. Absent extras become empty strings.
 */
package app.rebooking

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui7.SimpleRebookBinding
import com.weldaro.copaAirlines.presentationLayer.myTrips.simpleRebook.SimpleRebookActivity
import com.mttnow.android.copa.production.R
import com.qualtrics.R.id as QualtricsIds
import kotlin.jvm.functions.Function0

// caseIndex selects the value: 0 the view binding, 1 and 2 an airport code from the intent, anything else the presenter
class SimpleRebookProvider(val activity: SimpleRebookActivity, val caseIndex: Int): Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val rootView = activity.layoutInflater.inflate(R.layout.activity_simple_rebook, null, false)
                // id is reassigned before every lookup, so on failure it names the missing view;
                // for example, it is R.id.block if only backgroundPopUp was found.
                var id = R.id.backgroundPopUp
                if (rootView.findViewById<View?>(id) != null) {
                    id = R.id.block
                    if (rootView.findViewById<View?>(id) != null) {
                        id = R.id.cancel
                        val textViewCancel = rootView.findViewById<TextView?>(id)
                        if (textViewCancel != null) {
                            id = QualtricsIds.content
                            if (rootView.findViewById<CardView?>(id) != null) {
                                id = R.id.cta
                                val buttonCta = rootView.findViewById<Button?>(id)
                                if (buttonCta != null) {
                                    id = R.id.description
                                    val textViewDescription = rootView.findViewById<TextView?>(id)
                                    if (textViewDescription != null) {
                                        id = QualtricsIds.icon
                                        if (rootView.findViewById<ImageView?>(id) != null) {
                                            // The cast throws ClassCastException if the root is
                                            // not a ConstraintLayout, before shadow and title are
                                            // checked.
                                            val cl = rootView as ConstraintLayout
                                            id = R.id.shadow
                                            if (rootView.findViewById<View?>(id) != null) {
                                                id = QualtricsIds.title
                                                if (rootView.findViewById<TextView?>(id) != null) {
                                                    // The root is passed as both the first and the last
                                                    // argument.
                                                    return SimpleRebookBinding(
                                                        cl,
                                                        textViewCancel,
                                                        buttonCta,
                                                        textViewDescription,
                                                        cl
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
                throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
            }

            // Both cases go through getCode, which tests caseIndex again to choose between the
            // destination and origin extras.
            1,2 -> {
                return getCode()
            }

            else -> {
                // The activity fills the first two parameters. A null intent or a missing pnr or
                // lastName extra gives an empty string, never null.
                return RebookPresenter(
                    activity,
                    activity,
                    activity.intent?.extras?.getString("pnr") ?: "",
                    activity.intent?.extras?.getString("lastName") ?: ""
                )
            }
        }
    }

    /**
     * Keyed on caseIndex alone, so a provider built with 0 or 3 that calls this gets the origin
     * code.
     */
    fun getCode(): String {
        when (caseIndex) {
            1 -> {
                return activity.intent?.extras?.getString("destinationCode") ?: ""
            }

            else -> {
                return activity.intent?.extras?.getString("originCode") ?: ""
            }
        }
    }
}
