/*
 * Builds the trip upgrade list from the arguments UpgradeListActivity supplies. onCreateView reads
 * the booking and flight values and reformats the date. It then creates a TripUpgradeViewModel
 * with the injected time provider, preference writer and repository. Two view model signals are
 * observed: one can close the host activity, and the other launches the eligibility flow through
 * the registered contract. The returned ComposeView renders UpgradeListScreen.
 */
package com.weldaro.copaAirlines.mvvm.upgradeList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.booking.compose.UpgradeEligibilityContract
import app.booking.compose.UpgradeEligibilityInput
import app.ui.callbacks.TripUpgradeViewModel
import app.ui.callbacks.TripUpgradeViewModelFactory
import app.util4.FlightDateFormatter
import app.util4.TimeProvider
import app.prefs.PreferenceWriter
import app.home.InjectableFragment
import app.booking.TripRepository
import javax.inject.Inject

class UpgradeListFragment : InjectableFragment(5) {
    lateinit var viewModel: TripUpgradeViewModel

    /**
     * The injected fields are read in onCreateView, so they must be set before the view is
     * created, or lateinit access throws.
     */
    @Inject
    lateinit var timeProvider: TimeProvider

    @Inject
    lateinit var localStorage: PreferenceWriter

    @Inject
    lateinit var obriNoRepository: TripRepository

    /**
     * Registered as a property initializer so that registration happens before the fragment
     * starts, as the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        UpgradeEligibilityContract()
    ) {}


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?
    ): View {
        val arrivalCode = arguments?.getString("arrivalCode") ?: ""
        val flightNumber = arguments?.getString("flightNumber") ?: ""
        val flightDate = arguments?.getString("date") ?: ""
        val departureCode = arguments?.getString("departureCode") ?: ""
        val airlineCode = arguments?.getString("arlineCode") ?: ""
        val imageUrl = arguments?.getString("imageUrl") ?: ""
        val pnr = arguments?.getString("pnr") ?: ""
        val surName = arguments?.getString("surname") ?: ""
        // The date from the arguments is parsed with parseDate and rewritten with
        // formatResponseDate; only the rewritten form reaches the factory.
        val flightDate1 = FlightDateFormatter.parseDate.parse(flightDate)
        val depDate = FlightDateFormatter.formatResponseDate(flightDate1)
        val factory = TripUpgradeViewModelFactory(
            pnr = pnr.toString(),
            lastName = surName.toString(),
            flightNumber = flightNumber,
            flightDate = depDate.toString(),
            airlineCode = airlineCode,
            departure = departureCode,
            arrival = arrivalCode,
            imageUrl = imageUrl,
            timeProvider = timeProvider,
            localStorage = localStorage,
            appRepository = obriNoRepository
        )
        // Scoped to the fragment, so a later onCreateView gets the same instance back, and the
        // factory is not used again.
        viewModel = ViewModelProvider(this, factory)[TripUpgradeViewModel::class.java]

        // Closes the host activity only when the saved-selection flag is true. A null or false flag
        // keeps the list open.
        viewModel.upgradeMessage.observe(viewLifecycleOwner) {
            if (it == true) {
                requireActivity().finish()
            }
        }

        // Each emission, whatever its value, launches the eligibility contract with the pnr and
        // flight number read above.
        viewModel.pnrMessage.observe(viewLifecycleOwner) {
            resultLauncher.launch(UpgradeEligibilityInput(pnr, flightNumber))
        }

        // The ComposeView is the fragment's whole view; UpgradeListScreen receives the fragment
        // along with the view model.
        return ComposeView(requireContext()).apply {
            setContent {
                UpgradeListScreen(viewModel, this@UpgradeListFragment)
            }
        }
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
