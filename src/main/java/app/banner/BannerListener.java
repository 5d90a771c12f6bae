package app.banner;

/* A fragment of the main screen that takes the widget and shortcut redirects (the home tab implements it). */
public interface BannerListener {
}
