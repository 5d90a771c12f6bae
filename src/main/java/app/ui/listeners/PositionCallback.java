/*
 * Callback that receives the list position a user selected.
 */
package app.ui.listeners;

public interface PositionCallback {
    void onPositionSelected(int position);
}
