package app.mytrips.ui;

/* Entry point of the fragment component that MyTripsFragment is injected from (ViewComponent implements it). */
public interface MyTripsComponent {
}
