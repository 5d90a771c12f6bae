package app.talvirex;

/* Entry point of the activity component that the travel reminder activity is injected from (ActivityComponent implements it). */
public interface TalviRexActivityInjector {
}
