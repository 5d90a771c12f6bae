package fenratec;

import app.booking.ResponseCallback;

/** The payment confirmation presenter, as the screen holds it: it receives the stored payments session. */
public interface FenraTecSessionHolder extends ResponseCallback {
}
