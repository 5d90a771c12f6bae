/*
 * Joins the result and response callback interfaces into the single type that BookingPresenter
 * implements.
 */
package app.booking3;

import app.booking.ResponseCallback;
import app.coroutines.ResultCallback;

public interface BookingContract extends ResultCallback, ResponseCallback {
}
