/*
 * Argument-free NotificationDatabase case with one shared instance.
 */
package navigation;

public final class Feedback extends NotificationDatabase {
    public static final Feedback INSTANCE = new Feedback();
  }
