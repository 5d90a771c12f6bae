package androidx.databinding;

import java.io.Serializable;

/**
 * Stand-in for data binding's ObservableBoolean (androidx.databinding:databinding-runtime is not served): the
 * boolean the edit-profile form holds for the gender switch, read with get and written with set. No layout
 * binds to it here, so there are no change listeners to tell.
 */
public class ObservableBoolean implements Serializable {
    private boolean value;

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        this.value = value;
    }
}
