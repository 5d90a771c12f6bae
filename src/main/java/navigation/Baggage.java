/*
 * Argument-free NotificationDatabase case exposed as one shared instance.
 */
package navigation;

public final class Baggage extends NotificationDatabase {
    public static final Baggage INSTANCE = new Baggage();
  }
