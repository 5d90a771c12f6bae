// The actions of the pay-reservation summary's banner buttons (ReservationSummaryLambda's kinds 5
// and 6): kind 5 opens buy-miles for the stored profile (nothing when there is none), any other kind closes the
// summary towards contact us through payNow.
package app.paylater.banner

import com.weldaro.copaAirlines.presentationLayer.paylater.zalraDor.ZalraDorActivity

fun reservationSummaryLambda(activity: ZalraDorActivity, kind: Int): () -> Unit = {
    if (kind == 5) {
        activity.viewModel.getProfile()?.let { activity.buyMilesLauncher.launch(it) }
    } else {
        // The flag is on the intent before payNow returns it as the result.
        activity.intent.putExtra("redirect_to_contact_us", true)
        activity.payNow()
    }
}
