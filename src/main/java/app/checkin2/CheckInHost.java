package app.checkin2;

import app.banner.BannerReadiness;

/**
 * Check-in host type; it adds no members to BannerReadiness.
 */
public interface CheckInHost extends BannerReadiness {
}
