// The airline selection screen's loading state.
package app.presentation.airline

object AccountViewModel : AccountView()
