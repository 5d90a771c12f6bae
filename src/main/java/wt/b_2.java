package wt; // Hilt's activity component manager under its short name: a() builds the activity's component once (managers.ComponentManager)

import android.app.Activity;

import managers.ComponentManager;

public final class b_2 implements yt.b_2 {
    public final ComponentManager manager;

    public b_2(Activity activity) {
        this.manager = new ComponentManager(activity);
    }

    @Override
    public Object a() {
        return this.manager.generatedComponent();
    }
}
