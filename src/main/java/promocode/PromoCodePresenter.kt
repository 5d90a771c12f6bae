/*
 * Looks up a promo code through the proxy request layer and reports the result to a host.
 * getPromoCodeContent shows the loader and sends a request whose reply comes back to this object.
 * For web replies tagged PROMO_CODE, onSuccess and onError hide the loader and pass the host the
 * first promotion or the error message. Any other reply is logged with code 17. Because the host
 * is nullable, every host call is skipped when it is null.
 */
package promocode

import app.booking.ResponseCallback
import app.coroutines.ResultCallback
import app.logging.ErrorLogger
import app.service.ErrorReport
import app.service.TripOperation

import com.weldaro.copaAirlines.domainLayer.models.entities.PromoCodeContent
import com.weldaro.copaAirlines.presentationLayer.booking.promoCode.PromoCodeActivity


import app.api.callbacks.ProxyData
import app.api.callbacks.ProxyRequests
import app.service.ApiPath
import core.RequestHeaders

class PromoCodePresenter(var activity: PromoCodeHost?, context: PromoCodeActivity) : ResultCallback, ResponseCallback {

    /**
     * Matches one to seven ASCII letters or digits, for example "ABC123"; an eight-character code
     * cannot match as a whole.
     */
    val codePattern = Regex("[A-Za-z0-9]{1,7}")

    /**
     * Looks the code up; the reply comes back to onSuccess or onError tagged PROMO_CODE.
     */
    fun getPromoCodeContent(code: String) {
        activity?.showLoader(true)
        // The code is inserted as given into the format string of ApiPath.PROMO_CODE.path.
        val path = String.format(ApiPath.PROMO_CODE.path, code)
        // Passes this object as the callback and PromoCodeContent as the expected reply type,
        // tagged TripOperation.PROMO_CODE.
        ProxyRequests.execute(ProxyData(path, 1, RequestHeaders.create(true), TripOperation.PROMO_CODE, this, null, PromoCodeContent::class.java, false, null, 1856))
    }

    override fun onSuccess(`object`: Any?, tag: TripOperation, isWebCall: Boolean) {
        // Non-web replies are only logged, and the host is not told; the last ErrorReport argument
        // is true here and false in onError.
        if(isWebCall) {
            when(tag){
                TripOperation.PROMO_CODE -> {
                    activity?.showLoader(false)
                    // The cast throws if the reply is not a PromoCodeContent; an empty promotions
                    // list passes null to the host.
                    activity?.returnResult((`object` as PromoCodeContent).promotions.firstOrNull())
                }
                else -> ErrorLogger.Companion.instance.report(
                    ErrorReport(17, Throwable(), null, tag.toString(), null, null, null, isWebCall, true))
            }
        }
        else
            ErrorLogger.Companion.instance.report(
                ErrorReport(17, Throwable(), null, tag.toString(), null, null, null, isWebCall, true))
    }

    override fun onError(throwable: Throwable?, tag: TripOperation, isWebCall: Boolean) {
        if(isWebCall) {
            when(tag){
                TripOperation.PROMO_CODE -> {
                    activity?.showLoader(false)
                    // The message can be null, either when the throwable is null or when it has no
                    // message.
                    activity?.showError(throwable?.message)
                }
                else -> ErrorLogger.Companion.instance.report(
                    ErrorReport(17, Throwable(), null, tag.toString(), null, null, null, isWebCall, false))
            }
        }
        else
            ErrorLogger.Companion.instance.report(
                ErrorReport(17, Throwable(), null, tag.toString(), null, null, null, isWebCall, false))
    }
}
