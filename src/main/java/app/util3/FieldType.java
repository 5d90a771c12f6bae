package app.util3;

import collection.LayerLoadCallback;

/** The map of option values that Options holds (missing from the tree). */
public final class FieldType extends LayerLoadCallback {
}
