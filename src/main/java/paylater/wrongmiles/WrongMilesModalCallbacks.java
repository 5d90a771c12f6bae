/*
 * Adds nothing to ResultCallback; it only names that type for the wrong-miles modal.
 */
package paylater.wrongmiles;

import app.coroutines.ResultCallback;

public interface WrongMilesModalCallbacks extends ResultCallback {

}
