/*
 * Creates a new AccountViewModel each time this no-argument function is called.
 */
package app.ui.layout

object AccountViewModelFactory : () -> AccountViewModel {
    override fun invoke(): AccountViewModel = AccountViewModel()
}
