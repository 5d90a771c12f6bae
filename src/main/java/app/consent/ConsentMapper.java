package app.consent;

import android.content.Context;

import com.google.android.gms.internal.measurement.q4_2;

import app.activity.AppComponent;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/* Supplies the application component (variant 18: the application's own), built on the application's context. */
public final class ConsentMapper implements ComponentSupplier {
    public final int variant;
    public final Object owner;

    public ConsentMapper(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return new AppComponent(new q4_2((Context) this.owner));
    }
}
