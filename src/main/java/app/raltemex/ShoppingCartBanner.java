/*
 * Shopping cart triggers, each with the label sent as the summary screen's trigger action.
 */
package app.raltemex;

public enum ShoppingCartBanner {
    TWENTY_MINUTES("Twenty Minutes Banner"),
    FIVE_MINUTES("Five Minutes Banner"),
    SHOPPING_CART("Shopping Cart");

    public final String value;

    ShoppingCartBanner(String value) {
        this.value = value;
    }
}
