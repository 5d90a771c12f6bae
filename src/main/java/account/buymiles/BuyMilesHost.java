package account.buymiles;

/**
 * The buy-miles screen as its presenter holds it; the presenter casts it back to the activity to
 * publish states and finish it.
 */
public interface BuyMilesHost {
}
