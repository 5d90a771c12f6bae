package work;

import work.i0_2;

public final class ConfigImpl extends i0_2 {
    public ConfigImpl(Builder builder) {
        super(builder.a, builder.b, builder.c);
        // The null check comes after builder's fields are read, because super must run first.
        com.google.android.material.slider.b_2.s(builder, "builder");
    }
}
