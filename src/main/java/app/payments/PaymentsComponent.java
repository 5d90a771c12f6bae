package app.payments;

/* Entry point of the activity component that the payments activity is injected from (ActivityComponent implements it). */
public interface PaymentsComponent {
}
