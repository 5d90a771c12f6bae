package pt;

import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A generic type such as List&lt;Object&gt;, made by Moshi's Types.
 */
public final class c_2 implements ParameterizedType {
    private final ParameterizedType type;

    public c_2(Type ownerType, Type rawType, Type[] typeArguments) {
        this.type = ownerType == null ? Types.newParameterizedType(rawType, typeArguments)
                : Types.newParameterizedTypeWithOwner(ownerType, rawType, typeArguments);
    }

    @Override
    public Type[] getActualTypeArguments() {
        return this.type.getActualTypeArguments();
    }

    @Override
    public Type getRawType() {
        return this.type.getRawType();
    }

    @Override
    public Type getOwnerType() {
        return this.type.getOwnerType();
    }

    @Override
    public boolean equals(Object other) {
        return this.type.equals(other);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return this.type.toString();
    }
}
