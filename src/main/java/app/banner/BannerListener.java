package app.banner;

/* A fragment of the main screen that takes the home-screen widget redirects (the home tab implements it). */
public interface BannerListener {
}
