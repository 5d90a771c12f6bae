/*
 * Argument-free NotificationDatabase case held as a single shared instance.
 */
package navigation;

public final class Flights extends NotificationDatabase {
    public static final Flights INSTANCE = new Flights();
  }
