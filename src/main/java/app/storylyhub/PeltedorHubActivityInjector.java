package app.storylyhub;

/* Injector entry point of the activity component for PeltedorHubActivity; ActivityComponent implements it, InjectedActivity casts to it. */
public interface PeltedorHubActivityInjector {
}
