/*
 * Provides three factories for the seat map web view activity. SeatMapArgsProvider reads one
 * string extra chosen by a numeric kind. SeatMapPresenterProvider builds a SeatMapPresenter only
 * when its required inputs are present. WebViewBindingFactory inflates the seat map layout and
 * binds its views, failing on the first missing view.
 */
package app.seatmap

import android.webkit.WebView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.weldaro.copaAirlines.presentationLayer.seatMapWebView.SeatMapWebViewActivity
import com.google.android.material.appbar.AppBarLayout
import com.mttnow.android.copa.production.R
import app.ui7.WebViewBinding
import common.PageLoaderBinding

/** Reads one string extra of the activity's intent; [kind] selects which extra. */
class SeatMapArgsProvider(private val activity: SeatMapWebViewActivity, private val kind: Int): () -> String? {
    /**
     * kind 1 reads "destination", 3 reads "tripCurrencyCode" and 4 reads "tripDestinationCode";
     * any other value, such as 0 or 2, reads "tripOriginCode".
     */
    override fun invoke()  = readTripExtra(
        when (kind) {
            1 -> "destination"
            3 -> "tripCurrencyCode"
            4 -> "tripDestinationCode"
            else -> "tripOriginCode"
        }
    )
    /**
     * Returns null when there is no intent, no extras, or no such key.
     */
    fun readTripExtra(extraId:String) = activity.intent?.extras?.getString(extraId)
}


class SeatMapPresenterProvider(private val activity: SeatMapWebViewActivity): () -> SeatMapPresenter? {

    override fun invoke(): SeatMapPresenter? {
        val pnr = activity?.intent?.extras?.getString("pnr")
        val lastName = activity?.intent?.extras?.getString("lastName")
        val backButton = activity?.backButton?.value
        // The one-argument Bundle.getInt returns 0 for an absent key, so this is null only when
        // the intent or its extras are missing.
        val flightItem = activity?.intent?.extras?.getInt(
            "flightItem",
        )
        // A presenter is built only if pnr, lastName, backButton and flightItem are all non-null;
        // flightNumber may still be null.
        return  if(pnr!= null && lastName != null && backButton != null && flightItem != null)
                SeatMapPresenter(
                    activity,
                    pnr,
                    lastName,
                    backButton as String,
                    origin = activity.origin,
                    destination = activity.destination,
                    flightNumber = activity.extraLazy.value as String?,
                    flightItem = flightItem,
                    context = activity
                )
            else  null
    }
}

class WebViewBindingFactory(private val activity:SeatMapWebViewActivity): () -> WebViewBinding {
    override  fun invoke(): WebViewBinding {
        // The layout is inflated with no parent, so it is not attached, and it is bound separately
        // from the activity's content view.
        val root = activity.layoutInflater.inflate(R.layout.activity_seat_map_web_view, null, false)

        var id: Int
        val b1 = root
        id = R.id.appbar
        // Only checked for presence; the binding does not keep it.
        ViewBindings.findChildViewById<AppBarLayout>(b1, id) ?: throw NullPointerException("Missing required view with ID: ".plus(b1.resources.getResourceName(id)))
        id = R.id.back
        val b3 = ViewBindings.findChildViewById<ImageView>(b1, id) ?: throw NullPointerException("Missing required view with ID: ".plus(b1.resources.getResourceName(id)))
        id = R.id.pageLoader
        val b5o = ViewBindings.findChildViewById<android.view.View>(b1, id)
        // The pageLoader view becomes a nested PageLoaderBinding.
        val b5 = if (b5o != null) PageLoaderBinding.bind(b5o) else throw NullPointerException("Missing required view with ID: ".plus(b1.resources.getResourceName(id)))
        id = R.id.seatMapWebView
        val b7 = ViewBindings.findChildViewById<WebView>(b1, id) ?: throw NullPointerException("Missing required view with ID: ".plus(b1.resources.getResourceName(id)))

        // The cast throws ClassCastException if the layout root is not a ConstraintLayout. The app
        // bar is not passed.
        return WebViewBinding(
            b1 as ConstraintLayout,
            b3,
            b5,
            b7
        )

    }

}
