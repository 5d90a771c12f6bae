package app.copaclubreview;

/* Entry point of the activity component that the club selection review activity is injected through (InjectedActivity casts the component to it; ActivityComponent implements it). */
public interface PrineVexSelectionReviewActivityInjector {
}
