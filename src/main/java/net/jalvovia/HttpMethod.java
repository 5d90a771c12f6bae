/*
 * Base for the request-method singletons; toString names each one by comparing against GET, POST,
 * PATCH and DELETE. Equals is not overridden, so the match is by identity.
 */
package net.jalvovia;

import androidx.fragment.app.z_2;

public abstract class HttpMethod {

    @Override
    public final String toString() {
        if (kotlin.jvm.internal.Intrinsics.areEqual(this, GetMethod.GET)) {
            return "GET";
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this, WriteMethod.POST)) {
            return "POST";
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this, WriteMethod.PATCH)) {
            return "PATCH";
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this, WriteMethod.DELETE)) {
            return "DELETE";
        }
        // Any other instance, such as a new subclass object, reaches this throw.
        throw new z_2(15);
    }
}
