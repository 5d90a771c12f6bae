// The object ProviderFactory's index 7 (statusProvider7) provides; nothing in the program reads a member of it.
package app.flightstatus

class FlightSearchStatusViewModel
