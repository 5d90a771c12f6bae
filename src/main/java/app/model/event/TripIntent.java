package app.model.event;

/* Base of the navigation intents the trip details screen hands to its observers (check-in, pay later, seat selection...). */
public abstract class TripIntent {
}
