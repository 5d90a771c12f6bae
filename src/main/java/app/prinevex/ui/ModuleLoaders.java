package app.prinevex.ui;

import dalvik.system.DelegateLastClassLoader;

public abstract class ModuleLoaders {

    public static DelegateLastClassLoader createDelegateLoader(
            String path, ClassLoader system) {
        // Child-first: classes in path shadow same-named ones in system; only boot classes are
        // checked first.
        return new DelegateLastClassLoader(path, system);
    }

    // Intentionally does nothing.
    public static void prepare() {
    }

}
