package app.session;

import com.weldaro.copaAirlines.domainLayer.models.entities.ProfileExtended;

/**
 * Provides the customer's extended profile.
 */
public interface ProfileProvider {
    /**
     * Returns the customer's extended profile.
     */
    ProfileExtended getProfile();
}
