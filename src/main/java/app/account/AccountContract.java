package app.account;

import com.weldaro.copaAirlines.domainLayer.models.entities.ProfileExtended;

import app.booking.ResponseCallback;
import app.coroutines.ResultCallback;

/**
 * Joins the two callback interfaces into one type, with what the account screen asks of its
 * presenter.
 */
public interface AccountContract extends ResultCallback, ResponseCallback {
    ProfileExtended getProfile();

    String getCountryName();

    /** Loads the session and, through it, the profile. */
    void fetchProfile();

    /** Copies the member's FFN to the clipboard. */
    void copyFfn();

    void resetScope();
}
