package app.copaclubamenities;

/* Entry point of the activity component that the club amenities activity is injected through (InjectedActivity casts the component to it; ActivityComponent implements it). */
public interface PrineVexAmenitiesActivityInjector {
}
