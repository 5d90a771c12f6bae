package app.trip.lookup;

/* Entry point of the fragment component that StandByListFragment is injected from (ViewComponent implements it). */
public interface LookupComponent {
}
