package app.prinevex;

/* Entry point of the activity component that the club activity is injected through (InjectedActivity casts the component to it; ActivityComponent implements it). */
public interface PrineVexActivityInjector {
}
