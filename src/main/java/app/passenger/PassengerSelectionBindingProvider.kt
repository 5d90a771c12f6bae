/*
 * Builds the passenger-selection screen's view binding, or a delegate, when invoked as a
 * no-argument function. With variant 0 it inflates the activity layout without a parent. It then
 * looks up the required child views by id in a fixed order and wraps the ones it keeps into a
 * PassengerSelectionBinding. Any other variant returns a PassengerSelectionDelegate built from the
 * activity. A lookup that finds nothing ends the call with a NullPointerException, built by
 * missing, that names the missing resource. Several views are checked only for presence and are
 * never passed to the binding.
 */
package app.passenger

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.ui7.PassengerSelectionBinding
import com.weldaro.copaAirlines.presentationLayer.booking.passengerSelection.PassengerSelectionActivity
import com.weldaro.copaAirlines.util.customViews.IncreaseAndDecreaseValue
import com.google.android.material.appbar.AppBarLayout

/**
 * The activity supplies the layout inflater and the layout's resources, and variant selects what
 * invoke returns. The result is typed Any, so callers must cast it to the type their variant
 * yields.
 */
class PassengerSelectionBindingProvider(val activity: PassengerSelectionActivity, val variant: Int) : () -> Any {
    /**
     * Returns a new object on every call and caches nothing, so each call with variant 0 inflates
     * a fresh view tree.
     */
    override fun invoke(): Any {
        // Any non-zero variant, e.g. 1 or -1, skips inflation entirely and passes the activity in
        // both constructor slots.
        if (variant != 0) {
            return PassengerSelectionDelegate(activity, activity)
        }
        // Inflating with a null parent and attachToRoot false yields a detached root whose layout
        // params are not resolved against a container, so the caller must attach it, for example
        // through setContentView.
        val root = activity.layoutInflater.inflate(com.mttnow.android.copa.production.R.layout.activity_passenger_selection, null, false)
        // The nested ifs check views from outermost to innermost, and the first absent id decides
        // which exception is thrown. The throw for each if sits after its closing brace, so the
        // throws appear in reverse order further down.
        val adultsDescription = ViewBindings.findChildViewById<TextView>(root, com.mttnow.android.copa.production.R.id.adultsDescription)
        if (adultsDescription != null) {
            val adultsInfoStepper = ViewBindings.findChildViewById<TextView>(root, com.mttnow.android.copa.production.R.id.adultsInfoStepper)
            if (adultsInfoStepper != null) {
                val stepper = ViewBindings.findChildViewById<IncreaseAndDecreaseValue>(root, com.mttnow.android.copa.production.R.id.adultsStepper)
                if (stepper != null) {
                    val adultsText = ViewBindings.findChildViewById<TextView>(root, com.mttnow.android.copa.production.R.id.adultsText)
                    if (adultsText != null) {
                        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(root, com.mttnow.android.copa.production.R.id.appbar)
                        if (appBarLayout != null) {
                            val backButton = ViewBindings.findChildViewById<ImageView>(root, com.mttnow.android.copa.production.R.id.back)
                            if (backButton != null) {
                                // A presence-only check like this fails the call just as a kept
                                // view would, but its result is discarded. Removing such a view
                                // from the layout therefore breaks inflation even though the
                                // binding never uses it.
                                ViewBindings.findChildViewById<TextView>(root, com.mttnow.android.copa.production.R.id.childrenDescription) ?: throw missing(
                                    root,
                                    com.mttnow.android.copa.production.R.id.childrenDescription
                                )
                                val infoStepper = ViewBindings.findChildViewById<TextView>(root, com.mttnow.android.copa.production.R.id.childrenInfoStepper)
                                if (infoStepper != null) {
                                    val childrenStepper = ViewBindings.findChildViewById<IncreaseAndDecreaseValue>(root, com.mttnow.android.copa.production.R.id.childrenStepper)
                                    if (childrenStepper != null) {
                                        val childrenText = ViewBindings.findChildViewById<TextView>(root, com.mttnow.android.copa.production.R.id.childrenText)
                                        if (childrenText != null) {
                                            // The collapsing container is required to exist but is
                                            // not stored in the binding.
                                            ViewBindings.findChildViewById<ConstraintLayout>(root, com.mttnow.android.copa.production.R.id.collapsing) ?: throw missing(
                                                root,
                                                com.mttnow.android.copa.production.R.id.collapsing
                                            )
                                            // The container, content, end and top ids are
                                            // referenced through another package's R class, but
                                            // the lookup still searches this layout's tree by that
                                            // id value, so the layout must define views carrying
                                            // those ids.
                                            ViewBindings.findChildViewById<View>(root, com.qualtrics.R.id.container) ?: throw missing(root, com.qualtrics.R.id.container)
                                            ViewBindings.findChildViewById<ConstraintLayout>(root, com.qualtrics.R.id.content) ?: throw missing(root, com.qualtrics.R.id.content)
                                            val cta = ViewBindings.findChildViewById<TextView>(root, com.mttnow.android.copa.production.R.id.cta)
                                            if (cta != null) {
                                                ViewBindings.findChildViewById<View>(root, com.mttnow.android.copa.production.R.id.div_1) ?: throw missing(
                                                    root,
                                                    com.mttnow.android.copa.production.R.id.div_1
                                                )
                                                ViewBindings.findChildViewById<View>(root, com.mttnow.android.copa.production.R.id.div_2) ?: throw missing(
                                                    root,
                                                    com.mttnow.android.copa.production.R.id.div_2
                                                )
                                                ViewBindings.findChildViewById<View>(root, com.mttnow.android.copa.production.R.id.div_3) ?: throw missing(
                                                    root,
                                                    com.mttnow.android.copa.production.R.id.div_3
                                                )
                                                ViewBindings.findChildViewById<View>(root, com.qualtrics.R.id.end) ?: throw missing(root, com.qualtrics.R.id.end)
                                                ViewBindings.findChildViewById<Guideline>(root, com.mttnow.android.copa.production.R.id.guideline_vertical_percentage_40) ?: throw missing(
                                                    root,
                                                    com.mttnow.android.copa.production.R.id.guideline_vertical_percentage_40
                                                )
                                                // The infants description is only checked for
                                                // presence, matching how the adults and children
                                                // descriptions are handled.
                                                ViewBindings.findChildViewById<TextView>(root, com.mttnow.android.copa.production.R.id.infantsDescription)
                                                    ?: throw missing(root, com.mttnow.android.copa.production.R.id.infantsDescription)
                                                val infantsInfoStepper = ViewBindings.findChildViewById<TextView>(root, com.mttnow.android.copa.production.R.id.infantsInfoStepper)
                                                if (infantsInfoStepper != null) {
                                                    val infantsStepper = ViewBindings.findChildViewById<IncreaseAndDecreaseValue>(root, com.mttnow.android.copa.production.R.id.infantsStepper)
                                                    if (infantsStepper != null) {
                                                        val infantsText = ViewBindings.findChildViewById<TextView>(root, com.mttnow.android.copa.production.R.id.infantsText)
                                                        if (infantsText != null) {
                                                            val subTitle = ViewBindings.findChildViewById<TextView>(root, com.mttnow.android.copa.production.R.id.subTitle)
                                                            if (subTitle != null) {
                                                                val titleName = ViewBindings.findChildViewById<TextView>(root, com.mttnow.android.copa.production.R.id.titleName)
                                                                if (titleName != null) {
                                                                    ViewBindings.findChildViewById<View>(root, com.qualtrics.R.id.top) ?: throw missing(
                                                                        root,
                                                                        com.qualtrics.R.id.top
                                                                    )
                                                                    // Arguments are positional and must follow the
                                                                    // binding constructor's order: root first, then the
                                                                    // kept views grouped by adults, back button,
                                                                    // children, cta, infants and titles. The cast to
                                                                    // ConstraintLayout throws ClassCastException if the
                                                                    // layout's root element is another type.
                                                                    return PassengerSelectionBinding(
                                                                        root as ConstraintLayout, adultsInfoStepper, stepper, adultsText,
                                                                        backButton, infoStepper, childrenStepper,
                                                                        childrenText, cta,
                                                                        infantsInfoStepper, infantsStepper, infantsText,
                                                                        subTitle, titleName
                                                                    )
                                                                }
                                                                throw missing(root, com.mttnow.android.copa.production.R.id.titleName)
                                                            }
                                                            throw missing(root, com.mttnow.android.copa.production.R.id.subTitle)
                                                        }
                                                        throw missing(root, com.mttnow.android.copa.production.R.id.infantsText)
                                                    }
                                                    throw missing(
                                                        root,
                                                        com.mttnow.android.copa.production.R.id.infantsStepper
                                                    )
                                                }
                                                throw missing(root, com.mttnow.android.copa.production.R.id.infantsInfoStepper)
                                            }
                                            throw missing(root, com.mttnow.android.copa.production.R.id.cta)
                                        }
                                        throw missing(root, com.mttnow.android.copa.production.R.id.childrenText)
                                    }
                                    throw missing(root, com.mttnow.android.copa.production.R.id.childrenStepper)
                                }
                                throw missing(root, com.mttnow.android.copa.production.R.id.childrenInfoStepper)
                            }
                            throw missing(root, com.mttnow.android.copa.production.R.id.back)
                        }
                        throw missing(root, com.mttnow.android.copa.production.R.id.appbar)
                    }
                    throw missing(root, com.mttnow.android.copa.production.R.id.adultsText)
                }
                throw missing(root, com.mttnow.android.copa.production.R.id.adultsStepper)
            }
            throw missing(root, com.mttnow.android.copa.production.R.id.adultsInfoStepper)
        }
        // Reached only when adultsDescription, the outermost check, is absent, so this is the
        // first failure a broken layout reports.
        throw missing(root, com.mttnow.android.copa.production.R.id.adultsDescription)
    }

    /**
     * Creates the exception without throwing it, which lets each call site use it after throw or
     * the elvis operator. getResourceName turns the int id into a qualified name of the form
     * package:type/entry, and it throws Resources.NotFoundException itself if the id is unknown to
     * the view's resources.
     */
    private fun missing(view: View, id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
}
