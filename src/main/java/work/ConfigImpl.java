/*
 * Builds the configuration by passing a Builder's three fields to the i0_2 constructor.
 */
package work;

import work.i0_2;

public final class ConfigImpl extends i0_2 {
    public ConfigImpl(Builder builder) {
        super(builder.a, builder.b, builder.c);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "builder");
    }
}
