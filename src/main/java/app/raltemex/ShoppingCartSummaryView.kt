// The shopping cart summary screen (ShoppingCartSummaryActivity) as its presenter sees it.
package app.raltemex

import app.coroutines.ResultCallback

interface ShoppingCartSummaryView : ResultCallback
