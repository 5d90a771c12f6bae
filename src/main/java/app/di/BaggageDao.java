// The view that the flight number search presenter (BaggageSummary) reports to: FlightNumberSearchFragment.
package app.di;

public interface BaggageDao {
}
