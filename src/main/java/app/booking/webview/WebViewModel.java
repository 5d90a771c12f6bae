/*
 * Joins ResultCallback and ResponseCallback into one type and declares nothing of its own.
 */
package app.booking.webview;

import app.booking.ResponseCallback;
import app.coroutines.ResultCallback;

public interface WebViewModel extends ResultCallback, ResponseCallback {
}
