/*
 * Passes RecordingSession's default instance to the a0_2 constructor and declares nothing else.
 */
package recording.proto;

import com.bravemex.protobuf.a0_2;

public final class RecordingSessionSpec extends a0_2 {

    public RecordingSessionSpec() {
        super(RecordingSession.getDefaultInstance());
    }
}
