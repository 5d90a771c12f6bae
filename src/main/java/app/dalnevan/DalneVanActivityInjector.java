package app.dalnevan;

/* Entry point of the activity component that the fare family activity is injected from (ActivityComponent implements it). */
public interface DalneVanActivityInjector {
}
