/*
 * Starting state of the buy-miles screen, shared as one instance.
 */
package account.buymiles;

public final class Initial extends BuyMilesResult {
    public static final Initial INSTANCE = new Initial();
}
