package app.manageitinerary;

/* Injector entry point of the activity component for ManageItineraryActivity; ActivityComponent implements it, InjectedActivity casts to it. */
public interface ManageItineraryActivityInjector {
}
