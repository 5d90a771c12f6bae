/*
 * Holds one static ComponentToken built from TypeToken2.layoutContent, false and a fixed integer.
 */
package app.layout;

import app.compose.lambdas2.TypeToken2;

import app.composable.ComponentToken;

public abstract class DefaultConfig {

    public static final ComponentToken defaultConfig = new ComponentToken(TypeToken2.layoutContent, false, 1377079140);
}
