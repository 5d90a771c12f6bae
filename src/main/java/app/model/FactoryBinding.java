/*
 * Pairs a raw Class with a StrategyResourceEncoder in two final fields and adds no behavior.
 */
package app.model;

import imagecodec.StrategyResourceEncoder;

public final class FactoryBinding {

    public final Class type;
    public final StrategyResourceEncoder factory;

    public FactoryBinding(Class type, StrategyResourceEncoder factory) {
        this.type = type;
        this.factory = factory;
    }

}
