/*
 * Argument-free NotificationDatabase case with a single shared instance.
 */
package navigation;

public final class Seats extends NotificationDatabase {
    public static final Seats INSTANCE = new Seats();
  }
