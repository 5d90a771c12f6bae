package app.checkin.restricted

import android.content.Context
import app.activity.AppHelper
import app.ui5.SnackBarData
import app.booking.ApiCallback
import app.coroutines.ResultCallback
import app.coroutines.SessionManager2
import app.data.ServiceHub
import app.logging.ErrorLogger
import app.service.ErrorReport
import app.service.TripOperation
import app.ui.theme.AppColors
import app.util4.SubscriptionHolder
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.presentationLayer.checkIn.RestrictedMaterials.RestrictedMaterialsFragment
import com.mttnow.android.copa.production.R

/**
 * Wherever the fragment is used, it must be a RestrictedMaterialsFragment or null. A non-null host
 * of any other type makes the casts throw ClassCastException.
 */
class TripServiceCallback(
    private var fragment: ActivityHost?,
    private val id: Int,
    private val pnr: String,
    private val request: String,
    private val title: String,
    private val lastName: String,
    context: Context
) : SessionManager2(context), ResultCallback, ApiCallback {

    private val database = ServiceHub.getObriNoDatabase(context)
    private val pendingRequests = SubscriptionHolder()
    var trip: Trip? = null

    override fun onSuccess(data: Any?, serviceTag: TripOperation, fromDatabase: Boolean) {
        // With fromDatabase set, only AUTOMATIC_SUBSCRIPTION is handled. Any other tag is logged
        // with error code 17.
        if (fromDatabase) {
            if (serviceTag == TripOperation.AUTOMATIC_SUBSCRIPTION) {
                (fragment as RestrictedMaterialsFragment?)?.hideProgress()
                (fragment as RestrictedMaterialsFragment?)?.finishWithResult(true)
            } else {
                // The fromDatabase flag is reported as fromWeb.
                ErrorLogger.log(
                    ErrorReport(
                        errorCode = 17,
                        cause = Throwable(),
                        serviceTag = serviceTag.toString(),
                        fromWeb = fromDatabase,
                        isOnRetrievedData = true
                    )
                )
            }
        } else if (serviceTag == TripOperation.GET_TRIP) {
            (fragment as RestrictedMaterialsFragment?)?.hideProgress()
            // data must be a non-null Trip, or this cast throws.
            trip = data as Trip
        } else {
            ErrorLogger.log(
                ErrorReport(
                    errorCode = 17,
                    cause = Throwable(),
                    serviceTag = serviceTag.toString(),
                    fromWeb = fromDatabase,
                    isOnRetrievedData = true
                )
            )
        }
    }

    /**
     * Errors with fromDatabase false are ignored entirely.
     */
    override fun onError(throwable: Throwable, serviceTag: TripOperation, fromDatabase: Boolean) {
        if (fromDatabase) {
            when (serviceTag) {
                // The banner is shown only while the fragment is still attached to an activity.
                TripOperation.AUTOMATIC_SUBSCRIPTION -> {
                    (fragment as RestrictedMaterialsFragment?)?.hideProgress()
                    (fragment as RestrictedMaterialsFragment?)?.activity?.let { activity ->
                        val message = activity.getString(R.string.banner_content_auto_check_in_error)
                        val backgroundColor = AppColors.bannerBackground
                        val textColor = AppColors.paletteColorWhite
                        AppHelper.showBanner(activity, SnackBarData(
                            R.drawable.ic_error_filled_snackbar,
                            message,
                            textColor,
                            backgroundColor
                        ))
                    }
                }
                else -> ErrorLogger.log(
                    ErrorReport(
                        errorCode = 17,
                        cause = Throwable(),
                        serviceTag = serviceTag.toString(),
                        fromWeb = fromDatabase,
                        isOnRetrievedData = true
                    )
                )
            }
        }
    }
}
