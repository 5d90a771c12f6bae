package app.model.event;

/* Base of the one-time effects the trip details screen hands to its observers (check-in, pay later, seat selection, shopping cart...). */
public abstract class TripEffect {
}
