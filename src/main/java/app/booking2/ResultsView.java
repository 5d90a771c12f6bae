// The view a BookingSearchPresenter updates: the round-trip booking form (StopoverViewHolder).
package app.booking2;

public interface ResultsView {
}
