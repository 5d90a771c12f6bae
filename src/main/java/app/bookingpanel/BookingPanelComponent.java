package app.bookingpanel;

/* Entry point of the fragment component that BookingPanelFragment is injected from (ViewComponent implements it). */
public interface BookingPanelComponent {
}
