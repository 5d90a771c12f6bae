// Library internals the decompiler merged into CheckedChangeHandler (not built): Material's Chip forwards its
// checked changes to its own stored listener; the served library holds this. Lines moved verbatim from
// CheckedChangeHandler.java; see the README.
package app.providers;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

final class CheckedChangeHandlerLibraryKinds {
    public final Object target = null;

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (0) {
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
