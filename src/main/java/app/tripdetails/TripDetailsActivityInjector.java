package app.tripdetails;

/* Injector entry point of the activity component for TripDetailsActivity; ActivityComponent implements it, InjectedActivity casts to it. */
public interface TripDetailsActivityInjector {
}
