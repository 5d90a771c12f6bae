/*
 * Passes RecordingId's default instance to the a0_2 constructor and declares nothing else.
 */
package recording.proto;

import com.bravemex.protobuf.a0_2;

public final class RecordingIdSpec extends a0_2 {

    public RecordingIdSpec() {
        super(RecordingId.getDefaultInstance());
    }
}
