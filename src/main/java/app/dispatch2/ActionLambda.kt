/*
 * Packs many unrelated zero-argument callbacks into one class, where the integer type chosen at
 * construction decides which action invoke() runs on owner. Types 3 to 22 and 24 cause a side
 * effect through runAction() and return Unit. Types 23, 25 and 26 build and return a presenter or
 * view model from the owner's arguments, intent or binding. The remaining types return a screen
 * density from density(). Every branch casts owner to the one class its type expects, so type and
 * owner must be paired when the instance is created.
 */
package app.dispatch2

import android.content.Intent
import com.weldaro.copaAirlines.mvvm.account.deleteAccount.DeleteAccountFragment
import com.weldaro.copaAirlines.mvvm.addTravelReminderModal.AddTravelReminderActivity
import com.weldaro.copaAirlines.mvvm.prineVexAmenities.PrineVexAmenitiesActivity
import com.weldaro.copaAirlines.mvvm.prineVexPassengerSelection.PrineVexPassengerSelectionActivity
import com.weldaro.copaAirlines.mvvm.prineVexPayments.PrineVexPaymentsActivity
import com.weldaro.copaAirlines.mvvm.eTickets.ETicketsFragment
import com.weldaro.copaAirlines.mvvm.flightDetails.FlightDetailsActivity
import com.weldaro.copaAirlines.mvvm.milesInformation.MilesInformationModalActivity
import com.weldaro.copaAirlines.mvvm.milesToExpireModal.MilesToExpireActivity
import com.weldaro.copaAirlines.mvvm.personalList.PersonalListFragment
import com.weldaro.copaAirlines.mvvm.sendReceipt.SendReceiptActivity
import com.weldaro.copaAirlines.mvvm.peltedorHub.PeltedorHubActivity
import com.weldaro.copaAirlines.mvvm.travelguide.TravelGuideFragment
import com.weldaro.copaAirlines.mvvm.tripDetails.TripDetailsActivity
import com.weldaro.copaAirlines.mvvm.upgradeInfoModal.UpgradeInfoModalActivity
import com.weldaro.copaAirlines.mvvm.upgradeListEligibility.UpgradeEligibilityModalActivity
import com.weldaro.copaAirlines.presentationLayer.account.AccountFragment
import com.weldaro.copaAirlines.presentationLayer.account.Movements.MovementsFragment
import com.weldaro.copaAirlines.presentationLayer.account.buyMiles.BuyMilesActivity
import com.weldaro.copaAirlines.presentationLayer.account.editProfile.EditProfileFragment
import account.buymiles.BuyMilesPresenter
import ancillary.AncillaryModel
import app.account.AccountPresenter
import app.booking.review.PassengerSelectionRequest
import app.dispatch.FlightDetailsViewModel
import app.events2.ConsumableEvent
import app.home.HomeViewModel
import app.aldera.AldeRaModel
import app.profile.edit.EditProfileViewModel
import app.profile.edit.ViewWrapper
import app.trips.TripAdapter
import app.ui7.BookingFormBinding
import flightstatus.FlightStatusAdapter
import navigation.Flights
import kotlin.jvm.internal.Lambda

// `type` selects which action this instance performs on `owner`
class ActionLambda(val type: Int, val owner: Any) : Lambda<Any?>(0), () -> Any? {
    /**
     * Each branch casts owner to the class that type expects, so a mismatched pair throws
     * ClassCastException. Any type outside 3 to 27 falls through to density().
     */
    override fun invoke(): Any? {
        when (type) {
            in 3..22, 24 -> {
                // runAction() switches on the same type, so type 24 lands in its else branch,
                // which opens the miles information screen from a MovementsFragment.
                runAction()
                return Unit
            }
            23 -> {
                val fragment = owner as AccountFragment
                val context = fragment.requireContext()
                val loyaltyRepo = fragment.loyaltyRepository
                // The == true comparison turns missing arguments (null) into false, so the modal
                // flag is set only when the argument exists and is true.
                val displayModal = fragment.arguments?.getBoolean("displayMilesToExpireModal", false) == true
                return AccountPresenter(fragment, context, loyaltyRepo, displayModal)
            }
            25 -> {
                val activity = owner as BuyMilesActivity
                // balance is null only when the intent or its extras are absent. With extras
                // present but no "balance" key, getInt gives 0. Missing names fall back to empty
                // strings.
                val balance = activity.intent?.extras?.getInt("balance")
                val surname = activity.intent?.extras?.getString("surname") ?: ""
                val givenName = activity.intent?.extras?.getString("givenName") ?: ""
                return BuyMilesPresenter(activity, balance, surname, givenName)
            }
            26 -> {
                val fragment = owner as EditProfileFragment
                // A null binding, or one with a null root, passes null instead of a ViewWrapper.
                return EditProfileViewModel(fragment, (fragment.binding as BookingFormBinding?)?.root?.let { ViewWrapper(it) })
            }
            // Type 27 also reaches density() through else, as does any type below 3 or above 28.
            // There, only 28 reads a TripAdapter, and all others read a FlightStatusAdapter.
            28 -> return density()
            else -> return density()
        }
    }

