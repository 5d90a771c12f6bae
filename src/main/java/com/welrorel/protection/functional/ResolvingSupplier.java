/*
 * Defers a lookup: each get call passes the stored source and class to ValueSources.resolve and
 * returns whatever it yields, keeping no result.
 */
package com.welrorel.protection.functional;

final class ResolvingSupplier implements ValueSupplier {

    private final ValueSource source;
    private final Class type;

    public ResolvingSupplier(ValueSource valueSource, Class cls) {
        this.source = valueSource;
        this.type = cls;
    }

    @Override
    public final Object get() {
        return ValueSources.resolve(this.source, this.type);
    }
}
