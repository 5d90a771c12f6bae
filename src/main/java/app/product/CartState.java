/*
 * Mutable pairing of a cart with a layout value, both null until assigned.
 */
package app.product;

import androidx.compose.ui.layout.d0_2;

import com.appsamurai.peltedor.data.managers.product.STRCart;

public final class CartState {
    public STRCart cart;
    public d0_2 layout;
}
