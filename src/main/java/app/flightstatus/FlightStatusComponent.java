package app.flightstatus;

/* Entry point of the activity component that the flight status activity is injected from (ActivityComponent implements it). */
public interface FlightStatusComponent {
}
