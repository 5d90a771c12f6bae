// The view that the route search presenter (ServicePresenter) reports to: RouteSearchFragment.
package app.flightsearch;

public interface FlightStatusSearchView {
}
