// The shopping cart summary screen as its list's rows call it back (ShoppingCartAdapter.listener).
package cart

interface ActivityHost
