/*
 * Holds one process-wide SharedPreferences file for sign-in data. getInstance creates it lazily
 * under a static lock, so concurrent first calls build a single instance.
 */
package signin.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {
    public static final ReentrantLock INSTANCE_LOCK = new ReentrantLock();
    public static SignInPreferences instance;
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public SignInPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInPreferences getInstance(Context context) {
        wj.e_2.E0(context);
        ReentrantLock lock = INSTANCE_LOCK;
        lock.lock();
        try {
            if (instance == null) {
                // The first caller's application context opens the file; contexts passed in later
                // calls are ignored.
                instance = new SignInPreferences(context.getApplicationContext());
            }
            return instance;
        } finally {
            lock.unlock();
        }
    }
}
