package app.landing;

/* Entry point of the activity component that the landing page activity is injected from (ActivityComponent implements it). */
public interface LandingPageComponent {
}
