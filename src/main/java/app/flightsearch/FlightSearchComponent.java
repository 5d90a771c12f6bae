package app.flightsearch;

/* Entry point of the fragment component that the flight-number search fragment (FlightNumberSearchFragment) is injected from (ViewComponent implements it). */
public interface FlightSearchComponent {
}
