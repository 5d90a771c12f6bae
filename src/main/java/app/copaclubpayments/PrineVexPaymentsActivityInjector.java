package app.copaclubpayments;

/* Injector entry point of the activity component for PrineVexPaymentsActivity; ActivityComponent implements it, InjectedActivity casts to it. */
public interface PrineVexPaymentsActivityInjector {
}
