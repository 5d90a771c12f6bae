/*
 * Binder client proxy for the loader interface named in the constructor. Each method gets a parcel
 * from g(), writes its arguments in a fixed order, and passes it to d() with its own code (2, 8, 4
 * or 7). It then converts the strong binder read from the reply through bo.b_2.d.
 */
package app.prinevex.ui;

import android.os.IBinder;
import android.os.Parcel;

public final class DynamiteLoaderProxy extends eo.a_2 {
    public DynamiteLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader", 1);
    }

    public final bo.a_2 loadModule(bo.b_2 wrapper, String name, int i) {
        Parcel data = g();
        go.b_2.c(data, wrapper);
        data.writeString(name);
        data.writeInt(i);
        Parcel reply = d(data, 2);
        bo.a_2 result = bo.b_2.d(reply.readStrongBinder());
        // The binder is read before recycle(), since a recycled parcel must not be read again.
        reply.recycle();
        return result;
    }

    public final bo.a_2 loadModuleWithFallback(bo.b_2 wrapper, String name, int i, bo.b_2 secondWrapper) {
        Parcel data = g();
        go.b_2.c(data, wrapper);
        data.writeString(name);
        data.writeInt(i);
        // The second wrapper is written last, after i, so the receiving side must read the fields
        // in this same order.
        go.b_2.c(data, secondWrapper);
        Parcel reply = d(data, 8);
        bo.a_2 result = bo.b_2.d(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final bo.a_2 loadModuleVersion(bo.b_2 wrapper, String name, int i) {
        Parcel data = g();
        go.b_2.c(data, wrapper);
        data.writeString(name);
        data.writeInt(i);
        Parcel reply = d(data, 4);
        bo.a_2 result = bo.b_2.d(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final bo.a_2 loadModuleAsync(bo.b_2 wrapper, String name, boolean flag, long value) {
        Parcel data = g();
        go.b_2.c(data, wrapper);
        data.writeString(name);
        // The boolean travels as an int, 1 for true and 0 for false, and the long follows it.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(value);
        Parcel reply = d(data, 7);
        bo.a_2 result = bo.b_2.d(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
