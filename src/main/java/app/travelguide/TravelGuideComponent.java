package app.travelguide;

/* Entry point of the activity component that the travel guide activity is injected from (ActivityComponent implements it). */
public interface TravelGuideComponent {
}
