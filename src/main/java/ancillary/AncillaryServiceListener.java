package ancillary;

import app.booking.ResponseCallback;
import app.coroutines.ResultCallback;

/**
 * Combines ResultCallback and ResponseCallback into one type and adds no members.
 */
public interface AncillaryServiceListener extends ResultCallback, ResponseCallback {
}
