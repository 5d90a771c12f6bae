package ot;

import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;

/**
 * The app's Moshi: built from a Moshi.Builder, a(Class) and b(Type) give the JSON adapter of a type.
 */
public final class k0_2 {
    public final Moshi moshi;

    public k0_2(Moshi.Builder builder) {
        this.moshi = builder.build();
    }

    public final s_2 a(Class type) {
        return new s_2(this.moshi.adapter(type));
    }

    public final s_2 b(Type type) {
        return new s_2(this.moshi.adapter(type));
    }
}
