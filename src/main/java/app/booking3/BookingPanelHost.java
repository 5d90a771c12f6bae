// The booking panel screen as BookingPresenter holds it (its view); BookingPanelFragment is the one host.
package app.booking3;

public interface BookingPanelHost {
}
