/*
 * Builds one of two objects for the reservation search screen when invoked, chosen by the kind
 * given at construction. For kind 0 it inflates the screen layout, checks that every expected
 * child view exists, and packs the views the screen uses into a SearchReservationBinding. Any
 * other kind returns a new SearchReservationPresenter that gets the same activity as both
 * arguments. The object is a zero-argument Kotlin function, so callers get the result through
 * invoke() and must cast it to the type their kind implies.
 */
package app.checkin.searchreservation

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.SearchReservationBinding
import com.weldaro.copaAirlines.presentationLayer.checkIn.SearchReservation.SearchReservationActivity
import com.weldaro.copaAirlines.util.customViews.MyTextInputLayout
import com.google.android.material.textfield.TextInputEditText
import com.mttnow.android.copa.production.R
import kotlin.jvm.internal.Lambda
import views.ViewFinder

/**
 * Kind 0 inflates the search screen's view binding; any other kind creates its presenter.
 */
class SearchReservationBindingFunction(
    val activity: SearchReservationActivity,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Returns Any, so the caller picks the kind and casts the result. A kind of 0 yields the
     * binding, and every other value, negative ones included, yields a presenter.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Inflated with no parent and attachToRoot false, so the root is not attached to
                // anything here and gets no parent layout params. Whoever receives the binding
                // decides where it goes.
                val inflate = activity.layoutInflater.inflate(R.layout.activity_search_reservation, null, false)
                
                val auxMessage = ViewFinder.findChildViewById<TextView>(inflate, R.id.auxMessage)
                    ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.auxMessage)}")

                // Views fetched without keeping the result, such as this one, are only checked for
                // presence. A missing ID still stops inflation with a NullPointerException naming
                // the resource, but the binding holds no reference to the view.
                ViewFinder.findChildViewById<View>(inflate, R.id.backgroundPopUp)
                    ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.backgroundPopUp)}")

                val banner = ViewFinder.findChildViewById<LinearLayout>(inflate, R.id.banner)
                    ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.banner)}")

                val bannerText = ViewFinder.findChildViewById<TextView>(inflate, R.id.bannerText)
                    ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.bannerText)}")

                val cancel = ViewFinder.findChildViewById<TextView>(inflate, R.id.cancel)
                    ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.cancel)}")

                val closeBanner = ViewFinder.findChildViewById<View>(inflate, R.id.closeBanner)
                    ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.closeBanner)}")

                // Some IDs here come from the com.qualtrics.R class rather than the app's R. These
                // lookups succeed only if the layout's views carry those same resource IDs.
                ViewFinder.findChildViewById<CardView>(inflate, com.qualtrics.R.id.content)
                    ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(com.qualtrics.R.id.content)}")

                val cta = ViewFinder.findChildViewById<TextView>(inflate, R.id.cta)
                    ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.cta)}")

                val ctaAux = ViewFinder.findChildViewById<Button>(inflate, R.id.ctaAux)
                    ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.ctaAux)}")

                val lastName = ViewFinder.findChildViewById<TextInputEditText>(inflate, R.id.lastName)
                    ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.lastName)}")

                ViewFinder.findChildViewById<MyTextInputLayout>(inflate, R.id.lastName_label)
                    ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.lastName_label)}")

                ViewFinder.findChildViewById<View>(inflate, R.id.line)
                    ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.line)}")

                ViewFinder.findChildViewById<View>(inflate, R.id.line_top)
                    ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.line_top)}")

                val loader = ViewFinder.findChildViewById<ProgressBar>(inflate, R.id.loader)
                    ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.loader)}")

                val loaderAux = ViewFinder.findChildViewById<ProgressBar>(inflate, R.id.loaderAux)
                    ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.loaderAux)}")

                val message = ViewFinder.findChildViewById<TextView>(inflate, com.qualtrics.R.id.message)
                    ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(com.qualtrics.R.id.message)}")

                val pnr = ViewFinder.findChildViewById<TextInputEditText>(inflate, R.id.pnr)
                    ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.pnr)}")

                val pnrLabel = ViewFinder.findChildViewById<MyTextInputLayout>(inflate, R.id.pnr_label)
                    ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.pnr_label)}")

                // The root view must be a ConstraintLayout, or this cast throws
                // ClassCastException. It is also passed as the binding's last argument.
                val rootLayout = inflate as ConstraintLayout

                ViewFinder.findChildViewById<Space>(inflate, R.id.space)
                    ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.space)}")

                ViewFinder.findChildViewById<TextView>(inflate, com.qualtrics.R.id.title)
                    ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(com.qualtrics.R.id.title)}")

                // Arguments are positional and must match the SearchReservationBinding
                // constructor. Swapping two views of the same type would still compile but bind
                // the wrong view.
                SearchReservationBinding(
                    rootLayout,
                    auxMessage,
                    banner,
                    bannerText,
                    cancel,
                    closeBanner,
                    cta,
                    ctaAux,
                    lastName,
                    loader,
                    loaderAux,
                    message,
                    pnr,
                    pnrLabel,
                    rootLayout
                )
            }
            else -> SearchReservationPresenter(activity, activity)
        }
    }
}
