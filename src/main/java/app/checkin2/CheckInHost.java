package app.checkin2;

import java.util.Map;

import app.banner.BannerReadiness;

/**
 * Check-in host type: what CheckInPresenter and SessionValidator ask of the screen, on top of
 * BannerReadiness.
 */
public interface CheckInHost extends BannerReadiness {
    void loadPage(String urlPage, Map<String, String> map);

    void showProgress();

    void openUrlInBrowser(String url);

    void openBoardingPass(String pnr, String lastName, String flightNumber);
}
