package booking.multicity; // The booking panel that BookingNavigator routes for (BookingPanelListener implements it; MultiCityAdapter casts the navigator's host back to the panel)

public interface CabinClassListener {
}
