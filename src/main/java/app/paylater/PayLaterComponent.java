package app.paylater;

/* Entry point of the activity component that the pay-later web view activity is injected from (ActivityComponent implements it). */
public interface PayLaterComponent {
}
