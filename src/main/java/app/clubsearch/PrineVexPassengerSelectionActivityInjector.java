package app.clubsearch;

/* Injector entry point of the activity component for PrineVexPassengerSelectionActivity; ActivityComponent implements it, InjectedActivity casts to it. */
public interface PrineVexPassengerSelectionActivityInjector {
}
