/*
 * Wraps a base context so that layout inflation goes through an inflater cloned onto this wrapper,
 * while every other system service comes straight from the base context.
 */
package app.hilt;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/* The context a Hilt fragment hands out (and inflates its views in): its host's context, tied to the fragment. */
public final class ComponentManager extends ContextWrapper {
    public final Fragment fragment;
    public LayoutInflater inflater;

    public ComponentManager(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public ComponentManager(LayoutInflater inflater, Fragment fragment) {
        super(inflater.getContext());
        // Cloning in this context makes views inflated through this inflater see the wrapper as
        // their context.
        this.inflater = inflater.cloneInContext(this);
        this.fragment = fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (inflater == null) {
                // Only the first constructor leaves inflater null, so for it the clone is built on
                // first request and reused afterwards.
                inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
            }
            return inflater;
        }
        return getBaseContext().getSystemService(name);
    }
}
