/*
 * Builder that starts from the shared BaggageSummary default instance.
 */
package telemetry;

import com.bravemex.protobuf.a0_2;

public final class PointBuilder extends a0_2 {
    public PointBuilder() {
        super(BaggageSummary.getDefaultInstance());
    }
}
