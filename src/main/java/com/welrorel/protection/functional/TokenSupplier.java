/*
 * Holds a supplier and an exception type and on each produce call runs the supplier through
 * TokenFactory.fetch, returning a Result instead of throwing a matching exception.
 */
package com.welrorel.protection.functional;

final class TokenSupplier implements Producer {
    private final ThrowingSupplier supplier;
    private final Class type;

    public TokenSupplier(ThrowingSupplier supplier, Class type) {
        this.supplier = supplier;
        this.type = type;
    }

    @Override
    public final Object produce() {
        return TokenFactory.fetch(supplier, type);
    }
}
