/*
 * Caches one component per fragment, built from its host activity's generated component on the
 * first get call; later calls return the stored object. getActivity shares no state with get and
 * unwraps a context, layer by layer, until it reaches an Activity.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.activity.ActivityComponent;
import app.activity.ViewComponent;
import components.GeneratedComponentHolder;

/* Builds a Hilt fragment's component once, on its host activity's component: a ViewComponent. */
public final class ComponentHolder {
    public final Fragment fragment;
    public Object component;

    public ComponentHolder(Fragment fragment) {
        this.fragment = fragment;
    }

    public final Object get() {
        if (component == null) {
            Activity host = fragment.getActivity();
            // A null host, as before the fragment is attached, also fails this instanceof check,
            // so calling get too early throws with null in the message.
            if (!(host instanceof GeneratedComponentHolder)) {
                throw new IllegalStateException("Hilt Fragments must be attached to an injected activity, not " + host);
            }
            ActivityComponent activityComponent = (ActivityComponent) ((GeneratedComponentHolder) host).getGeneratedComponent();
            component = new ViewComponent(activityComponent.component, activityComponent);
        }
        return component;
    }

    /** The activity under a fragment's context wrapper, or null. */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Each pass unwraps one layer; a base context that is not a ContextWrapper ends the
            // loop and the method returns null.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
