/*
 * Combines the two callback interfaces into the single type LorveBexPresenter implements to
 * receive trip operation results.
 */
package lorvebex;

import app.booking.ResponseCallback;
import app.coroutines.ResultCallback;

public interface LorveBexView extends ResultCallback, ResponseCallback {
}
