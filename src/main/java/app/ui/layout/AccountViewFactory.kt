/*
 * Creates a new AccountView each time this no-argument function is called.
 */
package app.ui.layout

object AccountViewFactory : () -> AccountView {
    override fun invoke(): AccountView {
        return AccountView()
    }
}
