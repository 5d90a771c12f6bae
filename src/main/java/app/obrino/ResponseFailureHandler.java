// The failure step of SessionRequests' calls: the remote config could not be loaded, so the responder gets the error
// of the request it waited for (mode 0: fetchSession's points commerce platform page, 1: validateSession's profile).
package app.obrino;

import app.booking.ResponseCallback;
import app.service.TripOperation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResponseFailureHandler implements Function1 {
    public final ResponseCallback responder;
    public final int mode;

    public ResponseFailureHandler(ResponseCallback responder, int mode) {
        this.responder = responder;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object error) {
        TripOperation operation = mode == 0 ? TripOperation.POINTS_COMMERCE_PLATFORM : TripOperation.PROFILE_EXTENDED;
        responder.onError((Throwable) error, operation, true);
        return Unit.INSTANCE;
    }
}
