/*
 * Acts as a zero-argument function whose result depends on mode. Mode 0 inflates the reservation
 * summary layout and binds it, and modes 1 to 3 read a string extra from the activity's intent.
 * Mode 4 creates a presenter, mode 5 opens the buy-miles flow for the current profile, and any
 * other value marks the intent and starts payment. Both binding helpers look up their required
 * views in a fixed order and record the id being sought, so a failure names the first absent view.
 */
package app.paylater.banner

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.weldaro.copaAirlines.domainLayer.models.entities.ProfileExtended
import com.weldaro.copaAirlines.presentationLayer.paylater.zalraDor.ZalraDorActivity
import com.google.android.material.appbar.AppBarLayout
import com.mttnow.android.copa.production.R
import app.ui.ActivityZalraDorBinding
import app.ui7.PriceSummaryBinding
import app.views.PageLoaderBinding
import app.views.ViewUtils

/**
 * The mode is fixed at construction, so an instance runs the same branch on every invoke; the
 * result is Any? because the branches return a binding, a string, a presenter or Unit.
 */
class ReservationSummaryLambda(val activity: ZalraDorActivity, val mode: Int) : Function0<Any?> {

    override fun invoke(): Any? = when (mode) {
        0 -> {
            val binding = inflateBinding()
            binding
        }
        1, 2, 3 -> {
            // Mode 1 reads destinationCode and mode 2 reads originCode. Mode 3 reaches
            // paylaterSummaryOrigin through else, because only 1, 2 and 3 get here.
            val intentKey = when (mode) {
                1 -> "destinationCode"
                2 -> "originCode"
                else -> "paylaterSummaryOrigin"
            }
            // A missing intent, extras bundle or key gives an empty string, so modes 1 to 3 never
            // return null.
            activity.getIntent()?.getExtras()?.getString(intentKey) ?: ""
        }
        4 -> ZalraDorPresenter(activity, activity, activity.repoLoyalty)
        5 -> {
            val extended: ProfileExtended? =
                (activity.viewModelLazy.value as ZalraDorPresenter).getProfile()
            // With no profile nothing is launched, but the branch still returns Unit.
            if (extended != null) {
                activity.buyMilesLauncher.launch(extended, null)
            }
            Unit
        }
        else -> {
            // The extra is set on the activity's own intent before payNow runs, so anything that
            // later reads that intent sees redirect_to_contact_us as true.
            activity.getIntent().putExtra("redirect_to_contact_us", true)
            activity.payNow()
            Unit
        }
    }

