// The landing page as its presenter sees it (LandingPageActivity implements it).
package app.landing;

public interface LandingPageView {
}
