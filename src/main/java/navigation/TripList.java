/*
 * Argument-free DialogDestination case exposed as one shared instance.
 */
package navigation;

public final class TripList extends DialogDestination {
    public static final TripList INSTANCE = new TripList();
  }
