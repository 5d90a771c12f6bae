/*
 * Shows the review of the chosen clubs and passengers. onCreate reads the pnr, surname, approval
 * number, the isConfirmation and isReview flags and both selection maps, passes them to a
 * TripLookupViewModel, and renders PrineVexSelectionReviewView. Each info event opens
 * PrineVexPaymentsActivity with the trip's data. Going back returns to TripDetailsActivity when
 * the view model reports a round trip.
 */
package com.weldaro.copaAirlines.mvvm.prineVexSelectionReview

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import app.boardingpass.InjectedActivity
import app.booking.PrineVexRepository
import app.clubs.TripLookupViewModel
import app.clubs.TripLookupViewModelFactory
import app.events2.EventObserver
import com.weldaro.copaAirlines.mvvm.prineVexPayments.PrineVexPaymentsActivity
import com.weldaro.copaAirlines.mvvm.tripDetails.ActivityNavigator
import com.weldaro.copaAirlines.mvvm.tripDetails.TripDetailsActivity
import com.weldaro.copaAirlines.mvvm.tripDetails.TripDetailsScreenConstants
import java.io.Serializable
import javax.inject.Inject

open class PrineVexSelectionReviewActivity : InjectedActivity(6) {

    @Inject
    lateinit var prineVexRepository: PrineVexRepository

    lateinit var viewModel: TripLookupViewModel

    companion object {
        // Read (and not used) by ResourceHandler.createSelectionReviewIntent.
        const val placeholderFlag = 0
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val pnr = intent.getStringExtra("pnr").orEmpty()
        val surname = intent.getStringExtra("surname").orEmpty()
        // Unlike pnr and surname, the approval number has no fallback and reaches the factory as
        // null when the extra is absent.
        val confirmationApprovalNumber = intent.getStringExtra("confirmationApprovalNumber")
        val isConfirmation = intent.getBooleanExtra("isConfirmation", false)
        val isReview = intent.getBooleanExtra("isReview", false)
        // Both maps fall back to empty when missing or of another type, and their String entries
        // are not checked.
        val selectedClub = intent.getSerializableExtra("selectedClub") as? HashMap<String, String> ?: HashMap()
        val selectedPassenger = intent.getSerializableExtra("selectedPassenger") as? HashMap<String, String> ?: HashMap()

        val factory = TripLookupViewModelFactory(
            pnr,
            surname,
            isConfirmation,
            isReview,
            prineVexRepository,
            confirmationApprovalNumber,
            selectedClub,
            selectedPassenger
        )
        viewModel = ViewModelProvider(this, factory)[TripLookupViewModel::class.java]
        viewModel.info.observe(
            this,
            EventObserver { info ->
                navigateToPrineVexConfirmation(info as TripInfo)
            }
        )
        setContent {
            PrineVexSelectionReviewView(viewModel = viewModel)
        }
    }

    private fun navigateToPrineVexConfirmation(info: TripInfo) {
        ActivityNavigator.navigateWithTransition(
            activity = this,
            destinationClass = PrineVexPaymentsActivity::class.java,
            configureIntent = { intent ->
                with(TripDetailsScreenConstants) {
                    // PrineVexPaymentsActivity reads the literal keys "pnr", "surname",
                    // "selectedClub" and "selectedPassenger", so these constants must hold the
                    // same strings.
                    intent.putExtra(PARAM_SURNAME, info.surname)
                    intent.putExtra(PARAM_PNR, info.pnr)
                    // The maps go in as Serializable extras because PrineVexPaymentsActivity reads
                    // them with getSerializableExtra and casts them back to HashMap. A map that is
                    // not Serializable fails this cast.
                    intent.putExtra(SELECTED_CLUB, info.selectedClub as Serializable)
                    intent.putExtra(SELECTED_PASSENGER, info.selectedTraveler as Serializable)
                }
            }
        )
    }

    override fun onBackPressed() {
        // viewModel is assigned in onCreate, so this relies on onCreate having run. If
        // TripDetailsActivity is already in the task, CLEAR_TOP closes every activity above it,
        // this one included. Otherwise a new instance starts on top.
        if (viewModel.isRoundTrip) {
            val intent = Intent(this, TripDetailsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } else {
            // For a one-way trip the default back behaviour applies, which normally finishes this
            // activity.
            super.onBackPressed()
        }
    }

}
