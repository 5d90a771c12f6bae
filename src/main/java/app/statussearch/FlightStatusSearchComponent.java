package app.statussearch;

/* Entry point of the fragment component that the route search fragment (RouteSearchFragment) is injected from (ViewComponent implements it). */
public interface FlightStatusSearchComponent {
}
