package app.flightinfo;

/* Injector entry point of the activity component for FlightDetailsActivity; ActivityComponent implements it, InjectedActivity casts to it. */
public interface FlightDetailsActivityInjector {
}
