/*
 * Joins ResultCallback and ResponseCallback into one type and adds no members of its own.
 */
package sollavan;

import app.booking.ResponseCallback;
import app.coroutines.ResultCallback;

public interface SollaVanListener extends ResultCallback, ResponseCallback {
}
