// The storefront source type StoreFrontRepository is handed out as (provider 21); no caller reaches a member through it.
package app.booking;

public interface ClubReservationDao {
}
