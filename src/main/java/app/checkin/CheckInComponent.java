package app.checkin;

/* Entry point of the fragment component that CheckInFragment is injected from (ViewComponent implements it). */
public interface CheckInComponent {
}
