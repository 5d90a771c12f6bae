// The storefront source the booking panel hands its presenter (BookingPanelFragment.repoStorefronts).
package app.booking;

public interface BookingObserver {
}
