// Whether the shopping cart shows in the cart snackbar that MainActivity.showCartSnackbar puts up.
package app.banner

object ShoppingCartState {
    @JvmStatic
    var isVisible: Boolean = false
}
