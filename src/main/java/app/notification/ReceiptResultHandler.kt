/*
 * Writes the outcome back into the banner view model: the e-mail check sets isSuccess and result,
 * while the failure path logs an analytics event, shows an error banner and clears isFailure.
 */
package app.notification

import android.util.Patterns
import androidx.compose.ui.text.input.TextFieldValue
import analytics.AppUtils.Companion.trackEvent

// variant 0 validates the entered e-mail, any other value handles a failed send
class ReceiptResultHandler(
    private val viewModel: NotificationBannerViewModel,
    private val variant: Int,
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        when (variant) {
            0 -> {
                // The cast throws if variant 0 is given anything but a TextFieldValue.
                val input = result as TextFieldValue
                val email = input.text
                val isValidEmail = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
                viewModel.isSuccess.value = isValidEmail
                viewModel.result.value = input
            }

            else -> {
                trackEvent(viewModel.context, "Trip_Details_Reservation_Cost", hashMapOf("Option" to "Error"))
                viewModel.state.value = NotificationBannerState(true, NotificationBannerType.ERROR)
                // Resets the flag that SendReceiptClickAction sets to true before sending.
                viewModel.isFailure.value = false
            }
        }
    }
}
