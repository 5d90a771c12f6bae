/*
 * An immutable effect that carries a single visibility flag. Exactly two values are
 * distinguishable: true and false.
 */
package app.model.event;

import app.util5.ComposeDisposer;

public final class ShoppingCart extends TripEffect {
    public final boolean isShoppingCartVisible;

    public ShoppingCart(boolean isShoppingCartVisible) {
        this.isShoppingCartVisible = isShoppingCartVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any non-ShoppingCart argument, including null, falls through and returns false.
        if (obj instanceof ShoppingCart) {
            return this.isShoppingCartVisible == ((ShoppingCart) obj).isShoppingCartVisible;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 when the cart is visible and 0 when it is not, so there are only two
        // possible hash values.
        return this.isShoppingCartVisible ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShoppingCart(isShoppingCartVisible=");
        // The helper appends the flag and ')' to the prefix already in the builder.
        return ComposeDisposer.appendBooleanAndChar(sb, this.isShoppingCartVisible, ')');
    }
}
