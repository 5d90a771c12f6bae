/*
 * Turns a notification into a navigation target for the account screen, passing the message type
 * and a push-notification marker in the argument bundle.
 */
package notificationroute;

import android.os.Bundle;

import com.weldaro.copaAirlines.domainLayer.models.notification.Notification;
import com.mttnow.android.copa.production.R;

import kotlin.Pair;

public final class AccountFragmentRoute implements NotificationRoute {

    public final Notification notification;

    public AccountFragmentRoute(Notification notification) {
        this.notification = notification;
    }

    @Override
    public final Pair buildRoute() {
        int navigationId;
        Bundle bundle = new Bundle();
        bundle.putString("messageType", notification.getMessageType());
        bundle.putBoolean("comeFromPushNotification", true);
        // The miles-expiry modal flag is true only when the message type equals
        // "CMIMILESEXPIRATIONREMINDER" exactly. areEqual is null-safe, so a null type gives false.
        bundle.putBoolean("displayMilesToExpireModal", kotlin.jvm.internal.Intrinsics.areEqual(notification.getMessageType(), "CMIMILESEXPIRATIONREMINDER"));
        navigationId = R.id.accountFragment;
        // The first half of the pair is the argument bundle and the second is the destination id.
        return new Pair(bundle, navigationId);
    }
}