    fun runAction() {
        when (type) {
            3 -> (owner as AncillaryModel).onClick.invoke()
            // The safe call makes this a no-op when the fragment has no activity. Types 9, 16 and
            // 19 behave the same way.
            4 -> (owner as DeleteAccountFragment).activity?.onBackPressed()
            5 -> (owner as AddTravelReminderActivity).finish()
            6 -> (owner as PrineVexAmenitiesActivity).finish()
            7 -> {
                val viewModel = (owner as PrineVexPassengerSelectionActivity).viewModel
                // When the map has no value yet (null), the whole step is skipped and no request
                // is posted.
                val selections = viewModel.clubsByName.value as HashMap<String, *>?
                if (selections != null) {
                    val grouped = HashMap<String, MutableSet<String>>()
                    // Builds a map from first part to the set of second parts. For example, keys
                    // "A:1", "A:2" and "B:3" give {A=[1, 2], B=[3]}.
                    for (key in selections.keys) {
                        // Each key holds two parts joined by ':'
                        val parts = key.split(":")
                        val first = parts[0]
                        // Only the first two parts are used, so any text after a second ':' is
                        // dropped.
                        val second = parts[1]
                        if (grouped.containsKey(first)) {
                            grouped[first]?.add(second)
                            continue
                        }
                        grouped[first] = mutableSetOf(second)
                    }
                    // The grouped keys are sent together with the view model's current
                    // selectedClubs, wrapped in a ConsumableEvent.
                    viewModel.searchState.setValue(ConsumableEvent(PassengerSelectionRequest(viewModel.selectedClubs, grouped)))
                }
            }
            8 -> (owner as PrineVexPaymentsActivity).viewModel.loading.setValue(false)
            9 -> (owner as ETicketsFragment).activity?.onBackPressed()
            10 -> (owner as FlightDetailsActivity).finish()
            11 -> (owner as FlightDetailsViewModel).openWhoTravelers()
            12 -> (owner as HomeViewModel).navigationEvents.setValue(ConsumableEvent(Flights.INSTANCE))
            // cta is nullable, so a model without one does nothing.
            13 -> (owner as AldeRaModel).cta?.invoke()
            14 -> (owner as MilesInformationModalActivity).finishAfterTransition()
            15 -> (owner as MilesToExpireActivity).finishAfterTransition()
            16 -> (owner as PersonalListFragment).activity?.onBackPressed()
            17 -> (owner as SendReceiptActivity).finish()
            18 -> (owner as PeltedorHubActivity).onBackPressed()
            19 -> (owner as TravelGuideFragment).activity?.onBackPressed()
            20 -> {
                val activity = owner as TripDetailsActivity
                // The back-button event is tracked before finish() closes the screen.
                activity.viewModel.trackEvent("TripDetails_BackButton")
                activity.finish()
            }
            21 -> (owner as UpgradeInfoModalActivity).finish()
            22 -> (owner as UpgradeEligibilityModalActivity).finish()
            else -> {
                // invoke() reaches this branch only with type 24. A direct call with any other
                // unlisted type also casts owner to MovementsFragment.
                val fragment = owner as MovementsFragment
                // requireActivity() requires the fragment to be attached when this runs.
                fragment.startActivity(Intent(fragment.requireActivity(), MilesInformationModalActivity::class.java))
            }
        }
    }

    /**
     * Returns the display density from the adapter's activity resources, for example 2.0 when one
     * dp spans two physical pixels. invoke() returns it boxed as its Any? result.
     */
    fun density(): Double {
        when (type) {
            28 -> return (owner as TripAdapter).activity.resources.displayMetrics.density.toDouble()
            else -> return (owner as FlightStatusAdapter).activity.resources.displayMetrics.density.toDouble()
        }
    }
}
