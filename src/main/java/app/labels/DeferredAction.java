package app.labels;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;
import android.view.View;

import app.activity.BaseActivity;

import com.weldaro.copaAirlines.presentationLayer.checkIn.SearchReservation.SearchReservationActivity;
import com.weldaro.copaAirlines.presentationLayer.myTrips.addTrip.AddTripActivity;
import com.mttnow.android.copa.production.R;

import app.peltedor.cart.StoryPageView;

import java.util.Iterator;

import compat.ColorResources;
import tasks.TaskCompletion;
import workmodel.WorkId;

/**
 * The behaviour is chosen by kind; first, second and flag carry that case's arguments.
 */
public final class DeferredAction implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public DeferredAction(Object first, Object second, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    public DeferredAction(Reflection reflection, WorkId workInfo) {
        this.kind = 0;
        this.first = reflection;
        this.second = workInfo;
        this.flag = false;
    }

    /**
     * Parameters come in a different order than in the general constructor; actionType becomes
     * kind.
     */
    public DeferredAction(boolean actionDone, View sourceView,
                          BaseActivity base, int actionType) {
        kind = actionType;
        flag = actionDone;
        first = sourceView;
        second = base;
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
            case 2 -> {
                View sourceView = (View) first;
                SearchReservationActivity base = (SearchReservationActivity) second;
                int expectedValue = SearchReservationActivity.UNSET;
                com.google.android.material.slider.b_2.s(base, "this$0");
                // flag picks the tint: primary blue when set, dark gray otherwise.
                if (flag) {
                    sourceView.setBackgroundTintList(ColorResources.getColorStateList(base, R.color.primary_main_blue));
                } else {
                    sourceView.setBackgroundTintList(ColorResources.getColorStateList(base, R.color.gray_dark));
                }
            }
            case 3 -> {
                View sourceView = (View) first;
                AddTripActivity base = (AddTripActivity) second;
                int expectedValue = AddTripActivity.INITIAL_VALUE;
                com.google.android.material.slider.b_2.s(base, "this$0");
                if (flag) {
                    sourceView.setBackgroundTintList(ColorResources.getColorStateList(base, R.color.primary_main_blue));
                } else {
                    sourceView.setBackgroundTintList(ColorResources.getColorStateList(base, R.color.gray_dark));
                }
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
