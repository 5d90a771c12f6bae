package app.dalnevan;

import app.booking.ResponseCallback;
import app.coroutines.ResultCallback;

/**
 * Joins both result callback contracts into the single type that the presenter implements.
 */
public interface FareRulesCallback extends ResultCallback, ResponseCallback {
}
