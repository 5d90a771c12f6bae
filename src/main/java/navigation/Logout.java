/*
 * Argument-free NotificationDatabase case exposed as one shared instance.
 */
package navigation;

public final class Logout extends NotificationDatabase {
    public static final Logout INSTANCE = new Logout();
  }
