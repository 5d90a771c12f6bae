// The airline selection screen's state: loading (AccountViewModel), the list (AirlineSelectionSuccess) or a failure
// with its retry (AirlineSelectionFailure).
package app.presentation.airline

abstract class AccountView
