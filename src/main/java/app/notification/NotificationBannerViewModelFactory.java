/*
 * Factory that builds NotificationBannerViewModel from a stored context, pnr and surname, and
 * refuses any class it cannot supply.
 */
package app.notification;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class NotificationBannerViewModelFactory implements ViewModelProvider.Factory {
    public final String pnr;
    public final String surname;
    public final Context context;

    public NotificationBannerViewModelFactory(Context context, String pnr, String surname) {
        // context is not checked here, but a null context still fails later inside the view
        // model's constructor when create runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surname, "surname");
        this.pnr = pnr;
        this.surname = surname;
        this.context = context;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // This passes when modelClass is NotificationBannerViewModel or any of its supertypes,
        // such as ViewModel itself.
        if (modelClass.isAssignableFrom(NotificationBannerViewModel.class)) {
            return new NotificationBannerViewModel(this.context, this.pnr, this.surname);
        }
        // Any unrelated class, for example another ViewModel subclass, fails here.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
