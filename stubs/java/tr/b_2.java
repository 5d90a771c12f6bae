package tr;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for Firebase Remote Config (not served by the registry): it holds the in-app default values, and a fetch
 * completes at once with success, after which the same defaults stay active. Booleans read like Firebase reads them.
 */
public class b_2 {
    public final Values f;

    public b_2(Map<String, String> defaults) {
        this.f = new Values(new HashMap<>(defaults));
    }

    /** Fetches and activates: completes at once, successfully. */
    public qo.i_2 a() {
        return new qo.i_2(true, Boolean.TRUE);
    }

    /** The boolean value for key: false when it has none. */
    public boolean c(String key) {
        String value = this.f.d(key);
        return value.equals("1") || value.equalsIgnoreCase("true") || value.equalsIgnoreCase("t")
                || value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("y") || value.equalsIgnoreCase("on");
    }

    /** The active values. */
    public static final class Values {
        public final Map<String, String> values;

        public Values(Map<String, String> values) {
            this.values = values;
        }

        /** The string value for key: empty when it has none. */
        public String d(String key) {
            String value = this.values.get(key);
            return value != null ? value : "";
        }
    }
}
