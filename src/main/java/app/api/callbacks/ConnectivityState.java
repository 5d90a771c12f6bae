/*
 * Keeps one process-wide canConnectToServer flag, starting false, inside a variant 0
 * BooleanPropertyObserver, so that each set notifies every listener in the static list.
 */
package app.api.callbacks;

import kotlin.reflect.KProperty;

import flightstatus.FlightStatusType;

import java.util.ArrayList;

public final class ConnectivityState {

    /**
     * The single KProperty passed to the delegate on every get and set.
     */
    public static final KProperty[] properties = {FlightStatusType.propertyReference(ConnectivityState.class, "canConnectToServer", "getCanConnectToServer()Z", 0)};
    public static final ConnectivityState INSTANCE = new ConnectivityState();
    public static final ArrayList listeners = new ArrayList();
    public static final BooleanPropertyObserver canConnectToServerProperty = new BooleanPropertyObserver(0, Boolean.FALSE);

    public static boolean getCanConnectToServer() {
        return ((Boolean) canConnectToServerProperty.getValue(INSTANCE, properties[0])).booleanValue();
    }

    /** Offline means the server cannot be reached. */
    public static boolean isOffline() {
        return !getCanConnectToServer();
    }

    /**
     * Setting the same value again still notifies every listener, because ObservableProperty calls
     * afterChange on each set.
     */
    public static void setCanConnectToServer(boolean z) {
        canConnectToServerProperty.setValue(INSTANCE, properties[0], Boolean.valueOf(z));
    }
}
