/*
 * Builds the stand-by list UI as a ComposeView. It reads the flight and booking arguments and
 * reformats the date argument from the parseDate pattern into the response format. It then creates
 * a FlightLookupViewModel through StandByListViewModelFactory with those values and the injected
 * time provider, preference writer and trip repository. StandByContainer renders from that view
 * model. The injected fields are used only in onCreateView, after Hilt has attached the fragment.
 */
package com.weldaro.copaAirlines.mvvm.standByList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.home.InjectableFragment

import app.booking.TripRepository

import app.util4.FlightDateFormatter
import app.util4.TimeProvider

import app.trip.lookup.FlightLookupViewModel
import app.trip.lookup.StandByListViewModelFactory

import app.prefs.PreferenceWriter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import androidx.compose.ui.platform.ComposeView as m1_2

@AndroidEntryPoint
class StandByListFragment : InjectableFragment(2) {

    lateinit var viewModel: FlightLookupViewModel

    @Inject
    lateinit var timeProvider: TimeProvider

    @Inject
    lateinit var localStorage: PreferenceWriter




    @Inject
    lateinit var obriNoRepository: TripRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Each missing argument becomes an empty string, so the factory never receives null
        // strings.
        val argArrCode = arguments?.getString("arrivalCode") ?: ""
        val argFlight = arguments?.getString("flightNumber") ?: ""
        val argDate = arguments?.getString("date") ?: ""
        val argDepCode = arguments?.getString("departureCode") ?: ""
        val argAirLineCode = arguments?.getString("arlineCode") ?: ""
        val argUrlImage = arguments?.getString("imageUrl") ?: ""


        val pnr = arguments?.getString("pnr") ?: ""
        val surName = arguments?.getString("surname") ?: ""
        // The raw date is parsed with parseDate and reformatted with formatResponseDate before it
        // reaches the factory. An absent date reaches the parser as an empty string.
        val reservationDate =  FlightDateFormatter.formatResponseDate(
            FlightDateFormatter.parseDate.parse(argDate)
        )



        val factory = StandByListViewModelFactory(
            pnr,
            surName,
            argFlight,
            reservationDate,
            argAirLineCode,
            argDepCode,
            argArrCode,
            argUrlImage,
            timeProvider,
            localStorage,
            obriNoRepository
        )

        // The view model is scoped to the fragment, so the factory's values are used only when no
        // view model exists yet. The date is still parsed and formatted on every onCreateView.
        viewModel = ViewModelProvider(
            this,
            factory
        ).get(FlightLookupViewModel::class.java)




        return m1_2(requireContext()).apply {
            setContent {

                StandByContainer(viewModel
                   )

                }


            }



    }


}
