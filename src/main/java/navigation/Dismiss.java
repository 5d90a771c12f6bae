/*
 * Argument-free DialogDestination case exposed as one shared instance.
 */
package navigation;

public final class Dismiss extends DialogDestination {
    public static final Dismiss INSTANCE = new Dismiss();
  }
