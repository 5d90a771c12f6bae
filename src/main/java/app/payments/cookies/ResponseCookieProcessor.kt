/*
 * Reacts to the cookie string reported with a URL by parsing it into name=value pairs. When c_pp
 * is true and exp_attem is absent or false, it sends c_nn and c_pr with the pnr and device time
 * zone to readPaymentsCookies. An approved response has its passes created before a
 * ConfirmationModel is posted on result. Any other non-null cookie state calls onBack.
 */
package app.payments.cookies

import com.weldaro.copaAirlines.domainLayer.models.request.PaymentsCookiesRequest
import com.weldaro.copaAirlines.domainLayer.models.request.SimpleCookie
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.Payments.PaymentsResponse
import checkin.ConfirmationModel
import app.events2.ConsumableEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.TimeZone

class ResponseCookieProcessor(val viewModel : PaymentCookiesViewModel) : (String, String?) -> Unit  {
    override fun invoke(url: String, cookiesStr : String?) {
        // A null cookie string is ignored: no request and no onBack.
        if (cookiesStr == null) {
            return
        }
        val entries: ArrayList<Pair<String, String>> = arrayListOf()
        for (el in cookiesStr.split(";")) {
            // "a = b" gives (a, b); "x=y=z" keeps only y as the value; a part without = is
            // dropped.
            val parts = el.split("=")
            val x = if (parts.size < 2) { null } else {
                Pair(parts[0].trim(), parts[1].trim())
            }
            if (x != null) {
                entries.add(x)
            }
        }
        // Duplicate names keep the last value.
        val cookies: Map<String, String> = entries.toMap()
        val cPp: String? = cookies["c_pp"]
        val cNn: String? = cookies["c_nn"]
        val cPr: String? = cookies["c_pr"]
        val done: String? = cookies["exp_attem"]
        // For example "c_pp=true; exp_attem=true", or a missing c_pp, goes to onBack.
        if (cPp != null && cPp == "true" && (done == null || done == "false" )) {
            val zone = TimeZone.getDefault().id
            // Missing c_nn or c_pr values are sent as empty strings.
            val cc: List<SimpleCookie> = listOf(
                    SimpleCookie("c_nn", cNn ?: ""),
                    SimpleCookie("c_pr", cPr ?: "")
            )
            // The request carries the view model's pnr, not anything parsed from the cookies.
            val body = PaymentsCookiesRequest(viewModel.pnr, zone, cc)
            viewModel.webCatalogDataSource.readPaymentsCookies(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response: PaymentsResponse? ->
                                if (response != null) {
                                    val approvalNumber = response.approvalNumber
                                    // A response without an approval number posts no event; a paid one first
                                    // has its passes created and stored.
                                    if (approvalNumber != null) viewModel.createPasses().observeOn(AndroidSchedulers.mainThread()).subscribe({
                                        // Posted only after createPasses succeeds; its errors are
                                        // logged instead.
                                        viewModel.result.postValue(ConsumableEvent(ConfirmationModel(
                                                viewModel.pnr,
                                                viewModel.surname,
                                                approvalNumber,
                                                viewModel.selectedClub,
                                                viewModel.selectedPassenger
                                        )))
                                    }, ErrorHandlerRef(viewModel)).also { viewModel.disposables.add(it) }
                                }
                            },
                            ErrorHandlerRef(viewModel)
                    ).also { viewModel.disposables.add(it) }
        } else {
            viewModel.onBack.invoke()
        }
    }
}
