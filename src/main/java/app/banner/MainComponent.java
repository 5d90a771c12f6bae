package app.banner;

/* Entry point of the activity component that the main activity is injected from (ActivityComponent implements it). */
public interface MainComponent {
}
