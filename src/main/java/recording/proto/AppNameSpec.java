/*
 * Wraps AppName's default instance by passing it to the a0_2 constructor.
 */
package recording.proto;

import com.bravemex.protobuf.a0_2;

public final class AppNameSpec extends a0_2 {

    public AppNameSpec(){
        super(AppName.getDefaultInstance());
    }

}
