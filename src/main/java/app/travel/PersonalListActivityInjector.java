package app.travel;

/* Entry point of the activity component that the personal list activity is injected from (ActivityComponent implements it). */
public interface PersonalListActivityInjector {
}
