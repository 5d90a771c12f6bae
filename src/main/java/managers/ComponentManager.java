/*
 * Caches the activity's component on first use, so later calls on this manager return the same
 * object; the application object supplies the parent graph.
 */
package managers;

import android.app.Activity;

import app.activity.ActivityComponent;
import app.activity.AppComponent;
import app.activity.ModuleComponent;

/* Builds an activity's generated component once: an ActivityComponent on the application's AppComponent. */
public final class ComponentManager {
    public final Activity activity;
    public Object component;

    public ComponentManager(Activity activity) {
        this.activity = activity;
    }

    public final Object generatedComponent() {
        if (component == null) {
            // The application must implement app.di.ComponentManager and return an AppComponent,
            // or these casts throw ClassCastException.
            AppComponent appComponent = (AppComponent) ((app.di.ComponentManager) activity.getApplication()).getComponent();
            component = new ActivityComponent(appComponent, new ModuleComponent(appComponent), activity);
        }
        return component;
    }
}
