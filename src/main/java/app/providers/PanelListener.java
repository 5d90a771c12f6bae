// The view an IntentBookingReader updates: the one-way booking form (StopoverViewHolder).
package app.providers;

public interface PanelListener {
}
