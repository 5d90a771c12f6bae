/*
 * Adds no members to ResultCallback; RebookPresenter implements it.
 */
package app.rebooking;

import app.coroutines.ResultCallback;

public interface RebookView extends ResultCallback {
}
