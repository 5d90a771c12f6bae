package app.travel;

/* Entry point of the fragment component that PersonalListFragment is injected from (ViewComponent implements it). */
public interface TravelComponent {
}
