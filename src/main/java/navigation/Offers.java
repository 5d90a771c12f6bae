/*
 * Argument-free NotificationDatabase case held as one shared instance.
 */
package navigation;

public final class Offers extends NotificationDatabase {
    public static final Offers INSTANCE = new Offers();
  }
