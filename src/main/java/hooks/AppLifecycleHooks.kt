package hooks

/** The application's lifecycle hooks type; the program declares no member of it. */
interface AppLifecycleHooks
