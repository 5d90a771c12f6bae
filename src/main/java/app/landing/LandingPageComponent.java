// The landing page's generated component entry point: what InjectableActivity reads to fill LandingPageActivity.
package app.landing;

public interface LandingPageComponent {
}
