package account.buymiles;

/**
 * What the buy-miles screen shows: Initial while the page address loads, Success with the page,
 * Failure with a retry.
 */
public abstract class BuyMilesResult {
}
