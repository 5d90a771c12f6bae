package app.manageitinerary;

/* Entry point of the activity component that the manage itinerary activity is injected through (InjectedActivity casts the component to it; ActivityComponent implements it). */
public interface ManageItineraryActivityInjector {
}
