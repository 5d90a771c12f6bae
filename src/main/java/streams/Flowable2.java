package streams; // The push token as a Single: the remote trip calls hand it on as the device identifier of their requests

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Single;

public final class Flowable2 {
    private Flowable2() {
    }

    /** Emits the messaging token when subscribed; a failure to get it ends the Single with that error. */
    public static Single emptyFlowable() {
        return Single.fromCallable(() -> new FirebaseMessaging().a());
    }
}
