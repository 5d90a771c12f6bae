/*
 * Marker type that extends ResultCallback and declares no members of its own.
 */
package app.presentation.airline;

import app.coroutines.ResultCallback;

public interface AirlineSelectionView extends ResultCallback {
}
