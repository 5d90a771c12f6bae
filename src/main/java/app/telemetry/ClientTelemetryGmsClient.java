/*
 * Binds to the Play services client telemetry service. It supplies the service descriptor and
 * start action, wraps the returned binder in ClientTelemetryServiceProxy and passes the options'
 * API name as a request extra. The Telemetry options given to the constructor are kept for
 * building that extra.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import analytics.AppUtils;

import com.google.android.gms.common.Feature;

import app.gms.client.ClientConfig;
import app.gms.client.ServiceClient;
import app.gms.client.TelemetryOptions;
import app.gms.manager.ConnectedListener;
import app.gms.manager.FailedListener;

public final class ClientTelemetryGmsClient extends ServiceClient {
    public final TelemetryOptions apiOptions;

    public ClientTelemetryGmsClient(Context context, Looper looper, ClientConfig clientConfig, TelemetryOptions options, ConnectedListener connectedListener, FailedListener failedListener) {
        super(context, looper, 270, clientConfig, connectedListener, failedListener);
        this.apiOptions = options;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local interface found in the same process is reused if it is already a
        // ClientTelemetryServiceProxy. Otherwise the binder is wrapped in a new proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return queryLocalInterface instanceof ClientTelemetryServiceProxy ? (ClientTelemetryServiceProxy) queryLocalInterface : new ClientTelemetryServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return AppUtils.placeholderFeatures;
    }

    @Override
    public final Bundle getServiceRequestExtraArgs() {
        TelemetryOptions options = this.apiOptions;
        Bundle bundle = new Bundle();
        String str = options.apiName;
        // With a null apiName, the bundle is sent empty and no "api" key is added.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        // This descriptor must match the strings used in createServiceInterface and in
        // ClientTelemetryServiceProxy.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresPlayServices() {
        return true;
    }
}
