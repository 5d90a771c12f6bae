package lifecycle

/** Marks a helper that takes part in a load's lifecycle (missing from the tree; declares no member of its own). */
interface LifecycleHook
