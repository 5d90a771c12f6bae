/*
 * Forwards every q5_2 call unchanged to a wrapped q5_2 instance and returns its result as is. The
 * class keeps no state beyond that delegate. Behaviour, threading and exceptions are therefore
 * those of the wrapped object, and any required call order is the delegate's.
 */
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import app.core.q5_2;

public final class MeasurementDelegate extends AbstractMeasurement {

    /**
     * Set once in the constructor and never null-checked, so a null delegate makes each forwarded
     * call throw NullPointerException.
     */
    public final q5_2 delegate;

    public MeasurementDelegate(q5_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long a() {
        return this.delegate.a();
    }

    @Override
    public final void b(String str) {
        this.delegate.b(str);
    }

    @Override
    public final Map c(String str, String str2, boolean z) {
        return this.delegate.c(str, str2, z);
    }

    @Override
    public final String d() {
        return this.delegate.d();
    }

    @Override
    public final void e(String str, String str2, Bundle bundle) {
        this.delegate.e(str, str2, bundle);
    }

    @Override
    public final void f(Bundle bundle) {
        this.delegate.f(bundle);
    }

    @Override
    public final int g(String str) {
        return this.delegate.g(str);
    }

    @Override
    public final void h(String str) {
        this.delegate.h(str);
    }

    @Override
    public final String i() {
        return this.delegate.i();
    }

    @Override
    public final String j() {
        return this.delegate.j();
    }

    @Override
    public final List k(String str, String str2) {
        return this.delegate.k(str, str2);
    }

    @Override
    public final String l() {
        return this.delegate.l();
    }

    @Override
    public final void m(String str, String str2, Bundle bundle) {
        this.delegate.m(str, str2, bundle);
    }
}
