package ly;

import java.util.Map;

/**
 * Short name the trip requests use for the common request headers (core.RequestHeaders).
 */
public final class b0_2 {
    private b0_2() {
    }

    public static Map L(boolean json) {
        return core.RequestHeaders.create(json);
    }
}
