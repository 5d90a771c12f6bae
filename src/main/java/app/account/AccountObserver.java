/*
 * Turns results from the account screen's activity launchers into actions on the fragment's view
 * model. A result whose Pair has a true first member reloads the profile; otherwise a true second
 * member sends the user to login. A true Boolean result opens the profile editor with the stored
 * profile. The fragment and kind are fixed at construction, onActivityResult dispatches on kind,
 * and handleState acts on the Pair.
 */
package app.account;

import com.weldaro.copaAirlines.domainLayer.models.entities.ProfileExtended;
import com.weldaro.copaAirlines.presentationLayer.account.AccountFragment;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultCallback;

import kotlin.Pair;

/**
 * One class serves the account screen's result launchers, and kind decides how onActivityResult reads the value. Kind
 * 1 expects a Boolean. Every other kind expects a Pair whose members are both Booleans; a
 * member of another type throws ClassCastException.
 */
public final class AccountObserver implements ActivityResultCallback<Object> {
    public final int kind;
    public final AccountFragment fragment;

    public AccountObserver(AccountFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The first member is checked before the second, so (true, true) only reloads the profile and
     * never navigates, and (false, false) does nothing. Both switch arms run the same steps.
     */
    public final void handleState(Pair pair) {
        int kind = this.kind;
        AccountFragment accountFragment = this.fragment;
        switch (kind) {
            case 0:
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    accountFragment.getViewModel().fetchProfile();
                    return;
                }
                if (((Boolean) pair.getSecond()).booleanValue()) {
                    ((AccountPresenter) accountFragment.getViewModel()).navigateToLogin();
                    return;
                }
                return;
            default:
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    accountFragment.getViewModel().fetchProfile();
                    return;
                }
                if (((Boolean) pair.getSecond()).booleanValue()) {
                    ((AccountPresenter) accountFragment.getViewModel()).navigateToLogin();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onActivityResult(Object value) {
        // kind 0 and any kind above 1 share the Pair path.
        switch (this.kind) {
            case 0:
                handleState((Pair) value);
                return;
            case 1:
                Boolean bool = (Boolean) value;
                // A null result throws here, before any unboxing is attempted.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    AccountFragment accountFragment = this.fragment;
                    ProfileExtended extended = ((AccountPresenter) accountFragment.getViewModel()).getProfile();
                    // With no stored profile, getProfile returns null and the editor is simply not
                    // opened.
                    if (extended != null) {
                        accountFragment.editProfileLauncher.launch(extended, null);
                        return;
                    }
                    return;
                }
                return;
            default:
                handleState((Pair) value);
                return;
        }
    }
}
