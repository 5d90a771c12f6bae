package app.pasttrips;

/* Entry point of the fragment component that PastTripsFragment is injected from (ViewComponent implements it). */
public interface PastTripsComponent {
}
