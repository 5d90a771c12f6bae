package app.account;

import com.weldaro.copaAirlines.domainLayer.models.entities.ProfileExtended;

/**
 * The account screen as its presenter sees it: the presenter hands it each profile to draw.
 */
public interface AccountView {
    void bindProfile(ProfileExtended profile);
}
