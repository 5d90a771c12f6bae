/*
 * Declares a single boolean readiness check for implementers to answer.
 */
package app.banner;

public interface BannerReadiness {
    boolean isReady();
}
