package app.flightinfo;

/* Entry point of the activity component that the flight details activity is injected through (InjectedActivity casts the component to it; ActivityComponent implements it). */
public interface FlightDetailsActivityInjector {
}
