/*
 * Joins ResultCallback and ResponseCallback into one callback type.
 */
package notification.ui;

import app.booking.ResponseCallback;
import app.coroutines.ResultCallback;

public interface NotificationServiceCallback extends ResultCallback, ResponseCallback
{
}
