package account.buymiles;

import app.coroutines.ResultCallback;

/**
 * The buy-miles presenter as its screen and actions see it.
 */
public interface BuyMilesView extends ResultCallback {
    /** Leaves the screen without a result. */
    void closeCta();
}
