/*
 * Sets up session tracking at construction. It logs a debug line, calls ensureActive on the app
 * instance, and when the application context is an Application, registers the shared
 * ActivityCallbacks and launches a UiState coroutine on a scope built from the background context;
 * otherwise it only logs an error naming the context's class.
 */
package sessions;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import scope.CoroutineLauncher;
import dispatch.BackgroundContext;
import platform.AppInstance;
import settings.SessionSettings;

public final class SessionsInitializer {
    public final AppInstance firebaseApp;
    public final SessionSettings settings;

    public SessionsInitializer(AppInstance firebaseApp, SessionSettings settings, BackgroundContext backgroundContext) {
        this.firebaseApp = firebaseApp;
        this.settings = settings;
        Log.d("FirebaseSessions", "Initializing Firebase Sessions SDK.");
        // If this throws, nothing is registered or launched.
        firebaseApp.ensureActive();
        Context applicationContext = firebaseApp.context.getApplicationContext();
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(ActivityCallbacks.INSTANCE);
            // UiState receives this initializer and the background context, and returning here
            // skips the error log.
            CoroutineLauncher.launch(app.util5.SeatMapUtilsKt.newCoroutineScope(backgroundContext), null, 0, new UiState(this, backgroundContext, null), 3);
            return;
        }
        Log.e("FirebaseSessions", "Failed to register lifecycle callbacks, unexpected context " + applicationContext.getClass() + '.');
    }
}
