package app.pua;

/* Base of the navigation events the flight details screen hands to its handler (check-in, boarding pass, seat selection, lists...). */
public abstract class CheckInItem {
}
