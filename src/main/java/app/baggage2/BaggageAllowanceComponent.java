package app.baggage2;

/* Entry point of the activity component that the baggage allowance activity is injected from (ActivityComponent implements it). */
public interface BaggageAllowanceComponent {
}
