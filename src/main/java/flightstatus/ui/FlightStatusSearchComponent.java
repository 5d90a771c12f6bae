package flightstatus.ui;

/* Entry point of the activity component that the flight status search activity is injected from (ActivityComponent implements it). */
public interface FlightStatusSearchComponent {
}
