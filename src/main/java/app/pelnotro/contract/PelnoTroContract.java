/*
 * Joins ResultCallback and ResponseCallback into one type with no added methods.
 */
package app.pelnotro.contract;

import app.booking.ResponseCallback;
import app.coroutines.ResultCallback;

public interface PelnoTroContract extends ResultCallback, ResponseCallback {
}
