/*
 * Holds a t0_2 built the same way as StringDescriptors' one, but it is a separate object.
 */
package recording.proto;

import com.bravemex.protobuf.g2_2;
import com.bravemex.protobuf.t0_2;

public abstract class StringTypeDescriptors {

    public static final t0_2 TYPE_DESCRIPTOR =
            new t0_2(g2_2.k, "", g2_2.k, "");

}