    // Inflates the screen layout and binds its views; throws if a required view is missing.
    private fun inflateBinding(): ActivityZalraDorBinding {
        // A null parent with attachToRoot false returns the root detached.
        val view = activity.getLayoutInflater().inflate(R.layout.activity_pay_reservation_summary, null, false)
        // missingId is set just before each lookup, so when a lookup fails it holds that view's
        // id.
        var missingId = R.id.airFareList
        // A null lookup leaves the labelled block through return@bind and skips the rest. Only a
        // complete pass reaches the inner return, which exits inflateBinding directly.
        run bind@{
            val airFareList = ViewUtils.findChildViewById(view, missingId) as RecyclerView? ?: return@bind
            missingId = R.id.appbar
            // Views such as the app bar are only checked for presence and then dropped, but they
            // are still required.
            ViewUtils.findChildViewById(view, missingId) as AppBarLayout? ?: return@bind
            missingId = R.id.auxMessage
            val auxMessage = ViewUtils.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.back
            val back = ViewUtils.findChildViewById(view, missingId) as ImageView? ?: return@bind
            missingId = R.id.banner
            val banner = ViewUtils.findChildViewById(view, missingId) as ConstraintLayout? ?: return@bind
            missingId = R.id.close
            val close = ViewUtils.findChildViewById(view, missingId) ?: return@bind
            missingId = R.id.grand_total
            ViewUtils.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.grandTotalContainer
            ViewUtils.findChildViewById(view, missingId) as ConstraintLayout? ?: return@bind
            missingId = R.id.grandTotalShadow
            val grandTotalShadow = ViewUtils.findChildViewById(view, missingId) ?: return@bind
            missingId = R.id.grandTotalValue
            val grandTotalValue = ViewUtils.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.headerText
            ViewUtils.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.headerTextAux
            ViewUtils.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.headerTextOther
            val headerTextOther = ViewUtils.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.headerTrip
            ViewUtils.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.item_trip_extra_subtotal
            val subtotalView = ViewUtils.findChildViewById(view, missingId) ?: return@bind
            // The subtotal item is bound at once, so a view missing inside it throws from
            // bindSubtotal with that inner id before the later lookups here run.
            val subtotalBinding = bindSubtotal(subtotalView)
            missingId = R.id.lateFee
            val lateFee = ViewUtils.findChildViewById(view, missingId) as ConstraintLayout? ?: return@bind
            missingId = R.id.lateFeeCost
            val lateFeeCost = ViewUtils.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = com.qualtrics.R.id.message
            val message = ViewUtils.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.oDItems
            val oDItems = ViewUtils.findChildViewById(view, missingId) as RecyclerView? ?: return@bind
            missingId = R.id.pageLoader
            val pageLoaderView = ViewUtils.findChildViewById(view, missingId) ?: return@bind
            val pageLoader = PageLoaderBinding.bind(pageLoaderView)
            missingId = R.id.pageLoaderContent
            val pageLoaderContent = ViewUtils.findChildViewById(view, missingId) as LinearLayout? ?: return@bind
            missingId = R.id.payReservationCTA
            val payReservationCTA = ViewUtils.findChildViewById(view, missingId) as Button? ?: return@bind
            missingId = R.id.paymentsScroll
            val paymentsScroll = ViewUtils.findChildViewById(view, missingId) as NestedScrollView? ?: return@bind
            missingId = R.id.service_fee
            val serviceFee = ViewUtils.findChildViewById(view, missingId) as ConstraintLayout? ?: return@bind
            missingId = R.id.serviceFeeCost
            val serviceFeeCost = ViewUtils.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.titleMessage
            val titleMessage = ViewUtils.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.totalContainer
            ViewUtils.findChildViewById(view, missingId) as ConstraintLayout? ?: return@bind
            missingId = R.id.typeLateFee
            ViewUtils.findChildViewById(view, missingId) as TextView? ?: return@bind
            missingId = R.id.typeServiceFee
            ViewUtils.findChildViewById(view, missingId) as TextView? ?: return@bind
            // The cast requires the layout's top-level view to be a LinearLayout. Only the views
            // kept in locals are passed to the binding.
            return ActivityZalraDorBinding(
                view as LinearLayout, airFareList, auxMessage, back,
                banner, close, grandTotalShadow, grandTotalValue, headerTextOther, subtotalBinding,
                lateFee, lateFeeCost, message, oDItems, pageLoader,
                pageLoaderContent, payReservationCTA, paymentsScroll, serviceFee,
                serviceFeeCost, titleMessage
            )
        }
        // Reached only after a null lookup. For example, if appbar is absent, missingId was set to
        // R.id.appbar just before that lookup, so the message names appbar and not airFareList.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    // Binds the trip extra subtotal item; throws if one of its required views is missing.
    private fun bindSubtotal(root: View): PriceSummaryBinding {
        // Follows the pattern of inflateBinding but searches only under the given item root.
        var missingId = R.id.bottom_view
        run bind@{
            ViewUtils.findChildViewById(root, missingId) ?: return@bind
            missingId = R.id.left_container
            ViewUtils.findChildViewById(root, missingId) as LinearLayout? ?: return@bind
            missingId = R.id.right_container
            ViewUtils.findChildViewById(root, missingId) as LinearLayout? ?: return@bind
            missingId = R.id.subtotal
            val subtotal = ViewUtils.findChildViewById(root, missingId) as TextView? ?: return@bind
            missingId = R.id.subtotalContainer
            val subtotalContainer = ViewUtils.findChildViewById(root, missingId) as ConstraintLayout? ?: return@bind
            missingId = R.id.taxes
            val taxes = ViewUtils.findChildViewById(root, missingId) as TextView? ?: return@bind
            missingId = R.id.top_view
            ViewUtils.findChildViewById(root, missingId) ?: return@bind
            missingId = R.id.view_details
            val viewDetails = ViewUtils.findChildViewById(root, missingId) as TextView? ?: return@bind
            return PriceSummaryBinding(root as ConstraintLayout, subtotal, subtotalContainer, taxes, viewDetails, 1)
        }
        // For example, if subtotal and subtotalContainer are found but taxes is not, missingId is
        // R.id.taxes and the message names it.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
}
