/*
 * Binder proxy for the client telemetry service, using the same descriptor string as
 * ClientTelemetryGmsClient.
 */
package app.telemetry;

import android.os.IBinder;

import app.gms.base.BaseProxy;

public final class ClientTelemetryServiceProxy extends BaseProxy {
    public ClientTelemetryServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }
}
