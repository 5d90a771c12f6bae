/*
 * Argument-free NotificationDatabase case with one shared instance.
 */
package navigation;

public final class Notifications extends NotificationDatabase {
    public static final Notifications INSTANCE = new Notifications();
  }
