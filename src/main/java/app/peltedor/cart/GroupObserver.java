/*
 * Change observer that forwards the new value to the controller's view: kind 0 converts the list
 * and sets it as the group items, and any other kind sets it as the cart.
 */
package app.peltedor.cart;

import java.util.ArrayList;
import java.util.List;

import com.appsamurai.peltedor.data.managers.product.STRCart;

import app.reflect.v_2;

public final class GroupObserver extends xv.a_2 {
    public final int kind;
    public final CartController controller;

    public GroupObserver(ArrayList initialValue, CartController controller, int kind) {
        // Kind 1 observes the cart and starts from null
        super(kind != 1 ? initialValue : null);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void a(v_2 property, Object obj, Object obj2) {
        // Only obj2 is read here; obj and the property are ignored in both kinds.
        switch (this.kind) {
            case 0:
                this.controller.getView().setPeltedorGroupItems(iv.t_2.Y1((List) obj2));
                return;
            default:
                this.controller.getView().setCart((STRCart) obj2);
                return;
        }
    }
}
