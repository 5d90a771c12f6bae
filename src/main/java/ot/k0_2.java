package ot;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import iq.o_2;

import java.lang.reflect.Type;

/**
 * The app's Moshi: built from an iq.o_2 builder, a(Class) and b(Type) give the JSON adapter of a type.
 */
public final class k0_2 {
    public final Moshi moshi;

    public k0_2(o_2 builder) {
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        for (Object adapter : builder.a) {
            if (adapter instanceof JsonAdapter.Factory) {
                moshiBuilder.add((JsonAdapter.Factory) adapter);
            } else {
                moshiBuilder.add(adapter);
            }
        }
        this.moshi = moshiBuilder.build();
    }

    public final s_2 a(Class type) {
        return new s_2(this.moshi.adapter(type));
    }

    public final s_2 b(Type type) {
        return new s_2(this.moshi.adapter(type));
    }
}
