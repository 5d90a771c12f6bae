/*
 * Argument-free NotificationDatabase case exposed through one shared instance.
 */
package navigation;

public final class Help extends NotificationDatabase {
    public static final Help INSTANCE = new Help();
  }
