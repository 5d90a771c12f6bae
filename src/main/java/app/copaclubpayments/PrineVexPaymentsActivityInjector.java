package app.copaclubpayments;

/* Entry point of the activity component that the club payments activity is injected through (InjectedActivity casts the component to it; ActivityComponent implements it). */
public interface PrineVexPaymentsActivityInjector {
}
