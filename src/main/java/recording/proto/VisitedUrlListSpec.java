/*
 * Passes VisitedUrlList's default instance to the a0_2 constructor and declares nothing else.
 */
package recording.proto;

import com.bravemex.protobuf.a0_2;

public final class VisitedUrlListSpec extends a0_2 {
    public VisitedUrlListSpec() {
        super(VisitedUrlList.getDefaultInstance());
    }
}
