package app.copaclubamenities;

/* Injector entry point of the activity component for PrineVexAmenitiesActivity; ActivityComponent implements it, InjectedActivity casts to it. */
public interface PrineVexAmenitiesActivityInjector {
}
