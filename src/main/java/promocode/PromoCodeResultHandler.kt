package promocode

import app.booking.ResponseCallback
import app.coroutines.ResultCallback
import app.logging.ErrorLogger
import app.service.ErrorReport
import app.service.TripOperation

import com.weldaro.copaAirlines.domainLayer.models.entities.PromoCodeContent
import com.weldaro.copaAirlines.presentationLayer.booking.promoCode.PromoCodeActivity

import iv.t_2

import text.regex.i_2

/**
 * The activity is a nullable var, so callbacks arriving after it is set to null change no UI.
 */
class PromoCodeResultHandler(var activity: PromoCodeHost?, context: PromoCodeActivity) : ResultCallback, ResponseCallback {

    /**
     * The pattern accepts 1 to 7 ASCII letters or digits.
     */
    private val codePattern = i_2("[A-Za-z0-9]{1,7}")

    /**
     * Only PROMO_CODE web results reach the activity; every other result is reported with code 17.
     */
    override fun onSuccess(`object`: Any?, tag: TripOperation, isWebCall: Boolean) {
        if(isWebCall) {
            when(tag){
                TripOperation.PROMO_CODE -> {
                    activity?.showLoader(false)
                    // A PROMO_CODE result that is not PromoCodeContent throws ClassCastException
                    // here.
                    activity?.returnResult(t_2.t1((`object` as PromoCodeContent).promotions))
                }
                else -> ErrorLogger.Companion.instance.report(
                    ErrorReport(17, Throwable(), serviceTag = tag.toString(), isWebCall = isWebCall, isSuccess = true))
            }
        }
        else
            ErrorLogger.Companion.instance.report(
                ErrorReport(17, Throwable(), serviceTag = tag.toString(), isWebCall = isWebCall, isSuccess = true))
    }

    override fun onError(throwable: Throwable?, tag: TripOperation, isWebCall: Boolean) {
        if(isWebCall) {
            when(tag){
                TripOperation.PROMO_CODE -> {
                    activity?.showLoader(false)
                    // The error shown may be null when the throwable or its message is null.
                    activity?.showError(throwable?.message)
                }
                else -> ErrorLogger.Companion.instance.report(
                    ErrorReport(17, Throwable(), serviceTag = tag.toString(), isWebCall = isWebCall, isSuccess = false))
            }
        }
        else
            ErrorLogger.Companion.instance.report(
                ErrorReport(17, Throwable(), serviceTag = tag.toString(), isWebCall = isWebCall, isSuccess = false))
    }
}
