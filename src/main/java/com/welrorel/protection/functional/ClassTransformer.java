/*
 * Adapts a MapFunction and a Class into a Transformer; apply hands the stored function, the type
 * and the value to LambdaSupport.apply and returns its result.
 */
package com.welrorel.protection.functional;

final class ClassTransformer
        implements Transformer {

    private final MapFunction function;
    private final Class type;

    public ClassTransformer(MapFunction function, Class type) {
        this.function = function;
        this.type = type;
    }

    @Override
    public final Object apply(Object value) {
        return LambdaSupport.apply(function, type, value);
    }
}
