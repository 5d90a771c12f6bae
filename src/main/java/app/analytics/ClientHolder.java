/*
 * Lazily creates one q4_2 client and hands the same instance to every caller of getClient,
 * building it under a lock on INSTANCE so concurrent first calls cannot create two.
 */
package app.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.q4_2;

public final class ClientHolder {
    public static final ClientHolder INSTANCE = new ClientHolder();
    public q4_2 client = null;

    public static q4_2 getClient(Context context) {
        synchronized (INSTANCE) {
            if (INSTANCE.client == null) {
                // Prefers the application context so the cached client does not keep a short-lived
                // context alive; falls back to the given context when that returns null.
                Context ctx = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                INSTANCE.client = new q4_2(ctx);
            }
            return INSTANCE.client;
        }
    }

}
