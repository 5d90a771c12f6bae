/*
 * Turns an integer kind plus the object that owns a screen into whatever that screen needs at one
 * moment: a presenter, a view binding built from an inflated layout, a trip database handle, a
 * display density, a string, or Unit. A caller builds ScreenFactory with kind and target and later
 * calls it as a no-argument function; invoke repeats all its work on every call, and the factory
 * caches nothing besides those two values. For each kind, invoke casts target and reads its
 * fragment arguments, intent extras or layout. Kinds that need a database or a density hand off to
 * obriNoDatabase or density, which switch on the same kind a second time to choose the cast.
 */
package app.baggage2

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase
import com.weldaro.copaAirlines.presentationLayer.baggageAllowance.BaggageAllowanceFragment
import com.weldaro.copaAirlines.presentationLayer.booking.BookingPanelFragment
import com.weldaro.copaAirlines.presentationLayer.booking.airlineSelection.AirlineSelectionActivity
import com.weldaro.copaAirlines.presentationLayer.booking.calendarSelection.stopOverInvalidDates.StopOverInvalidDatesActivity
import com.weldaro.copaAirlines.presentationLayer.booking.stopoverDisableAirportAlert.StopoverDisableAirportAlertActivity
import com.weldaro.copaAirlines.presentationLayer.booking.stopoverExplanation.StopoverExplanationActivity
import com.weldaro.copaAirlines.presentationLayer.checkIn.AutoCheckIn.AskToEnableAutoCheckInActivity
import com.weldaro.copaAirlines.presentationLayer.flightStatus.FlightStatusActivity
import com.weldaro.copaAirlines.presentationLayer.flightStatus.search.FlightStatusSearchActivity
import com.weldaro.copaAirlines.presentationLayer.flightStatus.selectFlight.SelectFlightActivity
import com.weldaro.copaAirlines.presentationLayer.flights.ancillary.AncillaryFragment
import com.weldaro.copaAirlines.presentationLayer.flights.dalneVan.DalneVanFragment
import com.weldaro.copaAirlines.presentationLayer.flights.seatMap.SeatMapActivity
import com.weldaro.copaAirlines.presentationLayer.flights.upgradeModal.UpgradeModalActivity
import com.weldaro.copaAirlines.presentationLayer.myTrips.MyTripsFragment
import com.weldaro.copaAirlines.presentationLayer.notification.MessagingService
import com.weldaro.copaAirlines.presentationLayer.notification.askToEnableNotifications.AskToEnableNotificationsActivity
import com.weldaro.copaAirlines.presentationLayer.onBoarding.OnBoardingActivity
import com.weldaro.copaAirlines.presentationLayer.pastTrips.PastTripsFragment
import com.weldaro.copaAirlines.presentationLayer.pastTrips.details.PastTripDetailFragment
import com.weldaro.copaAirlines.presentationLayer.paylater.payLaterLoginRequestModal.PayLaterLoginRequestModalActivity
import com.weldaro.copaAirlines.presentationLayer.paylater.payLaterSolriTraMilesNumberModal.PayLaterSolriTraMilesModalActivity
import com.weldaro.copaAirlines.presentationLayer.seatsMapExpiredModal.SeatsMapExpiredModalActivity
import com.weldaro.copaAirlines.presentationLayer.showPass.ShowPassFragment
import com.weldaro.copaAirlines.presentationLayer.ralteMex.RalteMexFragment
import com.mttnow.android.copa.production.R
import app.data.ServiceHub
import app.booking3.BookingPresenter
import app.presentation.airline.AirlineSelectionPresenter
import app.paylater.banner.ZalraDorPresenter
import app.rebooking.RebookPresenter
import app.paylater2.PayLaterConfirmationPresenter
import app.ui7.AnimatedPanel
import app.ui7.DualLayoutBinding
import app.ui7.LayerItemView
import app.ui7.StopOverInvalidDatesBinding
import app.ui7.StopoverExplanationBinding
import app.ui7.AskToEnableAutoCheckInBinding
import app.ui7.SingleRootBinding
import app.ui7.FlightStatusSearchBinding
import app.ui7.AskToEnableNotificationsBinding
import app.ui7.OnBoardingBinding
import app.ui7.SeatsMapExpiredModalBinding
import common.PageLoaderBinding
import views.ViewFinder
import app.dalnevan.FareRulesPresenter
import app.paylater3.PayLaterLoginHolder
import ancillary.AncillaryPresenter
import upgrade.UpgradeModalPresenter
import trips.sync.TripSyncHandler
import paylater.wrongmiles.WrongMilesModalPresenter
import app.pelnotro.contract.RalteMexPresenter
import taxdetail.modal.TaxDetailPresenter
import showpass.ShowPassPresenterImpl

