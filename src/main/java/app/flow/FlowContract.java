/*
 * Declares a flow callback type that adds nothing to ResultCallback's contract.
 */
package app.flow;

import app.coroutines.ResultCallback;

public interface FlowContract extends ResultCallback {
}
