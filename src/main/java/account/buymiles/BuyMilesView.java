package account.buymiles;

import app.coroutines.ResultCallback;

/**
 * Adds no members; it only combines ResultCallback under this name.
 */
public interface BuyMilesView extends ResultCallback {
}
