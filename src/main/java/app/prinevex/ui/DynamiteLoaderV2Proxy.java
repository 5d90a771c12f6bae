/*
 * Proxy for a second loader interface with two calls that write the same sequence: wrapper, name,
 * i and a second wrapper. They differ only in the code passed to d(), 2 for loadModuleFromRemote
 * and 3 for loadModuleFromLocal.
 */
package app.prinevex.ui;

import android.os.IBinder;
import android.os.Parcel;

public final class DynamiteLoaderV2Proxy extends eo.a_2 {
    public DynamiteLoaderV2Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2", 1);
    }

    public final bo.a_2 loadModuleFromRemote(bo.b_2 wrapper, String name, int i, bo.b_2 secondWrapper) {
        Parcel data = g();
        go.b_2.c(data, wrapper);
        data.writeString(name);
        data.writeInt(i);
        go.b_2.c(data, secondWrapper);
        Parcel reply = d(data, 2);
        bo.a_2 result = bo.b_2.d(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read and converted.
        reply.recycle();
        return result;
    }

    public final bo.a_2 loadModuleFromLocal(bo.b_2 wrapper, String name, int i, bo.b_2 secondWrapper) {
        Parcel data = g();
        go.b_2.c(data, wrapper);
        data.writeString(name);
        data.writeInt(i);
        go.b_2.c(data, secondWrapper);
        Parcel reply = d(data, 3);
        bo.a_2 result = bo.b_2.d(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
