// Told when a bound check box changes (CheckedChangeListener hands on to it; TravelerCheckItemBinding implements it).
package app.ui.listeners;

public interface StateListener {
    void onCheckChanged(boolean checked);
}
