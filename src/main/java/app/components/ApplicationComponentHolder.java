package app.components;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/* Holds the application's component: Hilt's ApplicationComponentManager builds it once, on the first get(). */
public final class ApplicationComponentHolder {
    public final ApplicationComponentManager manager;

    public ApplicationComponentHolder(ComponentSupplier supplier) {
        this.manager = new ApplicationComponentManager(supplier);
    }

    public final Object get() {
        return this.manager.generatedComponent();
    }
}
