// Library internals moved out of CheckedChangeHandler (not built): Material's Chip forwards its
// checked changes to its own stored listener; the served library holds this. Lines moved verbatim from
// CheckedChangeHandler.java; they stand in a class of this file's name, with the original's fields, out of the
// build; see the README.
package app.providers;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

final class CheckedChangeHandlerLibraryKinds {
    public final int type;
    public final Object target;

    public CheckedChangeHandlerLibraryKinds(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            default:
                // Forwards the same event unchanged to the listener stored on the Chip. Nothing
                // happens when none is set.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) this.target).i;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                }
                return;
        }
    }
}
