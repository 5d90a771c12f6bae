/*
 * Joins ResultCallback and ResponseCallback into one type with no added members.
 */
package app.flow.api;

import app.coroutines.ResultCallback;
import app.booking.ResponseCallback;

public interface CombinedFlowContract extends ResultCallback, ResponseCallback {
}