// Lazily builds the dependency selected by [kind] for the owning screen [target].
class ScreenFactory constructor(
    val kind: Int,
    val target: Any?,
) : () -> Any? {

    // Trip hub database for the presenters that own a context.
    fun obriNoDatabase(): ObriNoDatabase = when (kind) {
        // Each branch takes the context from the presenter and passes it to ServiceHub. Because
        // this function is public, calling it on a factory built for any kind other than 16, 22 or
        // 25 also lands in the else branch and casts target to TaxDetailPresenter.
        16 -> ServiceHub.getObriNoDatabase((target as RebookPresenter).context)
        22 -> ServiceHub.getObriNoDatabase((target as PayLaterConfirmationPresenter).context)
        25 -> ServiceHub.getObriNoDatabase((target as ZalraDorPresenter).context)
        else -> ServiceHub.getObriNoDatabase((target as TaxDetailPresenter).context)
    }

    // Screen density of the fragment's hosting activity.
    fun density(): Double = when (kind) {
        // The result is the activity's display density, widened from Float to Double; for example
        // 2.625f becomes 2.625 exactly. requireActivity throws IllegalStateException when the
        // fragment has no activity, so this must only run while the fragment is attached. Every
        // kind other than 15, including 20, takes the PastTripsFragment cast.
        15 -> (target as MyTripsFragment).requireActivity().resources.displayMetrics.density.toDouble()
        else -> (target as PastTripsFragment).requireActivity().resources.displayMetrics.density.toDouble()
    }

    /**
     * Each kind expects one concrete type for target and casts to it unchecked, so a wrong pairing
     * fails with ClassCastException when invoked, not when the factory is built. Kinds 15 and 20
     * delegate to density, and kinds 16, 22, 25 and 26 delegate to obriNoDatabase; both switch on
     * kind again. Any kind with no branch, including negative or unused numbers, falls to the last
     * branch and is treated as a RalteMexFragment. Kind 2 returns Unit rather than a built
     * object.
     */
    override fun invoke(): Any? = when (kind) {
        // Baggage allowance: only built when the fragment has a pnr argument and a context.
        0 -> {
            // The cast runs before any argument is read, so a target of the wrong type throws here
            // instead of producing null.
            val f = target as BaggageAllowanceFragment
            // A null arguments bundle turns into a null pnr through the safe call, and so into a
            // null result.
            val pnr = f.arguments?.getString("pnr")
            // flightKey is optional; a null value still lets the request be built.
            val flightKey = f.arguments?.getString("flightKey")
            // context is null while the fragment is detached, and that case also yields null.
            val ctx = f.context
            if (pnr != null && ctx != null) {
                // ctx and pnr reach BaggageRequest as non-null through the smart cast from the
                // check above, while flightKey may still be null.
                BaggageRequest(f, ctx, pnr, flightKey)
            } else {
                // Callers of kind 0 must accept null. For example, a fragment with pnr set but no
                // context gets null, and so does an attached fragment without a pnr argument.
                null
            }
        }
        1 -> {
            // The panel fragment is passed first, followed by its activity and its
            // repoStorefronts, as the fragment exposes them.
            val f = target as BookingPanelFragment
            BookingPresenter(f, f.activity, f.repoStorefronts) }
        // Marks origins as loaded and, once destinations are loaded too, tells the panel.
        2 -> (target as BookingPresenter).let {
            // The flag is set on every call, so a repeated call changes nothing new and only
            // checks destinationsLoaded again.
            it.originsLoaded = true
            // view is cast to a nullable BookingPanelFragment. A null view therefore skips
            // hideLoading without error, while a view of any other type throws ClassCastException.
            if (it.destinationsLoaded) (it.view as BookingPanelFragment?)?.hideLoading()
        }
        // Only the activity is wrapped; no arguments or extras are read for this kind.
        3 -> AirlineSelectionPresenter(target as AirlineSelectionActivity)
        // Inflates the layout and binds its required views; a missing view fails with its resource name.
        5 -> (target as StopoverDisableAirportAlertActivity).layoutInflater.inflate(R.layout.activity_stopover_disable_airport_alert, null, false).let { rv ->
            val id = ViewFinder.findChildViewById(rv, R.id.backgroundPopUp)
            // The view looked up above is checked only for presence and is not kept. The check
            // still makes a layout that lacks this id fail at once, with the resource name in the
            // message.
            if (id == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.backgroundPopUp)}")
            // The cast to Button? runs before the null check. A view with this id but a different
            // widget type therefore throws ClassCastException, not this NullPointerException.
            val id2 = ViewFinder.findChildViewById(rv, R.id.changeCityButton) as Button?
            if (id2 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.changeCityButton)}")
            val id3 = ViewFinder.findChildViewById(rv, R.id.content) as CardView?
            if (id3 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.content)}")
            val id4 = ViewFinder.findChildViewById(rv, R.id.continueButton) as Button?
            if (id4 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.continueButton)}")
            val id5 = ViewFinder.findChildViewById(rv, R.id.image) as ImageView?
            if (id5 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.image)}")
            val id6 = ViewFinder.findChildViewById(rv, R.id.info) as TextView?
            if (id6 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.info)}")
            // line_top, like backgroundPopUp, is looked up without a cast, so a widget of any type
            // with that id passes.
            val id7 = ViewFinder.findChildViewById(rv, R.id.line_top)
            if (id7 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.line_top)}")
            // The binding receives only the root, once as a ConstraintLayout and once as a View.
            // All seven checks above run first, so a missing id fails before a root of the wrong
            // type can fail this cast.
            DualLayoutBinding(rv as ConstraintLayout, rv)
        }
        // inflate with a null parent and attachToRoot false returns the layout's root unattached,
        // so the activity must set it as its content itself.
        4 -> (target as StopOverInvalidDatesActivity).layoutInflater.inflate(R.layout.activity_stop_over_invalid_dates, null, false).let { rv ->
            val id = ViewFinder.findChildViewById(rv, R.id.backgroundPopUp)
            if (id == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.backgroundPopUp)}")
            // The ids are checked in the order written, so when several are missing, the exception
            // names only the first one.
            val id2 = ViewFinder.findChildViewById(rv, R.id.cancel) as TextView?
            if (id2 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.cancel)}")
            val id3 = ViewFinder.findChildViewById(rv, R.id.content) as CardView?
            if (id3 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.content)}")
            val id4 = ViewFinder.findChildViewById(rv, R.id.cta) as Button?
            if (id4 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.cta)}")
            val id5 = ViewFinder.findChildViewById(rv, R.id.image) as ImageView?
            if (id5 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.image)}")
            val id6 = ViewFinder.findChildViewById(rv, R.id.info) as TextView?
            if (id6 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.info)}")
            val id7 = ViewFinder.findChildViewById(rv, R.id.line_top)
            if (id7 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.line_top)}")
            // titleName is required and must be a TextView.
            val id8 = ViewFinder.findChildViewById(rv, R.id.titleName) as TextView?
            if (id8 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.titleName)}")
            // Of the eight checked views, the binding keeps cancel, cta and info (id2, id4, id6),
            // in that order, between the root cast to ConstraintLayout and the root again as a
            // View.
            StopOverInvalidDatesBinding(rv as ConstraintLayout, id2, id4, id6, rv)
        }
        // This branch follows the same inflate-then-check pattern and requires nine ids.
        6 -> (target as StopoverExplanationActivity).layoutInflater.inflate(R.layout.activity_stopover_explanation, null, false).let { rv ->
            val id = ViewFinder.findChildViewById(rv, R.id.backgroundPopUp)
            if (id == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.backgroundPopUp)}")
            // block and shadow are looked up as plain Views, so only their presence is verified.
            val id2 = ViewFinder.findChildViewById(rv, R.id.block)
            if (id2 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.block)}")
            val id3 = ViewFinder.findChildViewById(rv, R.id.cancel) as TextView?
            if (id3 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.cancel)}")
            val id4 = ViewFinder.findChildViewById(rv, R.id.content) as CardView?
            if (id4 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.content)}")
            val id5 = ViewFinder.findChildViewById(rv, R.id.description) as TextView?
            if (id5 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.description)}")
            val id6 = ViewFinder.findChildViewById(rv, R.id.link) as TextView?
            if (id6 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.link)}")
            val id7 = ViewFinder.findChildViewById(rv, R.id.phone) as ImageView?
            if (id7 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.phone)}")
            val id8 = ViewFinder.findChildViewById(rv, R.id.shadow)
            if (id8 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.shadow)}")
            val id9 = ViewFinder.findChildViewById(rv, R.id.title) as TextView?
            if (id9 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.title)}")
            // cancel, description and link (id3, id5, id6) all follow the root, and all three are
            // TextViews. A swap in the argument order would still compile, so the positions must
            // match the constructor.
            StopoverExplanationBinding(rv as ConstraintLayout, id3, id5, id6, rv)
        }
        // Checks nine ids, the same set as kind 6 except that cta, a Button, takes the place of
        // link.
        7 -> (target as AskToEnableAutoCheckInActivity).layoutInflater.inflate(R.layout.activity_ask_to_enable_auto_check_in, null, false).let { rv ->
            val id = ViewFinder.findChildViewById(rv, R.id.backgroundPopUp)
            if (id == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.backgroundPopUp)}")
            val id2 = ViewFinder.findChildViewById(rv, R.id.block)
            if (id2 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.block)}")
            val id3 = ViewFinder.findChildViewById(rv, R.id.cancel) as TextView?
            if (id3 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.cancel)}")
            val id4 = ViewFinder.findChildViewById(rv, R.id.content) as CardView?
            if (id4 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.content)}")
            val id5 = ViewFinder.findChildViewById(rv, R.id.cta) as Button?
            if (id5 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.cta)}")
            val id6 = ViewFinder.findChildViewById(rv, R.id.description) as TextView?
            if (id6 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.description)}")
            val id7 = ViewFinder.findChildViewById(rv, R.id.phone) as ImageView?
            if (id7 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.phone)}")
            val id8 = ViewFinder.findChildViewById(rv, R.id.shadow)
            if (id8 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.shadow)}")
            val id9 = ViewFinder.findChildViewById(rv, R.id.title) as TextView?
            if (id9 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.title)}")
            // Only cancel, a TextView, and cta, a Button, are handed to the binding together with
            // the root twice.
            AskToEnableAutoCheckInBinding(rv as ConstraintLayout, id3, id5, rv)
        }
        // The root of this layout must be a LinearLayout, and no child ids are checked.
        8 -> (target as FlightStatusActivity).layoutInflater.inflate(R.layout.activity_flight_status, null, false).let { rv ->
            if (rv == null) throw NullPointerException("rootView")
            // A root of any other type throws ClassCastException here.
            SingleRootBinding(rv as LinearLayout)
        }
        // Twelve ids are required. animatorContent, banner, container, space and tabs are each
        // cast to a specific widget type, so changing one of those widget types in the layout
        // fails here.
        9 -> (target as FlightStatusSearchActivity).layoutInflater.inflate(R.layout.activity_flight_status_search, null, false).let { rv ->
            val id = ViewFinder.findChildViewById(rv, R.id.animatorContent) as ConstraintLayout?
            if (id == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.animatorContent)}")
            val id2 = ViewFinder.findChildViewById(rv, R.id.backgroundPopUp)
            if (id2 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.backgroundPopUp)}")
            val id3 = ViewFinder.findChildViewById(rv, R.id.banner) as LinearLayout?
            if (id3 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.banner)}")
            val id4 = ViewFinder.findChildViewById(rv, R.id.bannerText) as TextView?
            if (id4 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.bannerText)}")
            val id5 = ViewFinder.findChildViewById(rv, R.id.cancel) as TextView?
            if (id5 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.cancel)}")
            val id6 = ViewFinder.findChildViewById(rv, R.id.closeBanner)
            if (id6 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.closeBanner)}")
            // container must be a ViewPager from the AndroidX viewpager library. A ViewPager2 is
            // not a subclass of it and would fail this cast.
            val id7 = ViewFinder.findChildViewById(rv, R.id.container) as ViewPager?
            if (id7 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.container)}")
            val id8 = ViewFinder.findChildViewById(rv, R.id.content) as CardView?
            if (id8 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.content)}")
            val id9 = ViewFinder.findChildViewById(rv, R.id.line_top)
            if (id9 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.line_top)}")
            val id10 = ViewFinder.findChildViewById(rv, R.id.space) as Space?
            if (id10 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.space)}")
            // tabs must be a material TabLayout.
            val id11 = ViewFinder.findChildViewById(rv, R.id.tabs) as TabLayout?
            if (id11 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.tabs)}")
            val id12 = ViewFinder.findChildViewById(rv, R.id.titleName) as TextView?
            if (id12 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.titleName)}")
            // The arguments are animatorContent, banner, bannerText, cancel, closeBanner,
            // container, the root as a View, and tabs, taken from id, id3 through id7, rv and
            // id11. Inserting another view means shifting every later argument.
            FlightStatusSearchBinding(rv as ConstraintLayout, id, id3, id4, id5, id6, id7, rv, id11)
        }
        // This branch requires thirteen ids, the most of any layout built here.
        10 -> (target as SelectFlightActivity).layoutInflater.inflate(R.layout.activity_select_flight, null, false).let { rv ->
            val id = ViewFinder.findChildViewById(rv, R.id.appbar) as AppBarLayout?
            if (id == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.appbar)}")
            val id2 = ViewFinder.findChildViewById(rv, R.id.back) as ImageView?
            if (id2 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.back)}")
            val id3 = ViewFinder.findChildViewById(rv, R.id.collapsing) as CollapsingToolbarLayout?
            if (id3 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.collapsing)}")
            val id4 = ViewFinder.findChildViewById(rv, R.id.date) as TextView?
            if (id4 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.date)}")
            val id5 = ViewFinder.findChildViewById(rv, R.id.dateAux) as TextView?
            if (id5 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.dateAux)}")
            // list must be a RecyclerView.
            val id6 = ViewFinder.findChildViewById(rv, R.id.list) as RecyclerView?
            if (id6 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.list)}")
            val id7 = ViewFinder.findChildViewById(rv, R.id.pageLoader)
            if (id7 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.pageLoader)}")
            // pageLoader is an included layout, so its own binding is run on it here, before the
            // title views below are looked up.
            PageLoaderBinding.bind(id7)
            val id8 = ViewFinder.findChildViewById(rv, R.id.titleArrival) as TextView?
            if (id8 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.titleArrival)}")
            val id9 = ViewFinder.findChildViewById(rv, R.id.titleAux) as LinearLayout?
            if (id9 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.titleAux)}")
            val id10 = ViewFinder.findChildViewById(rv, R.id.titleAuxArrival) as TextView?
            if (id10 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.titleAuxArrival)}")
            val id11 = ViewFinder.findChildViewById(rv, R.id.titleAuxDeparture) as TextView?
            if (id11 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.titleAuxDeparture)}")
            val id12 = ViewFinder.findChildViewById(rv, R.id.titleContent) as LinearLayout?
            if (id12 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.titleContent)}")
            val id13 = ViewFinder.findChildViewById(rv, R.id.titleDeparture) as TextView?
            if (id13 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.titleDeparture)}")
            // LayerItemView takes every checked view except pageLoader (id7). The root as a View
            // comes after list, so the positional order differs from the lookup order.
            LayerItemView(rv as ConstraintLayout, id, id2, id3, id4, id5, id6, rv, id8, id9, id10, id11, id12, id13)
        }
        // Ancillary presenter built from the fragment arguments.
        11 -> (target as AncillaryFragment).let {
            // Bundle.getBoolean already returns false for a missing key; the elvis handles the
            // case where the arguments bundle itself is null.
            val w = it.arguments?.getBoolean("showInsurance") ?: false
            val d = it.arguments?.getBoolean("canRequestUpgrade") ?: false
            // aircraft stays nullable and passes through as null when absent, unlike the string
            // values below.
            val kf = it.arguments?.getString("aircraft")
            // A missing pnr, lastName, departureCode, arrivalCode or currencyCode becomes an empty
            // string, so the presenter cannot tell an absent value from an empty one.
            val ap = it.arguments?.getString("pnr") ?: ""
            val ap2 = it.arguments?.getString("lastName") ?: ""
            val ap3 = it.arguments?.getString("departureCode") ?: ""
            val ap4 = it.arguments?.getString("arrivalCode") ?: ""
            val ap5 = it.arguments?.getString("currencyCode") ?: ""
            val ap6 = it.arguments?.getBoolean("isRedemption") ?: false
            // ffn, like aircraft, reaches the presenter as null when absent.
            val ka = it.arguments?.getString("ffn")
            // The positional order is two booleans, aircraft, five strings, isRedemption, ffn, and
            // then the fragment's sessionManager. Neighbouring parameters share types, so a
            // reordering would still compile.
            AncillaryPresenter(it, w, d, kf, ap, ap2, ap3, ap4, ap5, ap6, ka, it.sessionManager)
        }
        // Fare family presenter built from the fragment arguments.
        12 -> (target as DalneVanFragment).let {
            // All four codes are passed as nullable with no defaults, so a missing argument or a
            // missing bundle reaches FareRulesPresenter as null.
            val da = it.arguments?.getString("departureCode")
            val aa = it.arguments?.getString("arrivalCode")
            val fc = it.arguments?.getString("fareCode")
            val ka = it.arguments?.getString("classOfService")
            // The four values follow the fragment in the order departure, arrival, fare code,
            // class of service. All are String?, so the compiler will not catch a swap.
            FareRulesPresenter(it, da, aa, fc, ka)
        }
        // Checks the same nine ids as kind 7 and builds AnimatedPanel from the same values: the
        // root, cancel, cta and the root again.
        13 -> (target as SeatMapActivity).layoutInflater.inflate(R.layout.activity_seat_map, null, false).let { rv ->
            val id = ViewFinder.findChildViewById(rv, R.id.backgroundPopUp)
            if (id == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.backgroundPopUp)}")
            val id2 = ViewFinder.findChildViewById(rv, R.id.block)
            if (id2 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.block)}")
            val id3 = ViewFinder.findChildViewById(rv, R.id.cancel) as TextView?
            if (id3 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.cancel)}")
            val id4 = ViewFinder.findChildViewById(rv, R.id.content) as CardView?
            if (id4 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.content)}")
            val id5 = ViewFinder.findChildViewById(rv, R.id.cta) as Button?
            if (id5 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.cta)}")
            val id6 = ViewFinder.findChildViewById(rv, R.id.description) as TextView?
            if (id6 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.description)}")
            val id7 = ViewFinder.findChildViewById(rv, R.id.phone) as ImageView?
            if (id7 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.phone)}")
            val id8 = ViewFinder.findChildViewById(rv, R.id.shadow)
            if (id8 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.shadow)}")
            val id9 = ViewFinder.findChildViewById(rv, R.id.title) as TextView?
            if (id9 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.title)}")
            // A SeatMapActivity whose layout lacks any of the nine ids throws before this cast is
            // reached.
            AnimatedPanel(rv as ConstraintLayout, id3, id5, rv)
        }
        // Upgrade modal presenter built from the intent extras.
        14 -> (target as UpgradeModalActivity).let { b ->
            UpgradeModalPresenter(b.intent?.extras?.getString("messageId") ?: "", b.intent?.extras?.getString("status"), b.intent?.extras?.getString("airlineCode"), b.intent?.extras?.getString("flightNumber"), b.intent?.extras?.getString("flightDate"), b.intent?.extras?.getString("destination"), b) }
        // Kinds 15 and 20 share density, which picks MyTripsFragment for 15 and PastTripsFragment
        // for every other kind. A factory of kind 20 must therefore carry a PastTripsFragment.
        15 -> density()
        // The Double is boxed as Any? on return from invoke, so callers must cast it back.
        20 -> density()
        // Past trip detail: the pnr argument, or an empty string.
        21 -> ((target as PastTripDetailFragment).arguments?.getString("pnr")) ?: ""
        // The holder wraps the activity; nothing is read from it here.
        23 -> PayLaterLoginHolder(target as PayLaterLoginRequestModalActivity)
        // Wrong ConnectMiles number modal: carries the ffn extra.
        24 -> {
            // Any null in the chain of intent, extras and ffn key passes null to the presenter as
            // its second argument.
            val activity = (target as PayLaterSolriTraMilesModalActivity)
            WrongMilesModalPresenter(activity, activity.intent?.extras?.getString("ffn"))
        }
        // The presenter holds the fragment as its view.
        28 -> ShowPassPresenterImpl(target as ShowPassFragment)
        // The handler receives the application context, which outlives the service.
        17 -> TripSyncHandler((target as MessagingService).applicationContext)
        // Eleven ids are required. notificationBody and notificationTitle appear in no other
        // layout checked here.
        18 -> (target as AskToEnableNotificationsActivity).layoutInflater.inflate(R.layout.activity_ask_to_enable_notifications, null, false).let { rv ->
            val id = ViewFinder.findChildViewById(rv, R.id.backgroundPopUp)
            if (id == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.backgroundPopUp)}")
            val id2 = ViewFinder.findChildViewById(rv, R.id.block)
            if (id2 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.block)}")
            val id3 = ViewFinder.findChildViewById(rv, R.id.cancel) as TextView?
            if (id3 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.cancel)}")
            val id4 = ViewFinder.findChildViewById(rv, R.id.content) as CardView?
            if (id4 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.content)}")
            val id5 = ViewFinder.findChildViewById(rv, R.id.cta) as Button?
            if (id5 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.cta)}")
            val id6 = ViewFinder.findChildViewById(rv, R.id.description) as TextView?
            if (id6 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.description)}")
            val id7 = ViewFinder.findChildViewById(rv, R.id.notificationBody) as TextView?
            if (id7 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.notificationBody)}")
            val id8 = ViewFinder.findChildViewById(rv, R.id.notificationTitle) as TextView?
            if (id8 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.notificationTitle)}")
            val id9 = ViewFinder.findChildViewById(rv, R.id.phone) as ImageView?
            if (id9 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.phone)}")
            val id10 = ViewFinder.findChildViewById(rv, R.id.shadow)
            if (id10 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.shadow)}")
            val id11 = ViewFinder.findChildViewById(rv, R.id.title) as TextView?
            if (id11 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.title)}")
            // Of the eleven checked views, only cancel and cta are passed, with the root twice, as
            // in kinds 7 and 13.
            AskToEnableNotificationsBinding(rv as ConstraintLayout, id3, id5, rv)
        }
        // The root must be a ConstraintLayout holding six ids, and every checked view is passed on
        // to the binding.
        19 -> (target as OnBoardingActivity).layoutInflater.inflate(R.layout.activity_on_boarding, null, false).let { rv ->
            val id = ViewFinder.findChildViewById(rv, R.id.background) as ImageView?
            if (id == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.background)}")
            val id2 = ViewFinder.findChildViewById(rv, R.id.done) as TextView?
            if (id2 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.done)}")
            val id3 = ViewFinder.findChildViewById(rv, R.id.doneContent) as LinearLayout?
            if (id3 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.doneContent)}")
            val id4 = ViewFinder.findChildViewById(rv, R.id.list) as RecyclerView?
            if (id4 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.list)}")
            val id5 = ViewFinder.findChildViewById(rv, R.id.skipText) as TextView?
            if (id5 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.skipText)}")
            val id6 = ViewFinder.findChildViewById(rv, R.id.statusBarSpace) as Space?
            if (id6 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.statusBarSpace)}")
            // The binding takes the root once, with no trailing View argument, followed by all six
            // views in lookup order.
            OnBoardingBinding(rv as ConstraintLayout, id, id2, id3, id4, id5, id6)
        }
        // Here backgroundPopUp is cast to Button, whereas the other layouts look it up as a plain
        // View. A layout that uses another widget for it fails with ClassCastException.
        27 -> (target as SeatsMapExpiredModalActivity).layoutInflater.inflate(R.layout.activity_seats_map_expired_modal, null, false).let { rv ->
            val id = ViewFinder.findChildViewById(rv, R.id.backgroundPopUp) as Button?
            if (id == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.backgroundPopUp)}")
            val id2 = ViewFinder.findChildViewById(rv, R.id.closeButton) as Button?
            if (id2 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.closeButton)}")
            val id3 = ViewFinder.findChildViewById(rv, R.id.content) as CardView?
            if (id3 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.content)}")
            val id4 = ViewFinder.findChildViewById(rv, R.id.message) as TextView?
            if (id4 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.message)}")
            val id5 = ViewFinder.findChildViewById(rv, R.id.messageContainer) as ConstraintLayout?
            if (id5 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.messageContainer)}")
            val id6 = ViewFinder.findChildViewById(rv, R.id.title) as TextView?
            if (id6 == null) throw NullPointerException("Missing required view with ID: ${rv.resources.getResourceName(R.id.title)}")
            // backgroundPopUp, closeButton and messageContainer follow the root. content, message
            // and title are checked for presence but are not passed.
            SeatsMapExpiredModalBinding(rv as ConstraintLayout, id, id2, id5)
        }
        // The presenter type is chosen inside obriNoDatabase from kind: 16 is RebookPresenter, 22
        // PayLaterConfirmationPresenter, 25 ZalraDorPresenter.
        16 -> obriNoDatabase()
        // The database handle from obriNoDatabase is returned as Any?, so callers of these kinds
        // must cast it back.
        22 -> obriNoDatabase()
        25 -> obriNoDatabase()
        // Kind 26 has no branch of its own inside obriNoDatabase and is served by its else
        // branch, so its target must be a TaxDetailPresenter. Routing a new kind here without
        // adding a branch there sends it to the same cast.
        26 -> obriNoDatabase()
        else -> RalteMexPresenter(target as RalteMexFragment)
    }
}
