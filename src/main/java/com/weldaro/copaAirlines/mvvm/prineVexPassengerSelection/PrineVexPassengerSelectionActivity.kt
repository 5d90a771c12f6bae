/*
 * Lets the user choose passengers and clubs. onCreate builds a ClubSearchViewModel from the pnr,
 * surname and any clubs already chosen, shows PrineVexPassengerSelectionView, and reacts to events
 * on the view model's state. A boarding-pass event opens BoardingPassActivity with a transition,
 * and a passenger selection request opens the selection review with the chosen clubs and
 * passengers.
 */
package com.weldaro.copaAirlines.mvvm.prineVexPassengerSelection

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import app.boardingpass.InjectedActivity
import app.booking.review.PassengerSelectionRequest
import app.data.ResourceHandler
import app.booking.PrineVexRepository
import app.clubsearch.ClubSearchViewModel
import app.clubsearch.ClubSearchViewModelFactory
import app.events2.EventObserver
import com.weldaro.copaAirlines.mvvm.boardingPass.BoardingPassActivity
import com.weldaro.copaAirlines.mvvm.tripDetails.ActivityNavigator
import com.weldaro.copaAirlines.mvvm.tripDetails.ListType
import com.weldaro.copaAirlines.mvvm.tripDetails.TripDetailsScreenConstants
import javax.inject.Inject

class PrineVexPassengerSelectionActivity : InjectedActivity(4) {

    @Inject
    lateinit var prineVexRepository: PrineVexRepository

    lateinit var viewModel: ClubSearchViewModel

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val pnr = intent.getStringExtra("pnr").orEmpty()
        val surname = intent.getStringExtra("surname").orEmpty()
        // A missing or differently typed extra gives an empty map instead of a failed cast. The
        // cast is unchecked, so only the outer HashMap type is verified, not the String keys and
        // values.
        val selectedClubs = intent.getSerializableExtra("selectedClubs") as? HashMap<String, String> ?: HashMap()

        val factory = ClubSearchViewModelFactory(pnr, surname, selectedClubs, prineVexRepository)
        viewModel = ViewModelProvider(this, factory)[ClubSearchViewModel::class.java]
        // Events that match neither branch are ignored, because the when has no else.
        viewModel.state.observe(this, EventObserver { event ->
            when (event) {
                is TripDetailsScreenRouterEvent.NavigateToBoardingPassScreen -> navigateToBoardingPassScreen(event)
                is PassengerSelectionRequest -> startActivity(ResourceHandler.createSelectionReviewIntent(this, pnr, surname,
                    selectedClub = event.selectedClubs as HashMap<String, Any>, selectedPassenger = event.selectedPassengers as HashMap<String, Any>))
            }
        })
        setContent {
            PrineVexPassengerSelectionView(viewModel = viewModel)
        }
    }

    /**
     * The "fromPrivoVanAdditionalPassenger" flag is put as the string "true", not a boolean, so
     * the receiver must read it as a string.
     */
    private fun navigateToBoardingPassScreen(event: TripDetailsScreenRouterEvent.NavigateToBoardingPassScreen) {
        // The boarding pass list is opened for the pnr carried by the event, not the one this
        // activity was started with. It uses the no-seat list type with check-in for all flights
        // set.
        ActivityNavigator.navigateWithTransition(
            activity = this,
            destinationClass = BoardingPassActivity::class.java,
            configureIntent = { intent ->
                intent.putExtra(TripDetailsScreenConstants.PARAM_PNR, event.details.pnr)
                intent.putExtra(TripDetailsScreenConstants.BOARDING_PASS_LIST_TYPE, ListType.CopaNoSeats)
                intent.putExtra("fromPrivoVanAdditionalPassenger", "true")
                intent.putExtra(TripDetailsScreenConstants.PARAM_IS_CHECK_IN_ALL_FLIGHTS, true)
            }
        )

    }

}
