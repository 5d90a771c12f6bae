package app.boardingpass;

/* Entry point of the activity component that the boarding pass activity is injected through (InjectedActivity casts the component to it; ActivityComponent implements it). */
public interface BaggageSummary {
}
