package app.trip.lookup;

/* Entry point of the activity component that the stand-by list activity is injected from (ActivityComponent implements it). */
public interface StandByListActivityInjector {
}
