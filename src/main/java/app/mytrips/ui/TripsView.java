package app.mytrips.ui;

/**
 * The view a TripsPresenter drives; MyTripsFragment is the one implementation, and callers cast
 * the presenter's view back to it.
 */
public interface TripsView {}
