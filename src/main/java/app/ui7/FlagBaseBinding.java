/*
 * Abstract base binding that holds nullable enabled and selected flags for subclasses.
 */
package app.ui7;

import android.view.View;

import h4.BaseViewHolder;

public abstract class FlagBaseBinding extends BaseViewHolder {
    public Boolean enabled;
    public Boolean selected;

    public FlagBaseBinding(View view) {
        super(0, view, null);
    }
}
