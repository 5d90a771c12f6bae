/*
 * Merges ResultCallback and ResponseCallback into one type and adds no methods of its own.
 */
package app.profile.edit;

import app.coroutines.ResultCallback;

import app.booking.ResponseCallback;

public interface ProfileCallbacks extends ResultCallback, ResponseCallback {
}
