// The show-all-airports screen as its presenter (ShowAllAirportsPresenter) and the list's rows hold it.
package app.dratador

interface ActivityHost
