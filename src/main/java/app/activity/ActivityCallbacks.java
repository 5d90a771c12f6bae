/*
 * Gives the application's activity lifecycle callbacks their own app-level type, adding no
 * members.
 */
package app.activity;

import android.app.Application;

public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {
}
