package app.mytrips.ui

import android.app.Activity
import androidx.core.app.ActivityOptionsCompat
import app.api.ServiceHelpers
import com.weldaro.copaAirlines.domainLayer.models.entities.Session

suspend fun saveSession(responder: TripsPresenter, persist: Boolean) {
        when {
            else -> {
                // The session is fetched before the trips request, which receives it even when it
                // is null.
                val session: Session? = responder.fetchSession()

                ServiceHelpers.fetchTrips(responder, session, persist, 8)
            }
        }
}

object SaveSessionContinuation {
    // Launch options for the trip screens opened from a deep link: the same scene transition Add Trip uses.
    @JvmStatic
    fun createOptions(activity: Activity): ActivityOptionsCompat =
        ActivityOptionsCompat.makeSceneTransitionAnimation(activity)
}
