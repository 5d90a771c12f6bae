/*
 * Builds the navigation target for the home screen from a notification. It copies the message id,
 * flight number, flight date, message type and raw payload into the argument bundle as strings.
 */
package notificationroute;

import android.os.Bundle;

import com.weldaro.copaAirlines.domainLayer.models.notification.Notification;
import com.mttnow.android.copa.production.R;

import kotlin.Pair;

public final class HomeFragmentRoute implements NotificationRoute {

    public final Notification notification;

    public HomeFragmentRoute(Notification notification) {
        this.notification = notification;
    }

    @Override
    public final Pair buildRoute() {
        int navigationId;
        Bundle bundle = new Bundle();
        bundle.putString("messageId", notification.getMessageId());
        bundle.putString("flightNumber", notification.getFlightNumber());
        bundle.putString("flightDate", notification.getFlightDate());
        bundle.putString("messageType", notification.getMessageType());
        bundle.putString("rawNotification", notification.getRawNotification());
        navigationId = R.id.homeFragment;
        // Returns the same bundle-then-id pair as the other routes. putString accepts null, so
        // missing notification fields arrive as null arguments.
        return new Pair(bundle, navigationId);
    }
}
