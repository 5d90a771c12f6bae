/*
 * Argument-free NotificationDatabase case with a single shared instance.
 */
package navigation;

public final class Booking extends NotificationDatabase {
    public static final Booking INSTANCE = new Booking();
  }
