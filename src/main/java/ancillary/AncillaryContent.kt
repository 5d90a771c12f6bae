/*
 * Builds the ancillary offer cards for a trip and shows them in a cards dialog inside the app
 * theme. composeContent reads the fragment's LiveData as Compose state and takes the presenter
 * from the fragment's lazyState. It then passes a close action, the card models and the loading
 * value to ClubPassengerCards.CardsDialog. Each card gets an AncillaryCtaAction whose index
 * decides what a tap does.
 */
package ancillary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import app.prinevex.ui.ClubPassengerCards
import com.weldaro.copaAirlines.presentationLayer.flights.ancillary.AncillaryFragment
import com.mttnow.android.copa.production.R
import app.coroutines.SessionManager2
import androidx.compose.runtime.currentComposer
import app.ui.theme.AppTheme

class AncillaryContent(val parent: AncillaryFragment) {

    // Ancillary cards wrapped in the app theme.
    @Composable
    public fun themedContent() {
        AppTheme {
            composeContent()
        }
    }

    @Composable
    public fun composeContent() {
        val fragment = parent
        val liveData = fragment.liveData
        // observeAsState re-renders the dialog whenever the fragment's LiveData changes, such as
        // the true that the upgrade action sets.
        val loading = liveData.observeAsState()
        val lazyState = fragment.lazyState
        // Index 0 is the close action, and it calls onBackPressed on the presenter's activity.
        val closeCta = AncillaryCtaAction(0, lazyState.value)
        // lazyState must hold an AncillaryPresenter, or this cast throws.
        val presenter = lazyState.value as AncillaryPresenter
        val modelCards = obtainModelCards(presenter)

        ClubPassengerCards.CardsDialog(closeCta, modelCards, loading.value, currentComposer, 0)
    }

    /**
     * Texts come from presenter.activity2, and a null activity makes each title, description and
     * content description an empty string.
     */
    private fun obtainModelCards(presenter: AncillaryPresenter): List<AncillaryModel> {
        val connectMilesCard = AncillaryModel(
                AncillaryCtaAction(1, presenter),
                presenter.activity2?.getString(R.string.ancillary_details_hotel_connect_miles_cta) ?: "",
                presenter.activity2?.getString(R.string.ancillary_details_hotel_connect_miles_description) ?: "",
                null,
                presenter.activity2?.getString(R.string.cd_trip_ancillary_connect_miles_hotel) ?: "",
                R.drawable.ancillary_connectmiles_hotels
        )
        val carCard = AncillaryModel(
                AncillaryCtaAction(5, presenter),
                presenter.activity2?.getString(R.string.ancillary_details_car_cta) ?: "",
                presenter.activity2?.getString(R.string.ancillary_details_car_description) ?: "",
                null,
                presenter.activity2?.getString(R.string.cd_trip_ancillary_car) ?: "",
                R.drawable.car_background
        )
        // The null from the else branch is dropped later by listOfNotNull.
        val insuranceCard = if (presenter.hasInsurance) {
            AncillaryModel(
                    AncillaryCtaAction(4, presenter),
                    presenter.activity2?.getString(R.string.ancillary_details_insurance_cta) ?: "",
                    presenter.activity2?.getString(R.string.ancillary_details_insurance_description) ?: "",
                    null,
                    presenter.activity2?.getString(R.string.cd_trip_ancillary_insurance) ?: "",
                    R.drawable.insurance_background
            )
        } else {
            null
        }
        var upgradeCard: AncillaryModel? = null
        if (presenter.hasUpgrade) {
            // The match ignores case, so "737 max 9" picks upgrade1, while a null or "A320"
            // aircraftType picks upgrade2.
            val upgradeImage = if (presenter.aircraftType?.contains("MAX", true) == true)
                R.drawable.upgrade1 else R.drawable.upgrade2
            upgradeCard = AncillaryModel(
                    AncillaryCtaAction(6, presenter),
                    presenter.activity2?.getString(R.string.ancillary_details_upgrade_tille) ?: "",
                    presenter.activity2?.getString(R.string.ancillary_details_upgrade_description) ?: "",
                    presenter.activity2?.getString(R.string.ancillary_details_upgrade_disclaimer),
                    presenter.activity2?.getString(R.string.cd_trip_ancillary_upgrade) ?: "",
                    upgradeImage
            )
        }
        val buyMilesCard = AncillaryModel(
                AncillaryCtaAction(3, presenter),
                presenter.activity2?.getString(R.string.ancillary_buy_miles_title) ?: "",
                presenter.activity2?.getString(R.string.ancillary_buy_miles_description) ?: "",
                null,
                presenter.activity2?.getString(R.string.cd_trip_ancillary_buy_miles) ?: "",
                R.drawable.ancillary_buymiles
        )

        // Card set and order depend on the trip type and on whether the trip is known or the session is online.
        val isRoundTrip = presenter.isRoundTrip
        // A one-way trip gets all five cards in this order when tripId is not blank or the
        // SessionManager2 repository reports online. The cast throws for any other repository
        // type.
        if (!isRoundTrip &&
                (!presenter.tripId.isNullOrBlank() || (presenter.tripRepository as SessionManager2).isOnline())) {
            return listOfNotNull(insuranceCard, connectMilesCard, carCard, upgradeCard, buyMilesCard)
        }
        return if (isRoundTrip) {
            // For a round trip with hasInsurance false, this gives buy miles, ConnectMiles hotels
            // and car. The upgrade card is left out even when it was built.
            listOfNotNull(buyMilesCard, connectMilesCard, insuranceCard, carCard)
        } else {
            val hotelCard = AncillaryModel(
                    AncillaryCtaAction(2, presenter),
                    presenter.activity2?.getString(R.string.ancillary_details_hotel_cta) ?: "",
                    presenter.activity2?.getString(R.string.ancillary_details_hotel_description) ?: "",
                    null,
                    presenter.activity2?.getString(R.string.cd_trip_ancillary_hotel) ?: "",
                    R.drawable.hotel_background
            )
            // Example: a one-way trip that is offline, has a blank tripId, hasUpgrade false and
            // hasInsurance true yields insurance, hotel and car.
            listOfNotNull(upgradeCard, insuranceCard, hotelCard, carCard)
        }
    }


}
