package app.labels;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import app.peltedor.cart.StoryPageView;

import java.util.Iterator;

import tasks.TaskCompletion;
import workmodel.WorkId;

/**
 * Library internals moved out of DeferredAction, kept verbatim in a class of this file's name and not
 * built: the work library's execution listeners (kind 0), the story SDK's page update (kind 1) and
 * the messaging library's notification delegate set-up (default). The app only builds kinds 2 and 3.
 */
public final class DeferredActionLibraryKinds implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public DeferredActionLibraryKinds(Reflection reflection, WorkId workInfo) {
        this.kind = 0;
        this.first = reflection;
        this.second = workInfo;
        this.flag = false;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                Reflection reflection = (Reflection) first;
                WorkId workInfo = (WorkId) second;
                boolean replace = flag;
                // Listeners are called while holding reflection.lock, so the iteration stays
                // consistent with other code that holds the lock. A slow listener holds the lock
                // for its whole run.
                synchronized (reflection.lock) {
                    Iterator it = reflection.executionListeners.iterator();
                    while (it.hasNext()) {
                        ((ScreenHost) it.next()).onExecuted(workInfo, replace);
                    }
                }
            }
            case 1 -> {
                StoryPageView storyPageView = (StoryPageView) first;
                Integer pageIndex = (Integer) second;
                StoryPageView.updatePage(storyPageView, flag, pageIndex);
            }
            default -> {
                Context context = (Context) first;
                TaskCompletion source = (TaskCompletion) second;
                boolean force = flag;
                try {
                    // The delegate is configured only when the calling uid is this app's own uid;
                    // any other caller just gets an error log.
                    if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                        Context appContext = context.getApplicationContext();
                        // This falls back to the given context when no application context is
                        // available.
                        if (appContext == null) {
                            appContext = context;
                        }
                        SharedPreferences.Editor editor =
                                appContext.getSharedPreferences("com.google.firebase.messaging", 0).edit();
                        editor.putBoolean("proxy_notification_initialized", true);
                        // apply() writes the preference asynchronously and does not report
                        // failure.
                        editor.apply();
                        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                        // With force, the first call always runs. Otherwise the second runs only
                        // when the current notification delegate is com.google.android.gms.
                        if (force) {
                            com.google.android.material.textfield.t_2.e(notificationManager);
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            com.google.android.material.textfield.t_2.q(notificationManager);
                        }
                    } else {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                    }
                } finally {
                    // source is always completed with null, even if the configuration throws, so
                    // anything waiting on it is released.
                    source.setResult(null);
                }
            }
        }
    }
}
