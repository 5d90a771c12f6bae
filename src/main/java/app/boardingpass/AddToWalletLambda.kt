/*
 * Handles an add-to-wallet action for the boarding pass screen. With caseId 0 it records an
 * analytics event, builds a pkpass request for the selected passenger of the current flight and
 * enqueues the download. Any other caseId only calls the activity's onBackPressed. The passenger
 * comes from activity.resultHandler, used as an index into the FlightBoardingPasses held in
 * viewModel.passengersState. The request is wrapped in a ProxyDataFile, serialized to JSON and
 * posted through a secondary Retrofit service, and FileDownloadCallback receives the response
 * along with a target file under the app's Downloads directory.
 */
package app.boardingpass

import analytics2.AnalyticsTracker
import android.os.Environment
import app.api.callbacks.FileDownloadCallback
import app.api.callbacks.ProxyDataFile
import app.api.callbacks.RetrofitFactory
import app.data.ResourceHandler
import core.RequestHeaders
import app.service.TripOperation
import app.service.UrlConfig
import app.util4.JsonHelper
import com.weldaro.copaAirlines.domainLayer.models.request.GetBoardingPass
import com.weldaro.copaAirlines.domainLayer.models.request.PassengerBoardingPass
import com.weldaro.copaAirlines.mvvm.boardingPass.BoardingPassActivity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class AddToWalletLambda(
    val activity: BoardingPassActivity,
    val caseId: Int
) : Function0<Unit> {

    override fun invoke() {
        when (caseId) {
            0 -> addToWallet()
            else -> activity.onBackPressed()
        }
    }

    private fun addToWallet() {
        val viewModel = activity.viewModel
        val pos = activity.resultHandler.value

        (viewModel.analyticsRecorder as AnalyticsTracker)
            .trackEvent("Home_BoardingPass_AddToWallet", null)

        (viewModel.passengersState.value as FlightBoardingPasses?)?.let { trip ->
            viewModel.loadingState.setValue(true)

            // The index must be at most size - 1. With three passes, pos 2 is accepted and pos 3
            // is skipped, and a null pos is skipped too.
            if (pos != null && pos <= trip.boardingPasses.size - 1) {
                val passenger = trip.boardingPasses[pos]
                ResourceHandler.applicationInstance.applicationContext

                val headers = RequestHeaders.create(true)

                var list =
                    arrayListOf(PassengerBoardingPass(passenger.pnrName, passenger.lastName))
                // The body names one passenger by pnrName and lastName, plus the flight number,
                // the origin code and the "PKPASS" format.
                var boardingPass = GetBoardingPass(
                    list, passenger.operatingFlightNumber, passenger.originCode, "PKPASS"
                )

                // For pnr ABC123 the path is /boardingPass/ABC123, and the post below prefixes it
                // with UrlConfig.auxiliaryPath.
                val request = ProxyDataFile(
                    "/boardingPass/" + passenger.pnr,
                    headers,
                    TripOperation.GET_BOARDING_PASS_AS_PKPASS,
                    viewModel,
                    boardingPass,
                    0
                )
                val service = RetrofitFactory.createSecondaryService(
                    UrlConfig.boardingPassUrl
                )

                // A null JSON result becomes an empty string, so a body is still sent.
                val body = (JsonHelper.toJsonString(request.body) ?: "")
                    .toRequestBody("application/json".toMediaTypeOrNull())
                val call = service.postRequest(
                    UrlConfig.auxiliaryPath + request.path,
                    request.headers as Map<String, String>,
                    body
                )

                // The file name is the current time in milliseconds plus .pkpass, inside the app's
                // external Downloads directory.
                val filePath = ResourceHandler.applicationInstance
                    .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + System.currentTimeMillis() + ".pkpass"

                // The call is asynchronous; FileDownloadCallback gets the target path together with the
                // request.
                call.enqueue(FileDownloadCallback(filePath, request))
            }
        }
    }
}
