package account.miles;

/**
 * The management screen as its presenter holds it; the presenter casts it back to the activity to
 * publish states and finish it.
 */
public interface ActivityHost {
}
