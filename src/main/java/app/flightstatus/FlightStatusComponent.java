package app.flightstatus;

/* Entry point of the components that the flight status activity and its FlightStatusFragment are injected from (ActivityComponent and ViewComponent implement it). */
public interface FlightStatusComponent {
}
