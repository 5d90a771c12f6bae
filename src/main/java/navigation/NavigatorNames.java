package navigation;

import java.util.LinkedHashMap;

/** Navigator names already read, by navigator class. */
public final class NavigatorNames {
    public static final LinkedHashMap nameCache = new LinkedHashMap();

    private NavigatorNames() {
    }
}
