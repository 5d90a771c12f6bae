package app.tripdetails;

import kotlin.jvm.functions.Function0;

/**
 * Asocia una clave enum con su handler.
 */
public final class TabEntry {
    public final Enum key;
    public final Function0 value;

    /**
     * Neither key nor value is checked, so both may be null.
     */
    public TabEntry(Enum key, Function0 value) {
        this.key = key;
        this.value = value;
    }
}
