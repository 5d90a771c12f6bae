/*
 * Forwards each checked-state change of a CompoundButton to a StateListener's onCheckChanged with
 * the new state; the button itself is not passed on.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final StateListener presenter;

    public CheckedChangeListener(StateListener presenter, int dummy) {
        this.presenter = presenter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        presenter.onCheckChanged(isChecked);
    }
}
