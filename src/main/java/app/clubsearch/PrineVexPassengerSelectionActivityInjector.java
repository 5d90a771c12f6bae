package app.clubsearch;

/* Entry point of the activity component that the club passenger selection activity is injected through (InjectedActivity casts the component to it; ActivityComponent implements it). */
public interface PrineVexPassengerSelectionActivityInjector {
}
