package app.checkin2;

/* Entry point of the activity component that the check-in activity is injected from (ActivityComponent implements it). */
public interface CheckInComponent {
}
