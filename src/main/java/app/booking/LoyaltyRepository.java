// The loyalty repository the screens are handed (LogoutRepository implements it: log in, log out, renewal).
package app.booking;

public interface LoyaltyRepository {
}
