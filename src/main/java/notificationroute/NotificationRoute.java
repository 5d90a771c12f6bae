/*
 * Contract for turning a notification into a pair of argument Bundle and navigation destination
 * id.
 */
package notificationroute;

import kotlin.Pair;

public interface NotificationRoute {
    Pair buildRoute();
}
