// The storefront source the booking panel hands its presenter (BookingPanelFragment.repoStorefronts): StoreFrontRepository, provider 21.
package app.booking;

public interface BookingObserver {
}
