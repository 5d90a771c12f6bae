/*
 * A single-method callback that receives a toggle control's new checked state.
 */
package app.accessibility;

public interface ToggleListener {
    void onStateChanged(boolean isChecked);
}
