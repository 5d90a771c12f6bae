package navigation;

/* The dialogs and prompts the home tab shows (HomeEventHandler branch 1 routes each kind), missing from the first commit. */
public abstract class DialogDestination {
}
