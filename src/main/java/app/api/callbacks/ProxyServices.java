/*
 * Exposes one static DataProvider shared by every reader of ProxyServices.services.
 */
package app.api.callbacks;

public abstract class ProxyServices {
    public static final DataProvider services = new DataProvider();
}
