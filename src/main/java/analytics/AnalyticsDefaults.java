package analytics;

import java.util.Collections;
import java.util.List;

/** The analytics settings read with their defaults. */
public final class AnalyticsDefaults {
    public static final List keys = Collections.emptyList();

    private AnalyticsDefaults() {
    }
}
