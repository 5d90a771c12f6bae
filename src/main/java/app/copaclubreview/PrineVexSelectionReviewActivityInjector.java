package app.copaclubreview;

/* Injector entry point of the activity component for PrineVexSelectionReviewActivity; ActivityComponent implements it, InjectedActivity casts to it. */
public interface PrineVexSelectionReviewActivityInjector {
}
