// Kinds of ActionLambda that nothing in the app constructs (not built): written against classes of another
// version of the app that the tree does not hold. Lines moved verbatim from ActionLambda.kt: kind 27 of invoke (ManagementActivity/ManagementPresenter),
// in invoke's when (type) again, in a class of this file's name. See the README.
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
import com.weldaro.copaAirlines.presentationLayer.account.management.ManagementActivity
import account.buymiles.BuyMilesPresenter
import account.miles.ManagementPresenter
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

// from ActionLambda
class ActionLambdaUnusedKinds(val type: Int, val owner: Any) {
    /**
     * Picks the branch by type: kind 27 returns a new ManagementPresenter built from the owner's
     * launch intent, and every other type falls through to Unit.
     */
    fun invoke(): Any? {
        when (type) {
            27 -> {
                // For kind 27 the owner must be a ManagementActivity; any other object makes this
                // cast throw ClassCastException.
                val activity = owner as ManagementActivity
                // Balance is null only when the intent or its extras are missing. If extras exist
                // but have no "balance" key, Bundle.getInt returns 0, so the presenter then
                // receives 0 rather than null.
                val balance = activity.intent?.extras?.getInt("balance")
                // Surname and given name fall back to an empty string when the intent, its extras
                // or the key is missing, so the presenter never gets a null name from this branch.
                val surname = activity.intent?.extras?.getString("surname") ?: ""
                val givenName = activity.intent?.extras?.getString("givenName") ?: ""
                // The activity itself is passed first, then the extras in the order balance,
                // surname, given name.
                return ManagementPresenter(activity, balance, surname, givenName)
            }
        }
        // Reached for every type other than 27, including unknown or negative values; no error is
        // raised and the caller receives Unit.
        return Unit
    }
}
