package app.storylyhub;

/* Entry point of the activity component that the story hub activity is injected through (InjectedActivity casts the component to it; ActivityComponent implements it). */
public interface PeltedorHubActivityInjector {
}
