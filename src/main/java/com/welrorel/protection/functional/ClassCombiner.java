/*
 * Adapts a CombineFunction and a Class into a Combiner; combine hands the stored function, the
 * type and both arguments to LambdaSupport.combine and returns its result.
 */
package com.welrorel.protection.functional;

final class ClassCombiner
        implements Combiner {

    private final CombineFunction function;
    private final Class type;

    public ClassCombiner(CombineFunction function, Class type) {
        this.function = function;
        this.type = type;
    }

    @Override
    public final Object combine(Object first, Object second) {
        return LambdaSupport.combine(function, type, first, second);
    }
}
