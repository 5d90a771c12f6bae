// The shopping cart summary presenter (ShoppingCartSummaryPresenter) as its screen holds it.
package app.raltemex

import app.coroutines.ResultCallback

interface ShoppingCartView : ResultCallback
