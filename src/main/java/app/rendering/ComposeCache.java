/*
 * Holds one shared RestartableLambda, built once at class load from NodeApplier.CONTENT with a
 * fixed key.
 */
package app.rendering;

import app.compose.RestartableLambda;
import app.compose.lambdas.NodeApplier;

public abstract class ComposeCache {
    public static final RestartableLambda content;

    static {
        NodeApplier lambda = NodeApplier.CONTENT;
        content = new RestartableLambda(lambda, false, -1759434350);
    }
}
