/*
 * Argument-free NotificationDatabase case held as one shared instance.
 */
package navigation;

public final class Contact extends NotificationDatabase {
    public static final Contact INSTANCE = new Contact();
  }
