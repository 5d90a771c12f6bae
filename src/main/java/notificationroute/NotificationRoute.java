package notificationroute;

import lang.Pair2;

/**
 * Implementations pair an argument Bundle with a navigation destination id.
 */
public interface NotificationRoute {
    Pair2 buildRoute();
}
