/*
 * Builds one shared descriptor at class load, passing the same field type twice with empty names.
 */
package telemetry;

import com.bravemex.protobuf.c2_2;
import com.bravemex.protobuf.g2_2;
import com.bravemex.protobuf.t0_2;

public abstract class DescriptorHolder {
    public static final t0_2 descriptor;

    static {
        c2_2 fieldType = g2_2.k;
        descriptor = new t0_2(fieldType, "", fieldType, "");
    }
}
