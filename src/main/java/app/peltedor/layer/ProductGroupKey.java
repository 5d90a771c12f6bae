/*
 * Holds optional id, name and value strings; the constructor takes id first, then the seen mask,
 * and keeps each string only when its bit (1 id, 2 name, 4 value) is set, otherwise null.
 */
package app.peltedor.layer;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ProductGroupKey {

    public final String id;

    public final String name;

    public final String value;

    public ProductGroupKey(String id, int seen, String name, String value) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, ProductGroupKeySerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            id = null;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            name = null;
        }
        this.name = name;
        if ((seen & 4) == 0) {
            value = null;
        }
        this.value = value;
    }
}
