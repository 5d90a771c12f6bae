// Where a tapped push opens the main screen: the arguments and the navigation destination of its route.
package intents

import android.os.Bundle
import app.util.AppHelpers
import com.weldaro.copaAirlines.domainLayer.models.notification.Notification
import notificationroute.AccountFragmentRoute
import notificationroute.HomeFragmentRoute
import notificationroute.NotificationRoute

/**
 * Loyalty messages open the account screen; a message about a trip (one with a message id) opens home with its flight
 * fields, where the trip it names is looked up; any other opens home as it is.
 */
fun Notification.fromNotificationToIntentType(): Pair<Bundle, Int> {
    val route: NotificationRoute = when {
        messageType == "CMIMILESEXPIRATIONREMINDER" || messageType == "CMISTATUSCHANGE" -> AccountFragmentRoute(this)
        !messageId.isNullOrBlank() -> HomeFragmentRoute(this)
        else -> AppHelpers.instance
    }
    @Suppress("UNCHECKED_CAST")
    return route.buildRoute() as Pair<Bundle, Int>
}
