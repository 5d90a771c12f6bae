/*
 * A single-method callback that receives a view, an event type and optional extras.
 */
package app.accessibility;

import android.view.View;

public interface ViewEventListener {

    void onViewEvent(View view, int eventType, Integer selectedPosition, Boolean true2Cancel);

}
