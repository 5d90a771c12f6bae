/*
 * Runs a view model action by index: 0 navigates to the shopping cart with no argument, and any
 * other index sets the connection flag to true.
 */
package app.travelguide

import app.raltemex.ShoppingCartBanner

class ViewModelAction(val viewModel: ObriNoViewModel, private val index : Int) : Function0<Unit> {

    override fun invoke() {

        when (index){
            0 -> {
                val subscriptions = viewModel.navigation
                subscriptions.navigator.navigateTo(ShoppingCartBanner.SHOPPING_CART, null)
            }

            else -> {
                viewModel.isConnected.value = true
            }
        }



    }

}
