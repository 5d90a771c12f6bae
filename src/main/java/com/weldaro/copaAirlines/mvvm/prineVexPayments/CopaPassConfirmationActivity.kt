// The club pass confirmation after a payment: the selection review screen in its confirmation mode.
package com.weldaro.copaAirlines.mvvm.prineVexPayments

import android.os.Bundle
import com.weldaro.copaAirlines.mvvm.prineVexSelectionReview.PrineVexSelectionReviewActivity
import com.weldaro.copaAirlines.mvvm.tripDetails.TripDetailsScreenConstants

class CopaPassConfirmationActivity : PrineVexSelectionReviewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.putExtra("isConfirmation", true)
        intent.putExtra("confirmationApprovalNumber", intent.getStringExtra(TripDetailsScreenConstants.PARAM_PAYMENT_ITINERARY))
        super.onCreate(savedInstanceState)
    }
}
