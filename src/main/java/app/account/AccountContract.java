package app.account;

import app.booking.ResponseCallback;
import app.coroutines.ResultCallback;

/**
 * Joins the two callback interfaces into one type; it declares no methods of its own.
 */
public interface AccountContract extends ResultCallback, ResponseCallback {
}
