package app.prinevex;

/* Injector entry point of the activity component for PrineVexActivity; ActivityComponent implements it, InjectedActivity casts to it. */
public interface PrineVexActivityInjector {
}
