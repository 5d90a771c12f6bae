/*
 * Builder that starts from Sample's shared default instance.
 */
package telemetry;

import com.bravemex.protobuf.a0_2;

public final class SampleBuilder extends a0_2 {
    public SampleBuilder() {
        super(Sample.getDefaultInstance());
    }
}
