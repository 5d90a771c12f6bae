package ot;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Moshi adapter factory; variant 5, the one the app adds, makes adapters for Kotlin classes through
 * moshi-kotlin's reflective factory.
 */
public final class f_2 implements JsonAdapter.Factory {
    public final int variant;
    private final KotlinJsonAdapterFactory kotlinFactory = new KotlinJsonAdapterFactory();

    public f_2(int variant) {
        this.variant = variant;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return this.kotlinFactory.create(type, annotations, moshi);
    }
}
