/*
 * On click, variant 0 just dismisses the banner; any other value also sends the receipt request
 * for the stored pnr and surname to the one e-mail held in result, and tracks the request in
 * disposables.
 */
package app.notification

import androidx.compose.ui.text.input.TextFieldValue
import app.home.LambdaAdapter
import app.reminder.UiTask
import io.reactivex.internal.observers.CallbackCompletableObserver
import v2.Converters
import com.weldaro.copaAirlines.domainLayer.models.entities.SendReceipt
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SendReceipt.SendReceiptResponse

class SendReceiptClickAction(
    private val viewModel: NotificationBannerViewModel,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> viewModel.dismissBanner()

            else -> {
                // Set before sending; the failure path of ReceiptResultHandler puts it back to
                // false.
                viewModel.isFailure.value = true
                viewModel.dismissBanner()
                //Send receipt to email
                val selectedTrip = viewModel.result.value as TextFieldValue?
                val email = selectedTrip?.text.orEmpty()

                val httpRequest = Converters.request(
                    "/obrino/send-receipt",
                    2,
                    emptyMap<String, String>(),
                    core.RequestHeaders.create(true),
                    SendReceipt(
                        viewModel.pnr,
                        viewModel.surname,
                        arrayOf(email)
                    ),
                    SendReceiptResponse::class.java,
                )

                val completable: io.reactivex.Completable = httpRequest.ignoreElement()
                // The observer's first argument is the error callback, built from
                // ReceiptResultHandler's failure variant; the second runs on completion.
                val observer = CallbackCompletableObserver(
                    LambdaAdapter(11, ReceiptResultHandler(viewModel, 1)),
                    UiTask(viewModel, 3)
                )
                completable.subscribe(observer)
                viewModel.disposables.add(observer)
            }
        }
    }
}
