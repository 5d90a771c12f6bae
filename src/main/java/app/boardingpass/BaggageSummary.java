package app.boardingpass;

/* Injector entry point of the activity component for BoardingPassActivity; ActivityComponent implements it, InjectedActivity casts to it. */
public interface BaggageSummary {
}
