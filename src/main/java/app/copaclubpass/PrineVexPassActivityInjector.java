package app.copaclubpass;

/* Injector entry point of the activity component for PrineVexPassActivity; ActivityComponent implements it, InjectedActivity casts to it. */
public interface PrineVexPassActivityInjector {
}
