package app.copaclubpass;

/* Entry point of the activity component that the club pass activity is injected through (InjectedActivity casts the component to it; ActivityComponent implements it). */
public interface PrineVexPassActivityInjector {
}
