/*
 * View model behind the notification banner, holding a booking's pnr and surname, a context,
 * several LiveData flags and the banner state. The banner starts hidden with type ERROR.
 * dismissBanner replaces the state with a hidden copy that keeps the current type.
 */
package app.notification;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.MutableLiveData;

import account.buymiles.AppUtils;
import app.reminder.TextFieldValues;
import ui.viewmodel.DisposingViewModel;

public final class NotificationBannerViewModel extends DisposingViewModel {
    public final String pnr;
    public final String surname;
    public final Context context;
    /**
     * Starts from TextFieldValues.emptyTextFieldValue() rather than null.
     */
    public final MutableLiveData result = new MutableLiveData(TextFieldValues.emptyTextFieldValue());
    public final MutableLiveData isSuccess;
    public final MutableLiveData isFailure;
    /**
     * Initial banner is hidden with type ERROR, so ERROR is what dismissBanner keeps until another
     * type is set.
     */
    public final MutableState state = AppUtils.rememberMutableState(new NotificationBannerState(false, NotificationBannerType.ERROR));

    public NotificationBannerViewModel(Context context, String pnr, String surname) {
        super();
        // A null pnr, surname or context throws before any field is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surname, "surname");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.pnr = pnr;
        this.surname = surname;
        this.context = context;
        // Both outcome flags start as FALSE, not null.
        this.isSuccess = new MutableLiveData(Boolean.FALSE);
        this.isFailure = new MutableLiveData(Boolean.FALSE);
    }

    public final void dismissBanner() {
        // Only visible is changed; the old type is carried into the new state, so a dismissed
        // SUCCESS banner still reports SUCCESS.
        NotificationBannerType type = ((NotificationBannerState)this.state.getValue()).type;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        // A new state object is set instead of changing the old one, because the fields are final.
        this.state.setValue(new NotificationBannerState(false, type));
    }
}
