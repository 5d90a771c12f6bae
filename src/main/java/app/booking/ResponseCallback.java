/*
 * Callback for a response or an error, each with a TripOperation and flag.
 */
package app.booking;

import app.service.TripOperation;

public interface ResponseCallback {
    void onError(Throwable throwable, TripOperation tripOperation, boolean flag);

    void onSuccess(Object response, TripOperation tripOperation, boolean flag);
}
