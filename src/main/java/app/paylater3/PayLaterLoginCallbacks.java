/*
 * Declares a marker type that adds nothing beyond ResultCallback.
 */
package app.paylater3;

import app.coroutines.ResultCallback;

public interface PayLaterLoginCallbacks extends ResultCallback {
}
