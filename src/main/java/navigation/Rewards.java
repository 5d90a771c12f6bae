/*
 * Argument-free NotificationDatabase case exposed as one shared instance.
 */
package navigation;

public final class Rewards extends NotificationDatabase {
    public static final Rewards INSTANCE = new Rewards();
  }
