/*
 * Joins the ResultCallback and ResponseCallback contracts into one type with no members of its
 * own.
 */
package app.exchanges;

import app.booking.ResponseCallback;
import app.coroutines.ResultCallback;

public interface ExchangesResponder extends ResultCallback, ResponseCallback {}
