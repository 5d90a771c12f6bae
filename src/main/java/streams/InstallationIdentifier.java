package streams; // The device identifier as a Single: the remote trip calls hand it on as the identifier of their requests

import app.dispatch.TaskDispatcher;
import app.util4.ErrorListener;

import io.reactivex.Single;

public final class InstallationIdentifier {
    private InstallationIdentifier() {
    }

    /** Emits this installation's identifier (the one TaskDispatcher hands the other trip requests) when subscribed. */
    public static Single single() {
        return Single.create(emitter -> TaskDispatcher.dispatch(new ErrorListener() {
            @Override
            public void onException(Exception exception) {
                emitter.onError(exception);
            }

            @Override
            public void onMessage(String message) {
                emitter.onSuccess(message);
            }
        }));
    }
}
