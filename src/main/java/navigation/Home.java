/*
 * Argument-free NotificationDatabase case with a single shared instance.
 */
package navigation;

public final class Home extends NotificationDatabase {
    public static final Home INSTANCE = new Home();
  }
