package navigation;

/* The screens the home tab opens (HomeEventHandler branch 0 routes each kind), missing from the first commit. */
public abstract class NotificationDatabase {
}
